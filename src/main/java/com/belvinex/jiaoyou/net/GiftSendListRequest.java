/*
 * Loads one page of sent-gift records as a list of GiftRecordModel, mirroring the received-gift
 * listing. request posts pageNo and pageSize as form fields. parserData checks the envelope code,
 * prompts for login on 401, then deserializes the data array through a TypeToken and passes the
 * list to onPostExecute.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftRecordModel;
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

public class GiftSendListRequest extends ResultPostExecute<List<GiftRecordModel>> {

    private void parserData(String result){
        try {
            Gson mJsonParser = new Gson();
            ErrorResult res = mJsonParser.fromJson(result, ErrorResult.class);
            if(res.code != 200){
                // 401 is the only code with a side effect. The session's login dialog is shown,
                // and the error is still reported to onErrorResult afterwards, so the caller sees
                // both.
                if(res.code == 401){
                    SessionManager.getInstance().showLoginDialog();
                }
                onErrorResult(res);
                return;
            }
            // The instance form parse reads the same whole-body JSON tree as the static
            // parseString used in the other requests.
            JsonObject mJsonObject = new JsonParser().parse(result).getAsJsonObject();
            // Without the TypeToken, erasure would leave Gson without the element type, and it
            // would build maps instead of GiftRecordModel items.
            Type listType = new TypeToken<List<GiftRecordModel>>(){}.getType();
            // An empty data array yields an empty list and a missing data key yields null, and
            // either is delivered to onPostExecute.
            List<GiftRecordModel> dataModel = mJsonParser.fromJson(mJsonObject.get("data"), listType);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(int pageNo, int pageSize){
        FormBody.Builder json_params = new FormBody.Builder();
        json_params.add("pageNo", String.valueOf(pageNo));
        // pageNo and pageSize are sent as decimal text with no bounds check, so a page of 0 or a
        // negative size is passed to the server as is.
        json_params.add("pageSize", String.valueOf(pageSize));
        Call call = MyOkHttp.request("https://api.example/users/gift/send/list", json_params.build());
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                GiftSendListRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                GiftSendListRequest.this.parserData(result);
            }
        });
        return call;
    }

}
