/*
 * Fetches one page of dating entries from the server. request sends the page number, the page size
 * and a type value as form fields, then enqueues the call. The callback sends a transport failure
 * to requestFailure and a received body to parserData. parserData checks the envelope code and
 * reports any value other than 200 through onErrorResult. On 200 it turns the "data" array into
 * DatingApplyModel objects for onPostExecute, and any exception while parsing becomes an
 * ErrorResult with code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.DatingApplyModel;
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

public class DatingListRequest extends ResultPostExecute<List<DatingApplyModel>> {
    private void parserData(String response) {
        try {
            Gson gson = new Gson();
            // The body is read into ErrorResult only to get its code. The payload is read from a
            // separate tree parse below.
            ErrorResult result = gson.fromJson(response,
                    ErrorResult.class);
            if (result.code != 200) {
                onErrorResult(result);
                return;
            }

            JsonObject object = JsonParser.parseString(response).getAsJsonObject();

            // The anonymous TypeToken subclass keeps the element type that erasure would otherwise
            // lose, so Gson builds DatingApplyModel items instead of generic maps.
            Type itemType = new TypeToken<List<DatingApplyModel>>() {
            }.getType();

            List<DatingApplyModel> mData = gson.fromJson(object.get("data"), itemType);

            onPostExecute(mData);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * Every argument is sent as its decimal string; for example, pageNo 2 and pageSize 20 become
     * the fields "2" and "20". The returned Call lets the caller cancel the request.
     */
    public Call request(int pageNo, int pageSize, int type) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        builder.add("type", String.valueOf(type));

        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/dating/list", builder.build());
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
