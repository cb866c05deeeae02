/*
 * Binds a WeChat account to a phone number and logs in: request posts zone, phone, SMS code and
 * the three WeChat identifiers to register/wechat/bind/login, and parserData turns the reply into
 * a UsersLoginModel. A non-200 code goes to onErrorResult unchanged, a transport failure to
 * requestFailure, and a parse exception to onErrorResult with code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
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

public class RegisterWechatLoginRequest extends ResultPostExecute<UsersLoginModel> {
    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // The code is read from the top level before data, so an error reply never reaches the
            // model decode.
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }
            //从data中取值
            onPostExecute(gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"),
                    UsersLoginModel.class));
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 请求网络
     * 绑定微信账号并登录
     */
    public Call request(String zone,//手机区号
                        String phone,//手机号
                        String sms_code,//验证码
                        String unionid,//微信 unionid
                        String wx_openid,//微信 openid
                        String wx_access_token//微信access_token
    ) {
        try {
            FormBody.Builder builder = new FormBody.Builder();
            // Each argument is added as passed, with no null defaults; an exception thrown while
            // adding is handled by the catch below.
            builder.add("zone", zone);
            builder.add("phone", phone);
            builder.add("sms_code", sms_code);
            builder.add("unionid", unionid);
            builder.add("wx_openid", wx_openid);
            builder.add("wx_access_token", wx_access_token);

            Call call = MyOkHttp.request("https://api.example/users/register/wechat/bind/login", builder.build());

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

            // On success the enqueued Call is returned so the caller can cancel it; the null
            // return below is reached only through the catch.
            return call;

        } catch (Exception e) {
            e.printStackTrace();
            // Build or enqueue failures are reported as code -1 with submit_data_error.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.submit_data_error)));
        }
        return null;
    }


}
