/*
 * Loads one page of newly added sticker packs as StickerPacksTable rows. request posts pageNo and
 * pageSize and enqueues the call; replies reach parserData and network failures reach
 * requestFailure. parserData checks the envelope code and decodes "data" only on 200. Every other
 * code is routed to onErrorResult, and a 401 first shows the login dialog.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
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

public class NewStickerPacksListRequest extends ResultPostExecute<List<StickerPacksTable>> {
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            // The code field alone decides the branch. A body that is not valid JSON fails here
            // and reaches the catch.
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code == 200) {
                Type type = new TypeToken<List<StickerPacksTable>>() {
                }.getType();
                // The body is parsed again as a tree because the list sits under "data". If the
                // root is not a JSON object, getAsJsonObject throws and the catch reports it.
                JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
                List<StickerPacksTable> list = gson.fromJson(jsonObject.get("data"), type);
                onPostExecute(list);
            } else {
                if (errorResult.code == 401) {
                    // Token过期
                    SessionManager.getInstance().showLoginDialog();
                }
                // For 401 this still runs after the login dialog, so the caller's error path is
                // taken as well.
                onErrorResult(errorResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the try lands here, including one thrown from onPostExecute, and is
            // reported as code -1 with the parse-error text.
            ErrorResult errorResult = new ErrorResult(-1, NavigationManager.getInstance()
                    .getContext().getString(R.string.data_parser_error));
            onErrorResult(errorResult);
        }
    }

    public Call request(int pageNo, int pageSize) {
        String url = "https://api.social.example/sticke/store/new";
        FormBody requestBody1 = new FormBody.Builder()
                .add("pageNo", String.valueOf(pageNo))
                .add("pageSize", String.valueOf(pageSize))
                .build();
        Call call = MyOkHttp.request(url, requestBody1);
        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                parserData(result);
            }
        });
        return call;
    }

}
