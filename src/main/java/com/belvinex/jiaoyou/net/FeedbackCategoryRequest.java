/*
 * Fetches the list of feedback categories. request sends no parameters, enqueues the call and
 * routes transport failures to requestFailure and bodies to parserData. parserData reports any
 * envelope code other than 200 through onErrorResult. On 200 it converts the "data" array into
 * FeedbackCategoryModel objects for onPostExecute, and any exception while parsing becomes error
 * -1 with the localized parse-error message.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackCategoryModel;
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

import app.config4.NavigationManager;

public class FeedbackCategoryRequest extends ResultPostExecute<List<FeedbackCategoryModel>> {
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(response, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject object = JsonParser.parseString(response).getAsJsonObject();

            // The TypeToken subclass preserves the element type at runtime, so Gson builds
            // FeedbackCategoryModel items.
            Type itemType = new TypeToken<List<FeedbackCategoryModel>>() {
            }.getType();

            List<FeedbackCategoryModel> mData = gson.fromJson(object.get("data"), itemType);

            onPostExecute(mData);
        } catch (Exception e) {
            e.printStackTrace();
            // Code -1 marks a local parsing failure rather than a server code, and the message
            // comes from the app's string resources.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // Unlike the other requests here, no form body is built; null is passed as the body.
        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/feedback/category", null);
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
