/*
 * Asks the server which registration way applies to a phone number and delivers the answer as an
 * integer. request posts zone and phone as a form and enqueues the call. The callback passes a
 * transport failure to requestFailure and the response text to parserData. parserData then reports
 * either the data value through onPostExecute or an ErrorResult through onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

public class LoginRegisterWayRequest extends ResultPostExecute<Integer> {
    private void parserData(String data) {
        try {
            ErrorResult result = new Gson().fromJson(data, ErrorResult.class);
            // Only code 200 counts as success; any other code goes to onErrorResult with the
            // server's ErrorResult unchanged.
            if (result.code == 200) {
                JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                // getAsInt also accepts a numeric string, so {"code":200,"data":"2"} gives 2; a
                // missing data field makes root.get return null, which throws and lands in the
                // catch.
                onPostExecute(root.get("data").getAsInt());
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 注册方式
     *
     * @param zone 区域代号
     * @param mobile 手机号码
     */
    public Call request(String zone, String mobile) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("zone", zone);
        builder.add("phone", mobile);

        Call call = MyOkHttp.request("https://www.apiv1.service.example/login/register/way", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String data) {
                parserData(data);
            }
        });
        return call;
    }
}
