/*
 * Fetches the withdrawal settings from the server and hands the parsed WithdrawInfoModel to the
 * ResultPostExecute callbacks. request() queues the HTTP call, and the response goes through
 * parserData. parserData calls exactly one of onPostExecute or onErrorResult for each response,
 * and each transport failure goes to requestFailure. The Call is returned so the caller can keep
 * or cancel it.
 */
package com.belvinex.jiaoyou.model;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;

import app.config4.NavigationManager;

public class WithdrawInfoRequest extends ResultPostExecute<WithdrawInfoModel> {

    public Call request() {
        // Returns the Call before it finishes; results arrive later through the callback below.
        Call call = MyOkHttp.request("https://www.api.example/users/wallet/withdraw/info", null);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                // Each response body is handed to parserData, which decides between success and
                // error.
                parserData(response);
            }
        });
        return call;
    }

    /**
     * Parses the response twice: first as ErrorResult to read the code, then, when the code is
     * 200, it reads the data field as WithdrawInfoModel. Any other code goes to onErrorResult
     * unchanged.
     */
    private void parserData(String resp) {
        try {
            Gson parser = new Gson();
            // Gson returns null for an empty body, so errorResult.code then throws. The catch
            // below turns that into an error with code -1.
            ErrorResult errorResult = parser.fromJson(resp, ErrorResult.class);
            if (errorResult.code == 200) {
                // the payload sits under the "data" key of the response object
                WithdrawInfoModel model = parser.fromJson(JsonParser.parseString(resp).getAsJsonObject().get("data"), WithdrawInfoModel.class);
                onPostExecute(model);
            } else {
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Every parse failure is reported the same way, with code -1 and the data_parser_error
            // string, so callers see no difference between a malformed body and a missing field.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }
}
