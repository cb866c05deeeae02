/*
 * Calls the login init-message endpoint with no parameters and reports only whether it succeeded.
 * request enqueues the call, with failures going to requestFailure and bodies to parserData.
 * parserData looks only at the envelope code, passing true to onPostExecute on 200 and the
 * ErrorResult to onErrorResult otherwise.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;

import okhttp3.Call;

import app.config4.NavigationManager;

public class LoginInitMsgRequest extends ResultPostExecute<Boolean> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            // The code is the only part of the reply that is read; any non-200 value is forwarded
            // to onErrorResult as received.
            if(res.code != 200){
                onErrorResult(res);
                return;
            }

            // The value is always true because data is never read, so any body with code 200
            // counts as success. false is never delivered.
            Boolean dataModel = true;
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(){
        // The null body means no form fields are sent.
        Call call = MyOkHttp.request("https://api.example/users/login/init/msg", null);
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                LoginInitMsgRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                LoginInitMsgRequest.this.parserData(result);
            }
        });
        return call;
    }

}
