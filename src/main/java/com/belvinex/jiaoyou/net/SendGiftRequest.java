/*
 * Sends a gift by posting the recipient uid and the gift id to gift/send; the data object of a 200
 * reply is decoded into a SendGiftModel and passed to onPostExecute. A non-200 code goes to
 * onErrorResult as parsed, a network failure to requestFailure, and any parse exception to
 * onErrorResult with code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.SendGiftModel;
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

public class SendGiftRequest extends ResultPostExecute<SendGiftModel> {
    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // Only code 200 reaches the data decode; a 200 reply without data decodes to null for
            // onPostExecute.
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }
            //从data中取值
            onPostExecute(gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"),
                    SendGiftModel.class));
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 请求网络
     */
    public Call request(int uid,//赠送对象ID
                        int id//礼物ID
    ) {
        FormBody.Builder builder = new FormBody.Builder();
        // Both ids are sent as decimal text, e.g. uid 1024 and id 7 post uid=1024 and id=7.
        builder.add("uid", String.valueOf(uid));
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://api.example/gift/send", builder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                //检验结果
                parserData(result);
            }
        });

        // The Call is returned right after enqueue, before any response; results arrive only
        // through the callbacks.
        return call;

    }


}
