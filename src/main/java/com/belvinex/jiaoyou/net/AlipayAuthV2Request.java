/*
 * Fetches a string used for Alipay authorisation. It sends no parameters and delivers the reply's
 * data field as plain text. request passes a null body to MyOkHttp and enqueues the call.
 * parserData then chooses between onPostExecute with the string and onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;

import app.config4.NavigationManager;

/**
 * 支付宝授权
 */
public class AlipayAuthV2Request extends ResultPostExecute<String> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            switch (errorResult.code) {
                case 200:
                    JsonObject jsonObject = JsonParser.parseString(jsonData).getAsJsonObject();
                    // getAsString requires data to be a JSON primitive. If data is absent, null,
                    // an object or an array, an exception is thrown and reported as code -1. A
                    // numeric data value comes back as its text.
                    String result = jsonObject.get("data").getAsString();
                    onPostExecute(result);
                    break;

                default:
                    // Every code except 200 is passed to onErrorResult unchanged.
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // This catch also covers exceptions thrown by onPostExecute, so a single reply can
            // trigger both callbacks.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // No body is supplied; how MyOkHttp builds the request without one is decided inside
        // MyOkHttp.request.
        Call mCall = MyOkHttp.request("https://api.example/alipay/auth_v2", null);
        mCall.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String jsonData) {
                parserData(jsonData);
            }
        });
        return mCall;
    }

}
