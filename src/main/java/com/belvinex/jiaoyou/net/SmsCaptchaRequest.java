/*
 * Asks the server to send an SMS verification code: request posts phone, zone and a numeric type
 * to send/sms/verify and enqueues it, and parserData reads the data field of a 200 reply as a
 * boolean for onPostExecute. Non-200 codes go to onErrorResult, network failures to
 * requestFailure, and parse exceptions to onErrorResult with code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

public class SmsCaptchaRequest extends ResultPostExecute<Boolean> {

    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // Success needs code 200 and a data value convertible to boolean; a missing data
            // throws and ends in the catch as data_parser_error.
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }
            //从data中取值
            onPostExecute(JsonParser.parseString(result).getAsJsonObject().get("data").getAsBoolean());
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 请求网络
     */
    public Call request(String phone,//验证码接收手机号
                        String zone,//手机区号
                        int type//短信验证的类型
    ) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("zone", zone);
        // type is sent as decimal text, e.g. 2 becomes "2"; phone and zone go as passed, with no
        // defaults.
        builder.add("type", String.valueOf(type));
        Call call = MyOkHttp.request("https://api.example/send/sms/verify", builder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                //解析数据
                parserData(result);
            }
        });

        return call;

    }


}
