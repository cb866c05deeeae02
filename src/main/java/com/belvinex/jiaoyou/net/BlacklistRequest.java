/*
 * Fetches one page of the user's blacklist and delivers it as a List<BlacklistModel>.
 * request(pageNo, pageSize) posts both values as decimal form fields and enqueues the call.
 * parserData checks the envelope code, decodes the data array on 200, and routes other codes to
 * onErrorResult. On 401 it first calls SessionManager's showLoginDialog. IOExceptions go to
 * requestFailure.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.BlacklistModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;
import app.config4.SessionManager;

/**
 * 我的黑名单列表
 **/

public class BlacklistRequest extends ResultPostExecute<List<BlacklistModel>> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            // A null or empty body gives a null ErrorResult, so result.code throws and the catch
            // reports a parse error.
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            int code = result.code;
            if (code == 200) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                // The TypeToken subclass keeps the List element type so Gson creates
                // BlacklistModel objects rather than generic maps.
                Type listType = new TypeToken<List<BlacklistModel>>() {
                }.getType();
                // An empty array yields an empty list, while a missing or JSON-null data member
                // yields null.
                List<BlacklistModel> list = gson.fromJson(jsonObject.get("data"), listType);
                onPostExecute(list);
            } else {
                if (code == 401) {
                    // The dialog is requested before the error is delivered. The caller still
                    // receives onErrorResult with the 401 result afterwards.
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Code -1 also covers exceptions thrown from onPostExecute or showLoginDialog inside
            // the try.
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // Paging values are sent as their decimal text with no range check.
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        String url = "https://www.apiv1.example/users/blacklist/list";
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
