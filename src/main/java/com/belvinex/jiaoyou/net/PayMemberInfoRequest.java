/*
 * Fetches membership payment info for one id, using the same PayModel as the coin info request.
 * request sends the id as a form field and enqueues the call. The reply string is handled by
 * parserData, which accepts only envelope code 200 and decodes "data" into the model. Any other
 * code is reported as an ErrorResult, with the login dialog opened first on 401. Transport errors
 * bypass parsing and go to requestFailure.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PayModel;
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

public class PayMemberInfoRequest extends ResultPostExecute<PayModel> {
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
                // No null check follows, so an absent "data" field reaches onPostExecute as null.
                PayModel obj = gson.fromJson(jsonObject.get("data"), PayModel.class);
                onPostExecute(obj);
            } else {
                if (errorResult.code == 401) {
                    // Token过期
                    SessionManager.getInstance().showLoginDialog();
                }
                // This is reached for every code other than 200, including 401 after the dialog.
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The error is built with -1 and the localized parse-error string, taken from the
            // context that NavigationManager holds.
            ErrorResult errorResult = new ErrorResult(-1, NavigationManager.getInstance()
                    .getContext().getString(R.string.data_parser_error));
            onErrorResult(errorResult);
        }
    }

    public Call request(int id) {
        String url = "https://api.social.example/pay/member/info";
        FormBody requestBody1 = new FormBody.Builder()
                .add("id", String.valueOf(id))
                .build();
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
