/*
 * Submits a feedback entry and reports whether the server accepted it. request serializes the
 * FeedbackModel to JSON in one form field and enqueues the call; failures go to requestFailure and
 * bodies to parserData. parserData reports any code other than 200 through onErrorResult, and
 * otherwise passes the boolean "data" field to onPostExecute. Any parsing exception becomes error
 * -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackModel;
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

public class FeedbackRequest extends ResultPostExecute<Boolean> {
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(response, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject object = JsonParser.parseString(response).getAsJsonObject();
            // A missing or JSON-null "data" throws here and is reported as the -1 parse error, not
            // as false.
            onPostExecute(object.get("data").getAsBoolean());
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(FeedbackModel data) {
        FormBody.Builder builder = new FormBody.Builder();

        Gson gson = new Gson();
        // The whole model is sent as JSON text in the "body" field; properties that are null are
        // omitted by Gson's default settings.
        builder.add("body", gson.toJson(data));

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/feedback", builder.build());
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String response) {
                parserData(response);
            }
        });

        return call;
    }
}
