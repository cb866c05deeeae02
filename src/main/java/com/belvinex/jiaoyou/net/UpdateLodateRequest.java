/*
 * Calls users/locate/update with a null body and reports only whether it succeeded: parserData
 * sends a non-200 code to onErrorResult and otherwise calls onPostExecute with true, ignoring any
 * data. Network failures go to requestFailure and parse exceptions to onErrorResult with code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;

import okhttp3.Call;

import app.config4.NavigationManager;

public class UpdateLodateRequest extends ResultPostExecute<Boolean> {

    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code != 200) {
                //出现错误  不是200
                onErrorResult(errorResult);
                return;
            }

            // Success carries no payload, so true is the only value this class passes to
            // onPostExecute; failure is signalled through the error callbacks, never as false.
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
        // No parameters are sent; the request carries no form body.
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
