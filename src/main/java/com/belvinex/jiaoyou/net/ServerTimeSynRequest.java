/*
 * Fetches the server time: request calls server/time/syn with a null body and enqueues it, and
 * parserData reads the data field of a 200 reply as a long for onPostExecute. A non-200 code goes
 * to onErrorResult and a network failure to requestFailure.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;

import app.config4.NavigationManager;

public class ServerTimeSynRequest extends ResultPostExecute<Long> {

    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            // Unlike the object decoders, data here must be a number: a missing or null data makes
            // getAsLong throw, which the catch reports as code -1 with data_parser_error.
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }
            //从data中取值
            onPostExecute(new JsonParser().parse(result).getAsJsonObject().get("data").getAsLong());
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 请求网络
     */
    public Call request(
    ) {

        //没有参数，body为null
        Call call = MyOkHttp.request("https://api.example/server/time/syn", null);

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

        // The returned Call is already enqueued; the time arrives only through onPostExecute.
        return call;

    }


}
