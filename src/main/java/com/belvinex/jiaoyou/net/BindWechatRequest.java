/*
 * Posts a WeChat code to the bind endpoint and delivers the UsersSsoModel from the data member on
 * success. request() builds a one-field form and enqueues the call. parserData checks envelope
 * code 200 and passes either the model to onPostExecute or the ErrorResult to onErrorResult.
 * IOExceptions go to requestFailure, and parse failures become code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersSsoModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

/**
 * 绑定微信
 **/

public class BindWechatRequest extends ResultPostExecute<UsersSsoModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            // A null or empty body makes this ErrorResult null, so reading code throws and the
            // catch reports it.
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            int code = result.code;
            if (code == 200) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                // A missing or JSON-null data member gives null, which onPostExecute still
                // receives.
                UsersSsoModel postData = gson.fromJson(jsonObject.get("data"), UsersSsoModel.class);
                onPostExecute(postData);
            } else {
                // Every non-200 code, including 401, is passed through as is.
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String code) {
        FormBody.Builder builder = new FormBody.Builder();
        // The parameter is posted under the name "code" and must be non-null for
        // FormBody.Builder.add.
        builder.add("code", code);
        String url = "https://www.apiv1.example/bind/wechat";
        Call call = MyOkHttp.request(url, builder.build());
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
        // Returned so the caller can cancel it with Call.cancel().
        return call;
    }
}
