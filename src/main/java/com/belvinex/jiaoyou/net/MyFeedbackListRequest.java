/*
 * Loads a list of feedback entries as a List of FeedbackModel. request sends no fields and
 * enqueues the call. parserData switches on the reply code: 200 maps the data array through a
 * TypeToken and calls onPostExecute. 401 shows the login dialog through SessionManager and then
 * reports the error, and any other code goes straight to onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;

import app.config4.NavigationManager;
import app.config4.SessionManager;

/**
 * 我的反馈列表
 */
public class MyFeedbackListRequest extends ResultPostExecute<List<FeedbackModel>> {
    private void parserData(String data) {
        try {
            Gson jsonParser = new Gson();
            ErrorResult result = jsonParser.fromJson(data, ErrorResult.class);
            // A switch is used so that code 401 can run one extra step and then share the default
            // branch.
            switch (result.code) {
                case 200://正常
                    JsonObject root = JsonParser.parseString(data).getAsJsonObject();
                    Type listType = new TypeToken<List<FeedbackModel>>() {
                    }.getType();
                    // As in the other list requests, a missing data field yields null and a
                    // non-array value is reported as code -1.
                    List<FeedbackModel> models = jsonParser.fromJson(root.get("data"), listType);
                    onPostExecute(models);
                    break;
                case 401://未登录
                    // The dialog is shown before onErrorResult runs, so a 401 reply triggers both,
                    // in that order.
                    SessionManager.getInstance().showLoginDialog();
                    // 继续按错误结果处理
                default:
                    onErrorResult(result);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.service.example/users/feedback/list", null);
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
