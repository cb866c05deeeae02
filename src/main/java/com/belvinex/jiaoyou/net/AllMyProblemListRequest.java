/*
 * Loads all of the user's problems without any parameters and turns the reply's data array into a
 * list of MyProblemModel. request enqueues the call, and UICallback routes bodies to parserData
 * and transport failures to requestFailure. parserData calls onPostExecute only for code 200 and
 * onErrorResult otherwise. A 200 reply without a data key delivers null rather than an error.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.MyProblemModel;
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

/**
 * 所有问题
 */
public class AllMyProblemListRequest extends ResultPostExecute<List<MyProblemModel>> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            switch (errorResult.code) {
                case 200:
                    JsonObject jsonObject = JsonParser.parseString(jsonData).getAsJsonObject();
                    // Without the TypeToken, the generic element type would be erased and Gson
                    // could not build MyProblemModel objects.
                    Type type = new TypeToken<List<MyProblemModel>>() {}.getType();
                    List<MyProblemModel> result = gson.fromJson(jsonObject.get("data"), type);
                    onPostExecute(result);
                    break;

                default:
                    // Any code other than 200 is reported with the server's own message.
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Invalid JSON, and exceptions thrown from onPostExecute, are reported as code -1 with
            // the data_parser_error string.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // No form fields are sent; the body argument is null.
        Call mCall = MyOkHttp.request("https://api.example/myproblem/all", null);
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
        // The returned Call is already enqueued, so a caller can cancel it but not restart it.
        return mCall;
    }

}
