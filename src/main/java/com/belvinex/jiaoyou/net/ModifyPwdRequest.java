/*
 * Sends a new password to the server and reports the server's boolean result. request posts the
 * single pwd field and enqueues the call. parserData then forwards data as a Boolean on code 200,
 * or the ErrorResult otherwise.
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
 * 修改密码
 */
public class ModifyPwdRequest extends ResultPostExecute<Boolean> {
    private void parserData(String data) {
        try {
            ErrorResult result = new Gson().fromJson(data, ErrorResult.class);
            if (result.code == 200) {//正常
                JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                // A 200 reply can still carry data false, which reaches onPostExecute as false, so
                // callers need to check the value and not only the success path.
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
     * 修改密码
     *
     * @param pwd 密码
     */
    public Call request(String pwd) {
        FormBody.Builder builder = new FormBody.Builder();
        // Only the new password is sent; this form carries no old password or account.
        builder.add("pwd", pwd);

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/modifypwd", builder.build());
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
