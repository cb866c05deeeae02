/*
 * Deletes one of the user's answers by id and receives a list of MyAnswerModel back. request posts
 * the id as a form field and enqueues the call; the callback sends failures to requestFailure and
 * bodies to parserData. parserData reports any code other than 200 through onErrorResult. On 200
 * it converts the "data" array for onPostExecute, and any parsing exception is reported as error
 * -1 with the localized parse-error text.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

public class DeleteMyAnswerRequest extends ResultPostExecute<List<MyAnswerModel>> {
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(response, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            // The body is parsed again, this time as a JSON tree, so that the "data" member alone
            // can be handed to Gson.
            JsonObject object = new JsonParser().parse(response).getAsJsonObject();

            // The TypeToken subclass carries the full List<MyAnswerModel> type past erasure, so
            // each element is built as a MyAnswerModel.
            Type itemType = new TypeToken<List<MyAnswerModel>>() {
            }.getType();

            // If "data" is absent, Gson returns null for the missing element, so onPostExecute
            // receives null instead of an error.
            List<MyAnswerModel> mData = gson.fromJson(object.get("data"), itemType);

            onPostExecute(mData);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int id) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("id", String.valueOf(id));

        Call call = MyOkHttp.request("https://www.apiv1.service.example/myanswer/delete", builder.build());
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
