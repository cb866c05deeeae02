/*
 * Posts a phone number, zone, verification code and new password. On success it decodes the "data"
 * object as a UsersLoginModel for the inherited onPostExecute. Transport failures are printed and
 * then passed to requestFailure. Reply bodies go through parserData, where any code other than 200
 * reaches onErrorResult directly with no login dialog, and parse failures become code -1.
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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

/**
 * Describe:忘记找回密码接口
 */
public class RecoverPwdRequest extends ResultPostExecute<UsersLoginModel> {

    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                // If "data" is absent or null, onPostExecute is called with null, so the handler
                // cannot assume a model is present.
                UsersLoginModel obj = gson.fromJson(jsonObject.get("data"), UsersLoginModel.class);
                onPostExecute(obj);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorResult errorResult = new ErrorResult(-1, NavigationManager.getInstance()
                    .getContext().getString(R.string.data_parser_error));
            onErrorResult(errorResult);
        }

    }

    public Call request(String mobile, String zone, String code, String password) {
        String url = "https://api.social.example/users/recover/pwd";
        FormBody requestBody1 = new FormBody.Builder()
                .add("phone", mobile)
                .add("zone", zone)
                .add("code", code)
                .add("pwd", password)
                .build();
        Call call = MyOkHttp.request(url, requestBody1);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                e.printStackTrace();
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        return call;
    }
}
