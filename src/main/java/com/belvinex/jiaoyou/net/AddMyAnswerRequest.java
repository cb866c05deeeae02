/*
 * Posts an answer to a problem as two form fields and parses the reply's data array into a list of
 * MyAnswerModel. Control runs from request to enqueue to the UICallback, then to parserData for
 * bodies or straight to requestFailure for network errors. Each parsed body yields exactly one
 * call to onPostExecute or onErrorResult. A 200 reply whose data array is empty delivers an empty
 * list.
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

/**
 * 回答
 */
public class AddMyAnswerRequest extends ResultPostExecute<List<MyAnswerModel>> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            switch (errorResult.code) {
                case 200:
                    JsonObject jsonObject = JsonParser.parseString(jsonData).getAsJsonObject();
                    // The anonymous TypeToken subclass keeps the generic element type at runtime.
                    // Without it Gson would build untyped maps instead of MyAnswerModel objects.
                    Type type = new TypeToken<List<MyAnswerModel>>() {}.getType();
                    List<MyAnswerModel> result = gson.fromJson(jsonObject.get("data"), type);
                    onPostExecute(result);
                    break;

                default:
                    // Any code other than 200 is passed on unchanged, including codes the server
                    // sends for a missing login.
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Parsing failures, and exceptions raised by onPostExecute, are folded into a local
            // result with code -1.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int problemId, String content) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("problemid", String.valueOf(problemId));
        // String.valueOf(Object) turns a null content into the literal text "null", so the field
        // is always sent.
        formBuilder.add("content", String.valueOf(content));
        Call mCall = MyOkHttp.request("https://api.example/myanswer/add", formBuilder.build());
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
        // The Call comes back already queued, so the caller can only cancel it, not start it
        // again.
        return mCall;
    }

}
