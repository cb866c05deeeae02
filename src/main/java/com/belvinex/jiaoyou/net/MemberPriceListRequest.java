/*
 * Fetches the list of membership prices and delivers it as a List of MemberPriceModel. request
 * sends no fields and enqueues the call. parserData checks the code: on 200 it maps the data array
 * to the list for onPostExecute, and otherwise it passes the ErrorResult on.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.MemberPriceModel;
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

/**
 * 获取会员价格列表
 */
public class MemberPriceListRequest extends ResultPostExecute<List<MemberPriceModel>> {
    private void parserData(String data) {
        try {
            Gson jsonParser = new Gson();
            ErrorResult result = jsonParser.fromJson(data, ErrorResult.class);
            if (result.code == 200) {//正常
                JsonParser tempJsonParser = new JsonParser();
                JsonObject root = tempJsonParser.parse(data).getAsJsonObject();
                // The anonymous TypeToken subclass keeps the element type that erasure would drop,
                // so Gson builds MemberPriceModel items instead of generic maps.
                Type listType = new TypeToken<List<MemberPriceModel>>() {
                }.getType();
                // An empty array gives an empty list and a missing data field gives null. A data
                // value that is not an array throws and is reported as code -1.
                List<MemberPriceModel> list = jsonParser.fromJson(root.get("data"), listType);
                onPostExecute(list);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        Call call = MyOkHttp.request("https://www.apiv1.service.example/member/price/list", null);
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
