/*
 * Fetches the help screen content as a HelpHomeModel, sending no parameters. The call's callback
 * routes failures to requestFailure and bodies to parserData. parserData reports a non-200
 * envelope code or any parse failure through onErrorResult, and otherwise passes the deserialized
 * data to onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.HelpHomeModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;

import app.config4.NavigationManager;

public class HelpHomeRequest extends ResultPostExecute<HelpHomeModel> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            // Unlike the list requests, a 401 here opens no login dialog; it is reported like any
            // other code.
            if(res.code != 200){
                onErrorResult(res);
                return;
            }
            // A missing data key makes fromJson return null, and that null is delivered as a
            // normal result.
            HelpHomeModel dataModel = mJsonParser.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"),
                    HelpHomeModel.class);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(){

        // The null body means the request carries no form fields at all.
        Call call = MyOkHttp.request("https://api.example/users/help/home", null);
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                HelpHomeRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                HelpHomeRequest.this.parserData(result);
            }
        });
        return call;
    }
}
