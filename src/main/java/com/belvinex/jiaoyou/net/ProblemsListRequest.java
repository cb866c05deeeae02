/*
 * Fetches the help problems for one id as a list of HelpProblemModel. request posts the id and
 * enqueues the call; network failures go to requestFailure and replies go to parserData.
 * parserData decodes the "data" array on envelope code 200. Every other code, 401 included, goes
 * straight to onErrorResult with no login dialog.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.HelpProblemModel;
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

public class ProblemsListRequest extends ResultPostExecute<List<HelpProblemModel>> {
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                // A TypeToken subclass keeps the List element type, which List.class alone would
                // lose to erasure, so Gson builds HelpProblemModel objects.
                Type type = new TypeToken<List<HelpProblemModel>>() {
                }.getType();
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                List<HelpProblemModel> list = gson.fromJson(jsonObject.get("data"), type);
                onPostExecute(list);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // This is also reached if onPostExecute throws, since it runs inside the same try.
            ErrorResult errorResult = new ErrorResult(-1, NavigationManager.getInstance()
                    .getContext().getString(R.string.data_parser_error));
            onErrorResult(errorResult);
        }
    }

    public Call request(int id) {
        String url = "https://api.social.example/users/help/problems";
        // The id is sent as its decimal string with no check, so 0 or negative ids go out
        // unchanged.
        FormBody requestBody1 = new FormBody.Builder()
                .add("id", String.valueOf(id))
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
