/*
 * Asks the server to withdraw an amount of gift income and reads back the resulting WalletModel.
 * request sends the amount as a single form field and enqueues the call. parserData checks the
 * envelope code and deserializes data, and it reports server codes and parse failures through
 * onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.WalletModel;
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

public class GiftIncomeWithdrawRequest extends ResultPostExecute<WalletModel> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            // A refused withdrawal with any non-200 code reaches onErrorResult with the server's
            // own code and message object; no WalletModel is built.
            if(res.code != 200){
                onErrorResult(res);
                return;
            }
            // The WalletModel comes only from data; a missing data key gives null, not an error.
            WalletModel dataModel = mJsonParser.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"),
                    WalletModel.class);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(double money){
        FormBody.Builder json_params = new FormBody.Builder();
        // String.valueOf renders the double in Java's own format, so 12.5 is sent as "12.5" and
        // 100 as "100.0". Amounts of ten million or more switch to exponent form, such as "1.0E7".
        json_params.add("money", String.valueOf(money));
        Call call = MyOkHttp.request("https://api.example/users/gift/income/withdraw", json_params.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                GiftIncomeWithdrawRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                GiftIncomeWithdrawRequest.this.parserData(result);
            }
        });
        return call;
    }

}
