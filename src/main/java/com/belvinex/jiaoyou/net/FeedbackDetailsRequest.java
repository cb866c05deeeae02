/*
 * Fetches a single feedback record by its id. request posts the id and enqueues the call, with
 * failures going to requestFailure and bodies to parserData. parserData reports any envelope code
 * other than 200 through onErrorResult. Otherwise it maps the "data" object onto one FeedbackModel
 * for onPostExecute, and any parsing exception is reported as error -1.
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

public class FeedbackDetailsRequest extends ResultPostExecute<FeedbackModel> {
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(response, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject object = JsonParser.parseString(response).getAsJsonObject();
            // "data" is read as one object, not a list, so no TypeToken is needed. If the field is
            // absent, mData is null and is still passed on.
            FeedbackModel mData = gson.fromJson(object.get("data"), FeedbackModel.class);
            onPostExecute(mData);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * The id is sent as its decimal string in the "id" form field.
     */
    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/feedback/message/list", builder.build());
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
