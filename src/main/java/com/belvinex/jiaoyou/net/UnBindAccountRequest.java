/*
 * Unbinds a third-party account: request posts the platform code to unbind/account and enqueues
 * it, and parserData decodes the data object of a 200 reply into a UsersSsoModel for
 * onPostExecute. Non-200 codes go to onErrorResult, network failures to requestFailure, and parse
 * exceptions to onErrorResult with code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersSsoModel;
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

public class UnBindAccountRequest extends ResultPostExecute<UsersSsoModel> {

    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // The code parameter of the request and the code field of the reply are separate; only
            // the reply's code decides success here.
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }
            //从data中取值
            onPostExecute(gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"),
                    UsersSsoModel.class));
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 请求网络
     * 解绑第三方账号
     */
    public Call request(
            Integer code//第三方平台
    ) {

        FormBody.Builder builder = new FormBody.Builder();
        // code is an Integer and String.valueOf turns null into the text "null", so a null
        // argument is posted as code=null rather than failing; 3 posts code=3.
        builder.add("code", String.valueOf(code));
        Call call = MyOkHttp.request("https://api.example/unbind/account", builder.build());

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

    }


}
