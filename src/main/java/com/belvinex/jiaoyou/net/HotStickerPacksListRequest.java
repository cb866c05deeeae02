/*
 * Loads one page of popular sticker packs and deserializes each item straight into a
 * StickerPacksTable object. pageNo and pageSize are posted as form fields. parserData checks the
 * envelope, shows the login dialog on 401, then reads the data array with a TypeToken so Gson
 * builds typed items, and passes the list to onPostExecute.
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

public class HotStickerPacksListRequest extends ResultPostExecute<List<StickerPacksTable>> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            if(res.code != 200){
                // On 401 the login dialog opens first, and onErrorResult below still runs, so both
                // reactions happen for one response.
                if(res.code == 401){
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(res);
                return;
            }
            JsonObject mJsonObject = new JsonParser().parse(result).getAsJsonObject();
            // The TypeToken carries List<StickerPacksTable> past erasure; a plain List.class would
            // give untyped maps.
            Type listType1 = new TypeToken<List<StickerPacksTable>>(){}.getType();
            // data [] gives an empty list and a missing data key gives null. Both reach
            // onPostExecute, so the caller must handle null.
            List<StickerPacksTable> dataModel = mJsonParser.fromJson(mJsonObject.get("data"), listType1);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize){
        FormBody.Builder null_params = new FormBody.Builder();
        null_params.add("pageNo", String.valueOf(pageNo));
        // The two paging values go as decimal text, for example 1 and 30 become "1" and "30", with
        // no check here.
        null_params.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example/sticke/store/hot", null_params.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                HotStickerPacksListRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                HotStickerPacksListRequest.this.parserData(result);
            }
        });
        return call;
    }

}
