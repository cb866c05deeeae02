package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import o00oooOo.o0OOOO0o_2;
import o00oooOo.oO0000o0;

import okhttp3.Call;

import app.config4.NavigationManager;

/**
 * Fetches the server time. The data value of a code-200 reply is delivered as a Long.
 */
public class ServerTimeSynRequest extends ResultPostExecute<Long> {

    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            o0OOOO0o_2 gson = new o0OOOO0o_2();
            //判断code是否是200
            ErrorResult errorResult = gson.OooOO0O(result, ErrorResult.class);
            // A non-200 code is forwarded unchanged, and data is not read.
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }
            //从data中取值
            onPostExecute(new oO0000o0().OooO0O0(result).OooOOoo().OoooOOo("data").OooOo());
        } catch (Exception e) {
            // If data cannot be read, or anything else throws, the result is code -1 with
            // data_parser_error.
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

        // The caller gets the call back and can cancel it. The result arrives only through the
        // callbacks.
        return call;

    }


}
