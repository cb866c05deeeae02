/*
 * Looks up one user by uid and returns the result as a UsersModel. request sends uid as a form
 * field and enqueues the call. parserData reads the envelope, forwards non-200 replies to
 * onErrorResult, and binds the "data" object to UsersModel for onPostExecute. Every outcome
 * arrives through the inherited callbacks, never as a return value.
 */
package com.belvinex.jiaoyou.net;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

public class UsersInfoRequest extends ResultPostExecute<UsersModel> {

    private void parserData(String responseInfo) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(responseInfo, ErrorResult.class);
            if (errorResult.code != 200) {
                onErrorResult(errorResult);
                return;
            }

            com.google.gson.JsonObject data = JsonParser.parseString(responseInfo).getAsJsonObject();
            // A missing "data" member makes Gson return null, which is passed on to onPostExecute
            // as is.
            UsersModel result = gsonUtil.fromJson(data.get("data"), UsersModel.class);
            this.onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            this.onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(int uid) {
        FormBody.Builder builder = new FormBody.Builder();
        // The int is sent as its decimal text; for example, uid 42 becomes "42".
        builder.add("uid", String.valueOf(uid));
        Call call = MyOkHttp.request("https://api.example/users/info", builder.build());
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
        // The returned Call lets the caller cancel the request, and the result still arrives only
        // through the callbacks.
        return call;
    }
}
