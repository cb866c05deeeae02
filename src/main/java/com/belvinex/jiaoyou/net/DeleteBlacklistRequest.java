/*
 * Removes a user from the blacklist. request posts the uid as a single form field and enqueues the
 * call; a transport failure goes to requestFailure and a received body goes to parserData.
 * parserData reports any code other than 200 through onErrorResult, and otherwise passes the
 * boolean "data" field to onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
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

public class DeleteBlacklistRequest extends ResultPostExecute<Boolean> {
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(response, ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }
            JsonObject object = JsonParser.parseString(response).getAsJsonObject();
            // If "data" is missing or JSON null, this line throws, so the caller gets the -1 parse
            // error rather than false.
            onPostExecute(object.get("data").getAsBoolean());
        } catch (Exception e) {
            e.printStackTrace();
            // Code -1 marks a local parsing failure, separate from the server's own codes. The
            // message is the data_parser_error string, read through the context that
            // NavigationManager holds.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("uid", String.valueOf(uid));

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/blacklist/delete", builder.build());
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
