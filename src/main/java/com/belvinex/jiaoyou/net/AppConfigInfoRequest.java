/*
 * Fetches the app's configuration with no request parameters and maps the reply's data object onto
 * an AppInfoModel. request enqueues the call, and the UICallback hands the body to parserData or
 * the I/O error to requestFailure. parserData then calls onPostExecute for code 200 or
 * onErrorResult for any other code or an unreadable reply.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.AppInfoModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;

import app.config4.NavigationManager;

/**
 * 系统数据
 */
public class AppConfigInfoRequest extends ResultPostExecute<AppInfoModel> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            switch (errorResult.code) {
                case 200:
                    JsonObject jsonObject = JsonParser.parseString(jsonData).getAsJsonObject();
                    // Gson fills AppInfoModel by matching field names. Unknown keys are skipped,
                    // and an absent data key gives null.
                    AppInfoModel result = gson.fromJson(jsonObject.get("data"), AppInfoModel.class);
                    onPostExecute(result);
                    break;

                default:
                    // Non-200 codes reach onErrorResult with the parsed message.
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parse failures, and exceptions raised by onPostExecute, become code -1 with the
            // data_parser_error text.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // The body is null; how the request is formed is left to MyOkHttp.
        Call mCall = MyOkHttp.request("https://api.example/app/config/info", null);
        mCall.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String jsonData) {
                parserData(jsonData);
            }
        });
        // The Call is returned already enqueued so the caller can cancel it.
        return mCall;
    }

}
