/*
 * Fetches one page of the beblacklist list and decodes the data array straight into
 * BeBlacklistTable rows. request(pageNo, pageSize) posts both values as a form and enqueues the
 * call. parserData checks the envelope code and hands either a List<BeBlacklistTable> to
 * onPostExecute or the server's ErrorResult to onErrorResult. IOExceptions go to requestFailure.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.BeBlacklistTable;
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

/**
 * 黑名单列表，解析为 BeBlacklistTable
 **/

public class BeBlacklistRequest extends ResultPostExecute<List<BeBlacklistTable>> {

    private void parserData(String data) {
        try {
            Gson gson = new Gson();
            // The body is parsed twice, once into ErrorResult for the code and once as a tree
            // below to reach the data member.
            ErrorResult result = gson.fromJson(data, ErrorResult.class);
            int code = result.code;
            if (code == 200) {
                JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
                // The anonymous TypeToken subclass keeps the generic element type that List.class
                // would lose, so Gson builds BeBlacklistTable objects instead of generic maps.
                Type listType = new TypeToken<List<BeBlacklistTable>>() {
                }.getType();
                // An empty array gives an empty list, while a missing or JSON-null data member
                // gives null.
                List<BeBlacklistTable> list = gson.fromJson(jsonObject.get("data"), listType);
                onPostExecute(list);
            } else {
                onErrorResult(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the try, including one from onPostExecute, is reported as code -1
            // with the data_parser_error text.
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    /**
     * Paging values are sent as decimal text with no range check. Unlike BlacklistRequest, a 401
     * here does not prompt login.
     */
    public Call request(int pageNo, int pageSize) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("pageNo", String.valueOf(pageNo));
        builder.add("pageSize", String.valueOf(pageSize));
        String url = "https://www.apiv1.example/users/beblacklist/list";
        // The form carries only the two paging fields.
        Call call = MyOkHttp.request(url, builder.build());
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
