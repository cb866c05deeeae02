/*
 * Registers a new user: request posts nickname, avatar, phone, SMS code, sex, birthday, zone and
 * WeChat identifiers to users/register and enqueues the call. The callback passes a failure to
 * requestFailure and a response body to parserData. parserData reads the top-level code first and
 * sends any non-200 result to onErrorResult. Otherwise it decodes the data object into a
 * UsersLoginModel for onPostExecute, and parse exceptions become code -1 with data_parser_error.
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

public class RegisterRequest extends ResultPostExecute<UsersLoginModel> {
    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // For example, a reply with code 400 goes to onErrorResult as parsed, and its data is
            // never decoded.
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
     */
    public Call request(String nickname,//昵称
                        String befault_authentic_avatar_url,//头像地址
                        String phone,//手机号码
                        String sms_code,//验证码
                        int sex,//性别
                        long birthday,//生日
                        String unionid,//微信登录 unionid
                        String wx_openid,//微信登录 openid
                        String zone,//国家/地区的手机区号
                        String wx_access_token//微信 access_token
    ) {
        try {
            FormBody.Builder builder = new FormBody.Builder();
            builder.add("nickname", nickname);//昵称
            builder.add("avatar_url", befault_authentic_avatar_url);
            // A null zone falls back to "86", and a null phone, SMS code or WeChat field below
            // falls back to "" so each key is still sent; nickname and avatar get no default.
            builder.add("zone", zone==null?"86":zone);
            builder.add("phone", phone == null ? "" : phone);
            builder.add("sms_code", sms_code == null ? "" : sms_code);
            // Numbers go as decimal text, e.g. sex 1 becomes "1".
            builder.add("sex", String.valueOf(sex));//性别
            builder.add("birthday", String.valueOf(birthday));//生日
            builder.add("unionid", unionid == null ? "" : unionid);
            builder.add("wx_openid", wx_openid == null ? "" : wx_openid);
            builder.add("wx_access_token",wx_access_token==null?"":wx_access_token);

            Call call = MyOkHttp.request("https://api.example/users/register", builder.build());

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

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions while building or enqueuing are reported as code -1 with
            // submit_data_error, and the method then returns null instead of a Call.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.submit_data_error)));
        }
        return null;
    }


}
