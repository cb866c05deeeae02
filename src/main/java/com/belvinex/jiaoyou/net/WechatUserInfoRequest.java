/*
 * Sends a code string to the WeChat user-info endpoint and returns the reply as a
 * WechatUserInfoModel. request posts the code as a form field and enqueues the call. parserData
 * checks the envelope, forwards non-200 replies to onErrorResult, and binds the "data" object for
 * onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.WechatUserInfoModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

public class WechatUserInfoRequest extends ResultPostExecute<WechatUserInfoModel> {

    private void parserData(String responseInfo) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(responseInfo, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            // An instance JsonParser is used instead of the static parseString seen in the other
            // requests. Both produce the same JsonObject for the same text.
            JsonParser jsonNodeParser = new JsonParser();
            // getAsJsonObject throws if the body is a JSON array or primitive, and the catch below
            // turns that into code -1.
            com.google.gson.JsonObject data = jsonNodeParser.parse(responseInfo).getAsJsonObject();
            WechatUserInfoModel result = gsonUtil.fromJson(data.get("data"), WechatUserInfoModel.class);
            this.onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            this.onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(String code) {
        FormBody.Builder builder = new FormBody.Builder();
        // The code is sent unchanged as a form value; the form body URL-encodes it, and it is not
        // checked here.
        builder.add("code", code);
        Call call = MyOkHttp.request("https://api.example/other/account/wechat/userinfo", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseInfo) {
                parserData(responseInfo);
            }
        });
        // The Call is returned so the caller can cancel it, while results still come back only
        // through the callbacks.
        return call;
    }
}
