/*
 * Submits a password reset, sending the new password, phone, zone and SMS code as form fields, and
 * reports the server's verdict as a Boolean. request enqueues the call; a transport failure goes
 * to requestFailure and a received body goes to parserData. parserData checks the envelope code
 * before it reads data.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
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

public class ForgetPwdRequest extends ResultPostExecute<Boolean> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            // Only code 200 counts as success. Any other code is reported through onErrorResult
            // unchanged, so onPostExecute is reached only with a value read from data.
            if(res.code != 200){
                onErrorResult(res);
                return;
            }
            // data must be a JSON boolean. A missing key gives null and a JSON null throws, and
            // both end in the catch below as the -1 parse error, not as a false result.
            Boolean dataModel = JsonParser.parseString(result).getAsJsonObject().get("data").getAsBoolean();
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String pwd, String phone, String zone, String smscode){
        FormBody.Builder null_params = new FormBody.Builder();
        null_params.add("pwd", pwd);
        null_params.add("phone", phone);
        null_params.add("zone", zone);
        null_params.add("smscode", smscode);
        // All four values travel in one form body under their own field names; nothing here checks
        // or trims them first.
        Call call = MyOkHttp.request("https://api.example/users/forgetpwd", null_params.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                ForgetPwdRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                ForgetPwdRequest.this.parserData(result);
            }
        });
        return call;
    }

}
