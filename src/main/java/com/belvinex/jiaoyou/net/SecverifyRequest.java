/*
 * Sends a verification token, opToken and operator to secverify/verify and decodes the data object
 * of a 200 reply into a SecverifyLoginRegisterModel for onPostExecute. request builds and enqueues
 * the call, and the callback feeds the body to parserData. Other codes go to onErrorResult, and
 * parse exceptions become code -1 with data_parser_error.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.SecverifyLoginRegisterModel;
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

public class SecverifyRequest extends ResultPostExecute<SecverifyLoginRegisterModel> {

    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // For example, a reply with code 500 goes straight to onErrorResult; data is decoded
            // only for 200.
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }
            //从data中取值
            onPostExecute(gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"),
                    SecverifyLoginRegisterModel.class));
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 请求网络
     */
    public Call request(String token,//验证token
                        String opToken,//opToken
                        String operator//运营商
    ) {

        // No try/catch surrounds the building and enqueuing, so an exception here propagates to
        // the caller instead of reaching onErrorResult. A Call is returned only when nothing
        // throws.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("token", token);
        builder.add("opToken", opToken);
        builder.add("operator", operator);
        Call call = MyOkHttp.request("https://api.example/secverify/verify", builder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                e.printStackTrace();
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
