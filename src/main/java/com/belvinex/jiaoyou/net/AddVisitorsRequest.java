/*
 * Records a visit to another user's profile by posting that user's id as a form field. Only the
 * reply's code matters. Code 200 gives onPostExecute(true); any other code, or an unreadable body,
 * goes to onErrorResult. Network failures bypass parsing and reach requestFailure.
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
 * 增加访客
 */
public class AddVisitorsRequest extends ResultPostExecute<Boolean> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            switch (errorResult.code) {
                case 200:
                    // The reply's data is never read, so success carries no payload beyond true.
                    onPostExecute(true);
                    break;

                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable replies, and exceptions from onPostExecute, are reported with code -1
            // and the data_parser_error text.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int uid) {
        FormBody.Builder formBuilder = new FormBody.Builder();
        // The int uid is sent as decimal text.
        formBuilder.add("uid", String.valueOf(uid));
        Call mCall = MyOkHttp.request("https://api.example/users/visitors/add", formBuilder.build());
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
        // The Call is handed back already queued so a caller can cancel it.
        return mCall;
    }

}
