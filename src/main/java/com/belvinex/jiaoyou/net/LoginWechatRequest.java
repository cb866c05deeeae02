/*
 * Logs in with a WeChat openid and unionid and yields a UsersLoginModel. request posts the two IDs
 * as a form to the wechat endpoint and enqueues the call. parserData turns a code-200 reply into a
 * model for onPostExecute and any other code into onErrorResult; request errors go to
 * requestFailure.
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

public class LoginWechatRequest extends ResultPostExecute<UsersLoginModel> {
    private void parserData(String data) {
        try {
            Gson jsonParser = new Gson();
            ErrorResult result = jsonParser.fromJson(data, ErrorResult.class);
            if (result.code == 200) {//正常
                JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                // A missing or null data field gives a null model here rather than an exception.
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
     * 微信登陆
     *
     * @param wOpenID 用户微信openID
     * @param unionID 用户微信unionID
     */
    public Call request(String wOpenID, String unionID) {
        FormBody.Builder builder = new FormBody.Builder();
        // The key here is openid, not wx_openid as in LoginSmsRequest, and neither value is
        // replaced when null. Because FormBody.Builder.add rejects null, both arguments need to be
        // non-null.
        builder.add("openid", wOpenID);
        builder.add("unionid", unionID);

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/login/wechat", builder.build());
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
