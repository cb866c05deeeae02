/*
 * Fetches a UsersPushTokenModel from the push-token endpoint without any form parameters. request
 * enqueues the call, and its callback sends failures to requestFailure and response text to
 * parserData. parserData checks the envelope code, then deserializes data and hands it to
 * onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersPushTokenModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;

import app.config4.NavigationManager;

public class GetUsersPushTokenRequest extends ResultPostExecute<UsersPushTokenModel> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            // A non-200 code goes to onErrorResult as the server sent it; no login prompt is
            // raised here, even for 401.
            if(res.code != 200){
                onErrorResult(res);
                return;
            }
            // A missing data key makes fromJson return null, which is passed to onPostExecute as
            // is.
            UsersPushTokenModel dataModel = mJsonParser.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"),
                    UsersPushTokenModel.class);
            onPostExecute(dataModel);
        }catch (Exception e){
            // Parse failures become ErrorResult code -1, so callers see one error path for both
            // server-reported and parse errors.
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(){

        // No form body is passed; the call carries only the URL.
        Call call = MyOkHttp.request("https://api.example/users/push/token", null);
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                GetUsersPushTokenRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                GetUsersPushTokenRequest.this.parserData(result);
            }
        });
        return call;
    }

}
