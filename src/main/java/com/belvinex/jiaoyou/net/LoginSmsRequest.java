/*
 * Logs in by SMS code while also sending WeChat identifiers, and returns a UsersLoginModel.
 * request builds a form of phone, zone, code, unionid and wx_openid, then enqueues the call. The
 * reply goes through parserData, which sends a parsed model to onPostExecute or an ErrorResult to
 * onErrorResult.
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
 * 短信验证码登陆
 */
public class LoginSmsRequest extends ResultPostExecute<UsersLoginModel> {
    private void parserData(String data) {
        try {
            Gson jsonParser = new Gson();
            ErrorResult result = jsonParser.fromJson(data, ErrorResult.class);
            if (result.code == 200) {//正常
                JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                UsersLoginModel model = jsonParser.fromJson(root.get("data"), UsersLoginModel.class);
                onPostExecute(model);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            // Any failure while parsing is reported as code -1, using the localized
            // data_parser_error text taken from NavigationManager's context.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 短信验证码登陆
     *
     * @param mobile 手机号码
     * @param zone 区域代号
     * @param code 短信验证码
     * @param unionID 用户unionID
     * @param openID 用户openID
     */
    public Call request(String mobile, String zone, String code, String unionID, String openID) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone", mobile);
        builder.add("zone", zone);
        builder.add("code", code);
        // A null unionID or openID is sent as an empty string, so both fields are always present
        // in the form. For example, request(m, z, c, null, null) posts unionid and wx_openid with
        // empty values.
        builder.add("unionid", unionID == null ? "" : unionID);
        builder.add("wx_openid", openID == null ? "" : openID);

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/login/sms", builder.build());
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
