/*
 * Submits an SMS verification code for checking: request posts phone, zone, code, the type and a
 * fixed smsPlatform of "1" to sms/verify. parserData hands the data field of a 200 reply, read as
 * a string, to onPostExecute. Non-200 codes go to onErrorResult, network failures to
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

public class SmsCaptchaSubmitRequest extends ResultPostExecute<String> {

    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // The string data is read only after the code check, so the data of an error reply is
            // ignored.
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }
            //从data中取值

            onPostExecute(JsonParser.parseString(result).getAsJsonObject().get("data").getAsString());
        } catch (Exception e) {
            // Also reached when data is absent in a 200 reply, because get returns null and
            // getAsString then throws.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 请求网络
     * @param phone   验证码接收手机号
     * @param zone    手机区号
     * @param code    验证码
     * @param smsType 短信验证的类型
     * @return Call
     */
    public Call request(String phone,//验证码接收手机号
                        String zone,//手机区号
                        String code,//验证码
                        int smsType//短信验证的类型
    ) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", phone);
        builder.add("zone", zone);
        builder.add("code", code);
        // smsType is sent under the key type.
        builder.add("type", String.valueOf(smsType));
        // smsPlatform is not a parameter; every request from this class sends "1".
        builder.add("smsPlatform", "1");
        Call call = MyOkHttp.request("https://api.example/sms/verify", builder.build());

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
