/*
 * Sends a user id to the follow endpoint and turns the reply into a FollowModel. request builds a
 * one-field form, enqueues the call, and routes a transport failure to requestFailure and a
 * received body to parserData. parserData either hands the parsed model to onPostExecute or
 * reports an ErrorResult through onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;

public class FollowRequest extends ResultPostExecute<FollowModel> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            // The body is first read as an ErrorResult only for its code. Any code other than 200
            // is passed on unchanged, and the data field is then never parsed.
            if(res.code != 200){
                onErrorResult(res);
                return;
            }
            // If the reply has no data key, get returns null and Gson's fromJson returns null, so
            // onPostExecute receives null rather than an error.
            FollowModel dataModel = mJsonParser.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"),
                    FollowModel.class);
            onPostExecute(dataModel);
        }catch (Exception e){
            // Any throw above, such as a body that is not a JSON object, lands here. It is
            // reported as code -1 with the localized parse-error text instead of propagating.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid){
        FormBody.Builder null_params = new FormBody.Builder();
        // uid travels as its decimal text, so 42 is sent as "42".
        null_params.add("uid", String.valueOf(uid));
        Call call = MyOkHttp.request("https://api.example/users/follow", null_params.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                FollowRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                FollowRequest.this.parserData(result);
            }
        });
        // The enqueued Call is returned so the caller can keep it, for instance to cancel it. The
        // result itself arrives only through the callbacks.
        return call;
    }

}
