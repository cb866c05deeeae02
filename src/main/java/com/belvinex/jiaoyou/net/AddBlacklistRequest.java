/*
 * Adds a user to the blacklist by posting the user's id as a form field, then turns the JSON reply
 * into a BlacklistModel. request builds and enqueues the call. Transport failures go to
 * requestFailure; reply bodies go to parserData. parserData ends each reply in either
 * onPostExecute or onErrorResult, choosing by the reply's code field.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.BlacklistModel;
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

/**
 * 加入黑名单
 */
public class AddBlacklistRequest extends ResultPostExecute<BlacklistModel> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            // Only code 200 counts as success. For example, a reply carrying code 403 goes to
            // onErrorResult as Gson parsed it, with the server's message included.
            switch (errorResult.code) {
                case 200:
                    JsonObject jsonObject = JsonParser.parseString(jsonData).getAsJsonObject();
                    // If the reply has no "data" key, Gson receives a null element and returns
                    // null, so onPostExecute gets null rather than an error.
                    BlacklistModel result = gson.fromJson(jsonObject.get("data"), BlacklistModel.class);
                    onPostExecute(result);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Malformed JSON, a body that is not an object, or any exception thrown inside
            // onPostExecute itself all end up here. They are reported as code -1 with the app's
            // data_parser_error text.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("uid", String.valueOf(uid));
        Call mCall = MyOkHttp.request("https://api.example/users/blacklist/add", formBuilder.build());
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
        // The returned Call is already enqueued. Callers may keep it to cancel(), but OkHttp
        // rejects a second enqueue or execute on it.
        return mCall;
    }

}
