/*
 * Logs in with an account name or phone number plus a password, and turns the reply into a
 * UsersLoginModel. request posts account, zone and pwd as a form and enqueues the call. On a
 * response, parserData checks the code and either passes the parsed data object to onPostExecute
 * or reports an ErrorResult. Transport failures go to requestFailure.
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
 * 账号登陆
 */
public class LoginRequest extends ResultPostExecute<UsersLoginModel> {
    private void parserData(String data) {
        try {
            Gson jsonParser = new Gson();
            ErrorResult result = jsonParser.fromJson(data, ErrorResult.class);
            if (result.code == 200) {//正常
                JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                // Gson returns null for a missing or JSON-null data field, so a 200 reply without
                // data reaches onPostExecute as a null model.
                UsersLoginModel model = jsonParser.fromJson(root.get("data"), UsersLoginModel.class);
                onPostExecute(model);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            // Malformed JSON and an empty body both end here, and so do exceptions raised inside
            // onPostExecute or onErrorResult; for an empty body Gson returns null and result.code
            // then throws. All of them are reported with code -1.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 用户名登录
     *
     * @param account 用户名/手机号
     * @param zone 国际区域代号
     * @param pwd 登录密码
     */
    public Call request(String account, String zone, String pwd) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("account", account);
        builder.add("zone", zone);
        builder.add("pwd", pwd);

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/login", builder.build());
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
