/*
 * Asks the server whether a phone number is already registered and delivers the answer as a
 * Boolean. request posts phone and type as a form and enqueues the call. On code 200 parserData
 * reads data as a boolean; otherwise it reports the server's ErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

/**
 * 手机号码是否注册
 */
public class MobileIsRegisterRequest extends ResultPostExecute<Boolean> {
    private void parserData(String data) {
        try {
            ErrorResult result = new Gson().fromJson(data, ErrorResult.class);
            if (result.code == 200) {
                JsonParser tempJsonParser = new JsonParser();
                JsonObject root = tempJsonParser.parse(data).getAsJsonObject();
                // getAsBoolean parses non-boolean values with Boolean.parseBoolean, so data true
                // or "true" gives true, while 1 gives false rather than an error.
                boolean is = root.get("data").getAsBoolean();
                onPostExecute(is);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 手机号码是否注册
     *
     * @param mobile 手机号码
     * @param type 类型
     */
    public Call request(String mobile, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", mobile);
        // type is sent as its decimal text, so 2 becomes the form value "2".
        builder.add("type", String.valueOf(type));

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/mobile_is_exist", builder.build());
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
