/*
 * Adds tags to the current user. It reduces the chosen UsersTagModel objects to their ids, posts
 * them as a JSON array, and parses the reply's data array back into UsersTagModel objects. request
 * prepares and enqueues the call, and UICallback forwards the body to parserData or the failure to
 * requestFailure. parserData treats 200 as success, shows the login dialog on 401 before reporting
 * the error, and reports every other code as an error.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.config4.NavigationManager;
import app.config4.SessionManager;

/**
 * 添加用户标签
 */
public class AddUsersTagRequest extends ResultPostExecute<List<UsersTagModel>> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            switch (errorResult.code) {
                case 200:
                    // Creating a JsonParser instance gives the same parse result as the static
                    // parseString used elsewhere.
                    JsonObject jsonObject = new JsonParser().parse(jsonData).getAsJsonObject();
                    // The TypeToken keeps the List<UsersTagModel> element type for Gson.
                    Type type = new TypeToken<List<UsersTagModel>>() {}.getType();
                    List<UsersTagModel> result = gson.fromJson(jsonObject.get("data"), type);
                    onPostExecute(result);
                    break;
                case 401:
                    // Falls through, so a 401 produces both the login dialog and onErrorResult.
                    SessionManager.getInstance().showLoginDialog();
                    // 继续执行 default
                default:
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while reading the reply, including exceptions thrown by onPostExecute,
            // become code -1.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(List<UsersTagModel> list) {
        // Only the ids are sent, not the whole models. For example, tags with ids 3 and 7 produce
        // the body [3,7].
        List<Integer> tagList = new ArrayList<>();
        // list must not be null. A null list throws NullPointerException here, on the caller's
        // thread, before any Call exists.
        for (UsersTagModel tab : list) {
            tagList.add(tab.id);
        }
        Gson gson = new Gson();
        // An empty list serialises as [] and is still posted.
        String json = gson.toJson(tagList);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, json);
        Call mCall = MyOkHttp.request("https://api.example/users/tag/add", requestBody);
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
        // The returned Call is already enqueued, so keep it only for cancel().
        return mCall;
    }

}
