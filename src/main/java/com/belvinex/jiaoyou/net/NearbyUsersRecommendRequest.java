/*
 * Requests one page of nearby recommended users and turns the reply into a list for the inherited
 * result hooks. request posts the page fields and enqueues the call, so a transport failure goes
 * to requestFailure and any reply body goes through parserData. parserData reads the envelope code
 * first and decodes the "data" array only when that code is 200, so a caller sees a list, a server
 * error or a parse error.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;
import app.config4.SessionManager;

public class NearbyUsersRecommendRequest extends ResultPostExecute<List<UsersRecommendModel>> {
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            // Reading the body as ErrorResult only supplies the code. Malformed JSON, or a body
            // that Gson maps to null, throws here and ends in the catch as code -1.
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                Type type = new TypeToken<List<UsersRecommendModel>>() {
                }.getType();
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                // A missing or JSON-null "data" field makes Gson return null, so onPostExecute can
                // receive null instead of an empty list.
                List<UsersRecommendModel> list = gson.fromJson(jsonObject.get("data"), type);
                onPostExecute(list);
            } else {
                if (errorResult.code == 401) {
                    // Token过期
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorResult errorResult = new ErrorResult(-1, NavigationManager.getInstance()
                    .getContext().getString(R.string.data_parser_error));
            onErrorResult(errorResult);
        }
    }

    public Call request(int pageNo, int pageSize) {
        String url = "https://api.social.example/main/recommend/users/nearby/list";
        // Both values are sent as decimal strings with no range check, e.g. pageNo 2 and pageSize
        // 20 become "2" and "20".
        FormBody requestBody1 = new FormBody.Builder()
                .add("pageNo", String.valueOf(pageNo))
                .add("pageSize", String.valueOf(pageSize))
                .build();
        Call call = MyOkHttp.request(url, requestBody1);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        return call;
    }
}
