package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import o00oooOo.o0OOOO0o_2;

import okhttp3.Call;

import app.config4.NavigationManager;

/**
 * Posts a location update with no form fields. The data part of the reply is never read.
 */
public class UpdateLodateRequest extends ResultPostExecute<Boolean> {

    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            o0OOOO0o_2 gson = new o0OOOO0o_2();
            //判断code是否是200
            ErrorResult errorResult = gson.OooOO0O(result, ErrorResult.class);
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }

            // true is reported only after a 200 code. A failure never produces false and always
            // goes through onErrorResult instead.
            onPostExecute(true);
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
        // No parameters are sent, so null is passed as the body.
        Call call = MyOkHttp.request("https://api.example/users/locate/update", null);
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
