/*
 * Sends a feedback message and receives the resulting message object back. request serializes the
 * whole FeedbackMessageModel to JSON, sends it in one form field and enqueues the call; failures
 * go to requestFailure and bodies to parserData. parserData reports any code other than 200
 * through onErrorResult. Otherwise it maps "data" onto a FeedbackMessageModel for onPostExecute,
 * and any parsing exception is reported as error -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackMessageModel;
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

public class FeedbackMessageRequest extends ResultPostExecute<FeedbackMessageModel> {
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(response, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject object = JsonParser.parseString(response).getAsJsonObject();
            // The reply is read into the same model type that was sent, so onPostExecute receives
            // the record as the server returns it.
            FeedbackMessageModel mData = gson.fromJson(object.get("data"), FeedbackMessageModel.class);
            onPostExecute(mData);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(FeedbackMessageModel data) {
        FormBody.Builder builder = new FormBody.Builder();

        Gson gson = new Gson();
        // The model travels as JSON text inside the single "body" field, not as one form field per
        // property. By default Gson leaves out properties whose value is null.
        builder.add("body", gson.toJson(data));

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/feedback/message", builder.build());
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
