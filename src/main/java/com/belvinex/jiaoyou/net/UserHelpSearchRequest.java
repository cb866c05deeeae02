/*
 * Posts a keyword search to the help endpoint and turns the reply into a list of HelpProblemModel.
 * request builds the form body and enqueues the call. A transport failure goes to the inherited
 * requestFailure, and a received body goes to parserData. parserData first reads the envelope's
 * code and reports any non-200 code through onErrorResult. Otherwise it deserializes the "data"
 * field and hands it to onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

public class UserHelpSearchRequest extends ResultPostExecute<List<HelpProblemModel>> {


    private void parserData(String responseInfo) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(responseInfo, ErrorResult.class);
            // Only 200 counts as success, and the whole envelope is passed on unchanged so callers
            // see the server's own code and message.
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            com.google.gson.JsonObject data = JsonParser.parseString(responseInfo).getAsJsonObject();
            // The anonymous TypeToken subclass keeps the List<HelpProblemModel> element type,
            // which erasure would drop from a plain List.class.
            Type type = new TypeToken<List<HelpProblemModel>>() {
            }.getType();
            // If the reply has no "data" member, data.get returns null and Gson yields null, so
            // onPostExecute can receive null rather than an empty list.
            List<HelpProblemModel> result = gsonUtil.fromJson(data.get("data"), type);
            this.onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from either parse, such as a body that is not a JSON object, becomes
            // code -1 with the localized data_parser_error text.
            this.onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(String keyword) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("keyword", keyword);
        Call call = MyOkHttp.request("https://api.example/users/help/search", builder.build());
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
