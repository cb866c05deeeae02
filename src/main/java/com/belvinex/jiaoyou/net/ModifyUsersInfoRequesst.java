/*
 * Sends an edited user profile and receives the updated profile back as a UsersLoginModel. Unlike
 * the form-based requests, request serializes the model to JSON, posts it as the body and enqueues
 * the call. parserData maps the reply's data object to a new model for onPostExecute or reports an
 * ErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.config4.NavigationManager;

/**
 * 用户信息编辑
 */
public class ModifyUsersInfoRequesst extends ResultPostExecute<UsersLoginModel> {
    private void parserData(String data) {
        try {
            Gson jsonParser = new Gson();
            ErrorResult result = jsonParser.fromJson(data, ErrorResult.class);
            if (result.code == 200) {//正常
                JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                // The model delivered here is a new object built from the reply, not the one
                // passed to request.
                UsersLoginModel model = jsonParser.fromJson(root.get("data"), UsersLoginModel.class);
                onPostExecute(model);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 用户信息编辑
     */
    public Call request(UsersLoginModel model) {
        Gson jsonParser = new Gson();
        // With default settings Gson leaves out fields whose value is null, so only the fields
        // that are set on the model appear in the JSON.
        String json = jsonParser.toJson(model);
        // The media type declares UTF-8, so OkHttp encodes the JSON string with that charset.
        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/modify", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String data) {
                parserData(data);
            }
        });
        return call;
    }
}
