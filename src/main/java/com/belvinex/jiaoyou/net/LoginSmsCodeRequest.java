/*
 * Logs in with a phone number and an SMS verification code, and yields a UsersLoginModel. request
 * posts zone, phone and code as a form to the smscode endpoint and enqueues it. The response text
 * goes through parserData, which chooses between onPostExecute and onErrorResult; network failures
 * go to requestFailure.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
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
 * 验证码登陆
 */
public class LoginSmsCodeRequest extends ResultPostExecute<UsersLoginModel> {
    private void parserData(String data) {
        try {
            Gson jsonParser = new Gson();
            // The whole reply is first read as an ErrorResult only to get its code:
            // {"code":200,"data":{...}} continues to the model branch, while a reply with code 500
            // is passed on as is.
            ErrorResult result = jsonParser.fromJson(data, ErrorResult.class);
            if (result.code == 200) {//正常
                JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                UsersLoginModel model = jsonParser.fromJson(root.get("data"), UsersLoginModel.class);
                onPostExecute(model);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 验证码登陆
     *
     * @param zone 区域代号
     * @param mobile 手机号码
     * @param code 短信验证码
     */
    public Call request(String zone, String mobile, String code) {
        FormBody.Builder builder = new FormBody.Builder();
        // The form key for the mobile number is phone, not mobile, and the fields appear in the
        // body in the order they are added here.
        builder.add("zone", zone);
        builder.add("phone", mobile);
        builder.add("code", code);

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/login/smscode", builder.build());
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
