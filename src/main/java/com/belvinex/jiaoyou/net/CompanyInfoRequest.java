/*
 * Fetches company information and delivers it as a CompanyModel. request() enqueues the call with
 * no form body. parserData reads the envelope code and either deserializes the data member for
 * onPostExecute or passes the ErrorResult to onErrorResult. IOExceptions go to requestFailure, and
 * parsing exceptions become code -1 with the localized data_parser_error text.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.CompanyModel;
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
 * 获取企业信息
 */

public class CompanyInfoRequest extends ResultPostExecute<CompanyModel> {


    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            // A null or empty body makes this ErrorResult null, so reading code throws into the
            // catch.
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            int code = result.code;
            if (code == 200) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                // A missing or JSON-null data member becomes null and is passed to onPostExecute
                // unchanged.
                CompanyModel postData = gson.fromJson(jsonObject.get("data"), CompanyModel.class);
                onPostExecute(postData);
            } else {
                // Every non-200 code is passed through, with no login prompt on 401.
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        String url = "https://www.apiv1.example/app/company/info";
        Call call = MyOkHttp.request(url, null);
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
        // Returned so the caller can cancel it with Call.cancel().
        return call;
    }
}
