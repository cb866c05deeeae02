/*
 * Creates a payment order for product pid with the chosen payCode and hands the resulting
 * PayOrderModel to the inherited hooks. request picks the coin or the member order endpoint from
 * intoPage, then posts the form and enqueues it. parserData decodes "data" on code 200. Other
 * codes and parse failures are reported through onErrorResult, with the login dialog shown on 401.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PayOrderModel;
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

public class PayOrderCreateRequest extends ResultPostExecute<PayOrderModel> {
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                PayOrderModel payOrderModel = gson.fromJson(jsonObject.get("data"),
                        PayOrderModel.class);
                onPostExecute(payOrderModel);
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
     * pid and payCode go into the form, while intoPage only selects the endpoint and is never
     * sent.
     */
    public Call request(int pid, String payCode, int intoPage) {
        FormBody requestBody1 = new FormBody.Builder()
                .add("pid", String.valueOf(pid))
                .add("payCode", payCode)
                .build();
        // Only intoPage 1 selects the coin order endpoint; any other value, e.g. 0 or 2, selects
        // the member order endpoint.
        String url = intoPage == 1 ? "https://api.social.example/coin/order/create" : "https://api.social.example/member/order/create";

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
