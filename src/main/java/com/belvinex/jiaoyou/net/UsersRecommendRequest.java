/*
 * Loads one page of recommended users as UsersRecommendModel entries. request posts pageNo and
 * pageSize as form fields and enqueues the call. parserData checks the envelope code and, unlike
 * the other requests here, treats 401 specially by asking SessionManager to show the login dialog.
 * On success it binds the "data" array through a TypeToken and passes it to onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;
import app.config4.SessionManager;

public class UsersRecommendRequest extends ResultPostExecute<List<UsersRecommendModel>> {


    private void parserData(String responseInfo) {
        try {
            Gson gsonUtil = new Gson();
            ErrorResult errorResult = gsonUtil.fromJson(responseInfo, ErrorResult.class);
            if (errorResult.code != 200) {
                // The login dialog is shown before onErrorResult runs, so the caller's error
                // handler still runs afterward and receives the 401 envelope.
                if (errorResult.code == 401) {
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(errorResult);
                return;
            }

            com.google.gson.JsonObject data = JsonParser.parseString(responseInfo).getAsJsonObject();
            Type type = new TypeToken<List<UsersRecommendModel>>() {
            }.getType();
            // A missing "data" member yields null here, not an empty list.
            List<UsersRecommendModel> result = gsonUtil.fromJson(data.get("data"), type);
            this.onPostExecute(result);
        } catch (Exception e) {
            e.printStackTrace();
            this.onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }


    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        // Both paging values are sent as decimal text; for example, page 3 of size 20 sends pageNo
        // "3" and pageSize "20". Whether page numbers start at 0 or 1 is not set here.
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example/main/recommend/users/list", builder.build());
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
        return call;
    }
}
