/*
 * Fetches one sticker pack by id: request posts id to sticke/packs/detail and enqueues it, and
 * parserData decodes the data object of a 200 reply straight into a StickerPacksTable for
 * onPostExecute. Non-200 codes go to onErrorResult, and a 401 also opens the login dialog. Network
 * failures go to requestFailure, and parse exceptions become code -1 with data_parser_error.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import okhttp3.Call;
import okhttp3.FormBody;

import app.config4.NavigationManager;
import app.config4.SessionManager;

public class StickerPacksDetailRequest extends ResultPostExecute<StickerPacksTable> {

    /**
     * 解析数据的方法
     */
    private void parserData(String result) {
        try {
            Gson gson = new Gson();
            //判断code是否是200
            ErrorResult errorResult = gson.fromJson(result, ErrorResult.class);
            if (errorResult.code != 200) {
                //出现错误  不是200
                if (errorResult.code == 401) {
                    // The dialog is shown before onErrorResult runs, and the error is still
                    // delivered.
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(errorResult);
                return;
            }
            //从data中取值
            StickerPacksTable stickerPacksTable = gson.fromJson(JsonParser.parseString(result).getAsJsonObject().get("data"), StickerPacksTable.class);
            // The decoded object is passed on as is; nothing here writes it to the database.
            onPostExecute(stickerPacksTable);
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * 请求网络
     */
    public Call request(
            int id//表情包ID
    ) {
        FormBody.Builder builder = new FormBody.Builder();
        // id is sent as decimal text, e.g. 15 posts id=15.
        builder.add("id", String.valueOf(id));
        Call call = MyOkHttp.request("https://api.example/sticke/packs/detail", builder.build());

        call.enqueue(new UICallback() {
            @Override
            public void onFailureInUi(Call call, IOException e) {
                requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                //解析数据
                parserData(result);

            }
        });

        return call;

    }


}
