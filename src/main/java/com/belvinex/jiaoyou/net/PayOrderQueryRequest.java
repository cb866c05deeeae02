/*
 * Looks up an existing payment order by its order number and passes the decoded PayQueryModel to
 * the inherited hooks. request chooses the coin or member query endpoint from intoPage, sends
 * orderSn and enqueues the call. parserData accepts only envelope code 200 and shows the login
 * dialog on 401. Every other code, and every parse failure, becomes onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PayQueryModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;
import app.config4.SessionManager;

public class PayOrderQueryRequest extends ResultPostExecute<PayQueryModel> {
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                // A null "data" yields a null PayQueryModel, which still goes to onPostExecute.
                PayQueryModel payQueryModel = gson.fromJson(jsonObject.get("data"),
                        PayQueryModel.class);
                onPostExecute(payQueryModel);
            } else {
                if (errorResult.code == 401) {
                    // Token过期
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorResult errorResult = new ErrorResult(-1, NavigationManager.getInstance()
                    .getContext().getString(R.string.data_parser_error));
            onErrorResult(errorResult);
        }
    }

    /**
     * intoPage follows the same rule as the order-create request: 1 picks the coin query endpoint,
     * and any other value picks the member one.
     */
    public Call request(String orderSn, int intoPage) {
        FormBody requestBody1 = new FormBody.Builder()
                .add("orderSn", orderSn)
                .build();
        String url = intoPage == 1 ? "https://api.social.example/coin/order/query" : "https://api.social.example/member/order/query";

        Call call = MyOkHttp.request(url, requestBody1);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        return call;
    }
}
