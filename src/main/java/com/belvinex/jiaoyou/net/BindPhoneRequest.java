/*
 * Posts a phone number, a code and a zone to the bind endpoint and delivers the data member as a
 * String on success. request() builds the form and enqueues the call. parserData checks envelope
 * code 200 before reading data. Non-200 envelopes reach onErrorResult unchanged, IOExceptions go
 * to requestFailure, and parse failures become code -1.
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
import okhttp3.FormBody;

import app.config4.NavigationManager;

/**
 * 绑定手机号码
 **/

public class BindPhoneRequest extends ResultPostExecute<String> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            // A null or empty body gives a null ErrorResult, so result.code throws and becomes a
            // parse error.
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            int code = result.code;
            if (code == 200) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                // A missing data member throws here and becomes a parse error. A JSON number is
                // returned as its text.
                String postData = jsonObject.get("data").getAsString();
                onPostExecute(postData);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown inside onPostExecute are also caught here and reported as parse
            // errors.
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * All three values must be non-null, because FormBody.Builder.add rejects null values and
     * would throw before the call is enqueued.
     */
    public Call request(String phone, String code, String zone) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("code", code);
        builder.add("zone", zone);
        String url = "https://www.apiv1.example/users/bind/phone";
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
