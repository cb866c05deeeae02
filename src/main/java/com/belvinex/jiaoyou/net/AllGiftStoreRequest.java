/*
 * Loads every gift in the store, sending no parameters and delivering the reply's data array as a
 * list of GiftStoreModel. The UICallback passes reply bodies to parserData and I/O errors to
 * requestFailure. parserData reports success only for code 200 and sends every other outcome to
 * onErrorResult. An empty data array yields an empty list, and a missing data key yields null.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftStoreModel;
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
 * 所有礼物
 */
public class AllGiftStoreRequest extends ResultPostExecute<List<GiftStoreModel>> {

    private void parserData(String jsonData) {
        try {
            Gson gson = new Gson();
            ErrorResult errorResult = gson.fromJson(jsonData, ErrorResult.class);
            switch (errorResult.code) {
                case 200:
                    JsonObject jsonObject = JsonParser.parseString(jsonData).getAsJsonObject();
                    // TypeToken preserves the element type so each entry becomes a GiftStoreModel.
                    Type type = new TypeToken<List<GiftStoreModel>>() {}.getType();
                    List<GiftStoreModel> result = gson.fromJson(jsonObject.get("data"), type);
                    onPostExecute(result);
                    break;

                default:
                    // Non-200 replies keep the server's code and message.
                    onErrorResult(errorResult);
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // A body that is not a JSON object with a code, or an exception from onPostExecute,
            // becomes code -1.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        // A null body is passed. MyOkHttp decides the request form.
        Call mCall = MyOkHttp.request("https://api.example/gift/store/all", null);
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
        // The Call is already queued when returned; cancel is the only sensible operation on it.
        return mCall;
    }

}
