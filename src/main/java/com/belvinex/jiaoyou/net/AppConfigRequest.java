/*
 * Fetches the app-wide configuration and delivers it as a ConfigModel through the
 * ResultPostExecute hooks. request() enqueues the call with no form body. Text passed to
 * onResponseInUi goes to parserData, which reads the envelope code and either deserializes the
 * data member or reports an ErrorResult. IOExceptions go to requestFailure instead.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.ConfigModel;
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
 * 系统配置
 */

public class AppConfigRequest extends ResultPostExecute<ConfigModel> {
    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            // A null or empty body makes Gson return null for the ErrorResult, so reading
            // result.code throws and the catch below reports it as a parse error.
            int code = result.code;
            if (code == 200) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                // A missing or JSON-null data member deserializes to null, which is handed on to
                // onPostExecute as is.
                ConfigModel postData = gson.fromJson(jsonObject.get("data"), ConfigModel.class);
                onPostExecute(postData);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Code -1 with the localized data_parser_error text covers any exception thrown in the
            // try, including one raised inside onPostExecute itself.
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        String url = "https://www.apiv1.example/config/app/all";
        Call call = MyOkHttp.request(url, null);
        // enqueue returns at once, so request() only starts the call and the config arrives later
        // through the callback.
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
        // The Call is returned so the caller can keep it and cancel it with Call.cancel().
        return call;
    }
}
