/*
 * Logs in again from the existing session and returns the same UsersLoginModel shape as the other
 * login requests. request sends no fields of its own, passing a null body to MyOkHttp.request, and
 * enqueues the call. parserData then splits the reply into success with a model or an ErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;

import app.config4.NavigationManager;

/**
 * 使用session登录
 */
public class LoginSessionRequest extends ResultPostExecute<UsersLoginModel> {
    private void parserData(String data) {
        try {
            Gson jsonParser = new Gson();
            ErrorResult result = jsonParser.fromJson(data, ErrorResult.class);
            if (result.code == 200) {
                // The reply is parsed a second time as a tree, since ErrorResult only supplies the
                // code; the data member is then mapped to the model.
                JsonObject root = new JsonParser().parse(data).getAsJsonObject();
                UsersLoginModel model = jsonParser.fromJson(root.get("data"), UsersLoginModel.class);
                onPostExecute(model);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/login/session", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String data) {
                parserData(data);
            }
        });
        // The callback is already registered when the Call is returned, so the caller can keep it
        // to cancel the request later.
        return call;
    }
}
