/*
 * Loads the sticker store home page: request posts pageSize to sticke/store/home and enqueues it,
 * and parserData decodes the data object of a 200 reply into a StickeStoreHomeModel for
 * onPostExecute. Non-200 codes go to onErrorResult, network failures to requestFailure, and parse
 * exceptions to onErrorResult with code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.StickeStoreHomeModel;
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
import app.config4.SessionManager;

public class StickeStoreHomeRequest extends ResultPostExecute<StickeStoreHomeModel> {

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
                if (errorResult.code == 401) {
                    // A 401 first asks SessionManager to show the login dialog and then still
                    // falls through to onErrorResult, so the caller is notified of a 401 just as
                    // of any other non-200 code.
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(errorResult);
                return;
            }
            //从data中取值
            StickeStoreHomeModel stickeStoreHomeModel = gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"), StickeStoreHomeModel.class);
            // A 200 reply without data yields a null model here, since Gson maps a null element to
            // null.
            onPostExecute(stickeStoreHomeModel);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 请求网络
     */
    public Call request(
            int pageSize//一页的数量
    ) {
        FormBody.Builder builder = new FormBody.Builder();
        // pageSize goes as decimal text, e.g. 20 posts pageSize=20.
        builder.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example/sticke/store/home", builder.build());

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
