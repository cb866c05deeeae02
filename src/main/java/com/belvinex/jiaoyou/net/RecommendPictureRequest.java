/*
 * Retrieves one page of recommended pictures and gives the decoded list to the inherited result
 * hooks. request posts pageNo and pageSize and enqueues the call. A transport error then goes to
 * requestFailure, and a reply goes to parserData. parserData branches on the envelope code: 200
 * decodes the "data" array, and 401 opens the login dialog before reporting the error. Any other
 * code, and any exception, becomes onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.RecommendPictureModel;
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

public class RecommendPictureRequest extends ResultPostExecute<List<RecommendPictureModel>> {
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                // The anonymous TypeToken keeps List<RecommendPictureModel> at runtime, which Gson
                // needs to build model objects rather than generic maps.
                Type type = new TypeToken<List<RecommendPictureModel>>() {
                }.getType();
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                List<RecommendPictureModel> list = gson.fromJson(jsonObject.get("data"), type);
                // An empty JSON array arrives as an empty list, while a missing or null "data"
                // arrives as null.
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
        String url = "https://api.social.example/main/recommend/picture/list";
        // For instance, pageNo 1 with pageSize 10 posts "1" and "10". Neither value is checked.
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
