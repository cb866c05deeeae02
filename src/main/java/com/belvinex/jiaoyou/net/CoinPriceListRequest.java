/*
 * Fetches the list of coin prices and delivers it as a List<CoinPriceModel>. request() enqueues
 * the call with no form body. parserData checks envelope code 200, decodes the data array, and
 * passes the list to onPostExecute. Other codes reach onErrorResult unchanged, IOExceptions go to
 * requestFailure, and any parsing exception is reported as code -1.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.CoinPriceModel;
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

import app.config4.NavigationManager;

/**
 * 金额列表
 **/

public class CoinPriceListRequest extends ResultPostExecute<List<CoinPriceModel>> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            // A null or empty body gives a null ErrorResult, so result.code throws and is reported
            // as a parse error.
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            int code = result.code;
            if (code == 200) {
                // The instance call new JsonParser().parse builds the same tree as the static
                // JsonParser.parseString used by the other requests.
                JsonObject jsonObject = new JsonParser().parse(data).getAsJsonObject();
                // The TypeToken subclass keeps the element type so Gson creates CoinPriceModel
                // objects rather than generic maps.
                Type listType = new TypeToken<List<CoinPriceModel>>() {
                }.getType();
                // An empty array gives an empty list, while a missing or JSON-null data member
                // gives null.
                List<CoinPriceModel> list = gson.fromJson(jsonObject.get("data"), listType);
                onPostExecute(list);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        String url = "https://www.apiv1.example/coin/price/list";
        Call call = MyOkHttp.request(url, null);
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
