/*
 * Fetches the wallet balance as a WalletModel, with no request parameters. request enqueues the
 * call and sends transport failures to requestFailure. parserData reports non-200 envelopes
 * through onErrorResult; otherwise it binds "data" to WalletModel and calls onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;

import app.config4.NavigationManager;

public class UsersWalletBalanceRequest extends ResultPostExecute<WalletModel> {

    private void parserData(String responseInfo) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(responseInfo, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            com.google.gson.JsonObject data = JsonParser.parseString(responseInfo).getAsJsonObject();
            // Gson matches JSON members to fields by name: members with no matching field are
            // ignored, and missing members leave the field defaults.
            WalletModel result = gsonUtil.fromJson(data.get("data"), WalletModel.class);
            this.onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is printed and swallowed, so the caller learns of a parse failure only
            // through code -1.
            this.onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request() {
        // A null body means no parameters are sent, so which user's balance is returned is not
        // chosen here.
        Call call = MyOkHttp.request("https://api.example/users/wallet/balance", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String responseInfo) {
                parserData(responseInfo);
            }
        });
        return call;
    }
}
