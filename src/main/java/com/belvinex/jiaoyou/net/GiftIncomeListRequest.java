/*
 * Loads one page of received-gift income records as a list of GiftIncomeModel. The page number and
 * size are sent as form fields, and the reply flows through parserData. When the server answers
 * 401, parserData opens the login dialog before it reports the error, so the calling screen gets
 * both the prompt and the failure callback.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftIncomeModel;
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

public class GiftIncomeListRequest extends ResultPostExecute<List<GiftIncomeModel>> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            if(res.code != 200){
                // For example, code 401 shows the login dialog and then still calls onErrorResult,
                // while code 500 only calls onErrorResult.
                if(res.code == 401){
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(res);
                return;
            }
            JsonObject mJsonObject = JsonParser.parseString(result).getAsJsonObject();
            // The TypeToken keeps the element type at run time, so Gson builds GiftIncomeModel
            // items instead of plain maps.
            Type listType1 = new TypeToken<List<GiftIncomeModel>>(){}.getType();
            // A data value of [] gives an empty list and a missing data key gives null; both reach
            // onPostExecute.
            List<GiftIncomeModel> dataModel = mJsonParser.fromJson(mJsonObject.get("data"), listType1);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize){
        FormBody.Builder null_params = new FormBody.Builder();
        // Both values go as decimal text, so pageNo 2 and pageSize 20 become "2" and "20". The
        // code applies no range check to either.
        null_params.add("pageNo", String.valueOf(pageNo));
        null_params.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example/users/gift/receive/list", null_params.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                GiftIncomeListRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                GiftIncomeListRequest.this.parserData(result);
            }
        });
        return call;
    }

}
