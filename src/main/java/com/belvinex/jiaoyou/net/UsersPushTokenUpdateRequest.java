/*
 * Uploads a push token record and reads back the server's UsersPushTokenModel. Unlike the
 * form-based requests, request serializes the whole model to JSON and posts it as the body. The
 * reply goes through the same envelope handling: non-200 codes go to onErrorResult, and parse
 * errors become code -1. On success, the bound "data" object goes to onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersPushTokenModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.config4.NavigationManager;

public class UsersPushTokenUpdateRequest extends ResultPostExecute<UsersPushTokenModel> {

    private void parserData(String responseInfo) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(responseInfo, ErrorResult.class);
            if (errorResult.code != 200) {
                // The server's envelope is forwarded without further inspection of its code, so no
                // particular code triggers extra handling here.
                onErrorResult(errorResult);
                return;
            }

            com.google.gson.JsonObject data = JsonParser.parseString(responseInfo).getAsJsonObject();
            UsersPushTokenModel result = gsonUtil.fromJson(data.get("data"), UsersPushTokenModel.class);
            this.onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            // The message is read from app resources through NavigationManager's context, so that
            // context must be available whenever a parse fails.
            this.onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(UsersPushTokenModel model) {
        // Every field Gson serializes from the model goes into the body. The declared media type
        // names UTF-8, and that charset is used to encode the string.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(model));

        Call call = MyOkHttp.request("https://api.example/users/push/token/update", requestBody);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseInfo) {
                parserData(responseInfo);
            }
        });
        return call;
    }
}
