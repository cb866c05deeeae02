/*
 * Fetches contact records for a set of user ids as a list of IMContactTable. request packs the
 * whole id list into one form field and enqueues the call. parserData checks the envelope code,
 * then reads the data array through a TypeToken and hands the list to onPostExecute, with failures
 * reported through onErrorResult.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.IMContactTable;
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

public class IMContactListRequest extends ResultPostExecute<List<IMContactTable>> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            // A non-200 code, 401 included, goes straight to onErrorResult with no login prompt.
            if(res.code != 200){
                onErrorResult(res);
                return;
            }
            JsonObject mJsonObject = JsonParser.parseString(result).getAsJsonObject();
            Type listType = new TypeToken<List<IMContactTable>>(){}.getType();
            // The element type from the TypeToken makes Gson build IMContactTable items. A missing
            // data key yields null, which is still delivered as a result.
            List<IMContactTable> dataModel = mJsonParser.fromJson(mJsonObject.get("data"), listType);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(List<Integer> ids){

        FormBody.Builder null_params = new FormBody.Builder();
        // Gson writes the list as a JSON array, so ids [3, 7] become the text "[3,7]", an empty
        // list becomes "[]" and a null list becomes the text "null".
        Gson parser = new Gson();
        // All ids travel in the single "uids" field, as one string that toJson builds from the
        // whole list.
        null_params.add("uids", parser.toJson(ids));
        Call call = MyOkHttp.request("https://api.example/users/im/contact/list", null_params.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                IMContactListRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                IMContactListRequest.this.parserData(result);
            }
        });
        return call;
    }

}
