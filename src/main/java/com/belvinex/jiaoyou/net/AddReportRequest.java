/*
 * Reports a user by posting the user's id and the report text as form fields. The result is a bare
 * Boolean. Only the reply's code is read and any data is ignored, so success always arrives as
 * onPostExecute(true) and never as false. Failures arrive through onErrorResult or requestFailure
 * instead.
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
import okhttp3.FormBody;

import app.config4.NavigationManager;

/**
 * 举报
 */
public class AddReportRequest extends ResultPostExecute<Boolean> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            // Code 200 is the only success; every other code goes to onErrorResult with the parsed
            // message.
            switch (errorResult.code) {
                case 200:
                    onPostExecute(true);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unreadable JSON, or an exception from onPostExecute, is reported as code -1.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid, String content) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("uid", String.valueOf(uid));
        // content is added as given, without conversion, unlike the uid, which is formatted from
        // an int.
        formBuilder.add("content", content);
        Call mCall = MyOkHttp.request("https://api.example/users/report/add", formBuilder.build());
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
        // The enqueued Call is returned so the caller can cancel it.
        return mCall;
    }

}
