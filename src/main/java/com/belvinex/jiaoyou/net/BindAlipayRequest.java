/*
 * Posts an Alipay auth_code to the bind endpoint and delivers the UsersSsoModel from the data
 * member on success. request() builds the form and enqueues the call. parserData reads the
 * envelope code and either passes the model to onPostExecute or passes the ErrorResult to
 * onErrorResult. IOExceptions go to requestFailure, and parse failures become an ErrorResult with
 * code -1.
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
 * 绑定支付宝
 **/

public class BindAlipayRequest extends ResultPostExecute<UsersSsoModel> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            // A null or empty body yields a null ErrorResult, so result.code throws and the catch
            // reports a parse error.
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            int code = result.code;
            if (code == 200) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                // A missing or JSON-null data member becomes null and is still passed to
                // onPostExecute.
                UsersSsoModel postData = gson.fromJson(jsonObject.get("data"), UsersSsoModel.class);
                onPostExecute(postData);
            } else {
                // Any code other than 200, including 401, is passed through unchanged with no
                // login prompt.
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String auth_code) {
        FormBody.Builder builder = new FormBody.Builder();
        // FormBody.Builder.add rejects a null value, so auth_code must be non-null. A null value
        // throws here, before anything is enqueued.
        builder.add("auth_code", auth_code);
        String url = "https://www.apiv1.example/bind/alipay";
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
        return call;
    }
}
