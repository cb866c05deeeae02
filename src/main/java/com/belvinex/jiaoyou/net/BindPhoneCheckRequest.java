/*
 * Asks the server whether a phone number may be bound and delivers the answer as a Boolean.
 * request() posts the phone as a form and enqueues the call. parserData requires envelope code
 * 200, reads data as a boolean and passes it to onPostExecute. Other codes go to onErrorResult,
 * and exceptions become code -1.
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

/**
 * 绑定手机号码检查
 **/

public class BindPhoneCheckRequest extends ResultPostExecute<Boolean> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            int code = result.code;
            if (code == 200) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                // A missing data member makes get return null, so getAsBoolean throws and the
                // catch reports a parse error instead of a false answer.
                boolean postData = jsonObject.get("data").getAsBoolean();
                // The primitive is autoboxed to the Boolean the base class is typed with, so
                // callers never receive null from this path.
                onPostExecute(postData);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(String phone) {
        FormBody.Builder builder = new FormBody.Builder();
        // String.valueOf turns a null phone into the text "null" rather than throwing, so that
        // literal would be sent.
        builder.add("phone", String.valueOf(phone));
        String url = "https://www.apiv1.example/users/bind/phone/check";
        Call call = MyOkHttp.request(url, builder.build());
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
        // Returned so the caller can cancel it with Call.cancel().
        return call;
    }
}
