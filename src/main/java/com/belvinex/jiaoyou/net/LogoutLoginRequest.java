/*
 * Logs the user out and reports success as a Boolean. request sends no fields, passing a null
 * body, and enqueues the call. parserData only looks at the code, so any data in the reply is
 * ignored.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;

import okhttp3.Call;

import app.config4.NavigationManager;

/**
 * 登出
 */
public class LogoutLoginRequest extends ResultPostExecute<Boolean> {
    private void parserData(String data) {
        try {
            ErrorResult result = new Gson().fromJson(data, ErrorResult.class);
            if (result.code == 200) {
                // Success is always reported as true. A non-200 code goes to onErrorResult instead
                // of onPostExecute(false), so false is never delivered.
                onPostExecute(true);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/logout", null);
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
        return call;
    }
}
