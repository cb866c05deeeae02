/*
 * Looks up an approximate location for the requesting IP through the AMap web IP service, using
 * the web API key from the app config. Unlike the other requests, this reply has no code/data
 * envelope: parserData reads the whole JSON object. An array-valued province is treated as no
 * location and null is passed on; otherwise the whole object is deserialized into AMapIPLocation.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.AMapIPLocation;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;

import app.config4.ConfigManager;
import app.config4.NavigationManager;

public class IPLocationRequest extends ResultPostExecute<AMapIPLocation> {

    private void parserData(String result){
        try {
            // The whole body is parsed as one object; there is no status code to check before
            // reading province.
            JsonObject mJsonObject = JsonParser.parseString(result).getAsJsonObject();
            // no province in the answer: location unknown
            if(mJsonObject.get("province").isJsonArray()) {
                // onPostExecute(null) is a normal result here, so the callback must accept null. A
                // reply lacking the province key instead throws on isJsonArray and ends in the
                // catch as a -1 parse error.
                onPostExecute(null);
                return;
            }
            Gson mJsonParser = new Gson();
            // The top-level object itself is mapped, not a data field, so AMapIPLocation must
            // match the service's field names directly.
            AMapIPLocation dataModel = mJsonParser.fromJson(mJsonObject, AMapIPLocation.class);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(){
        String webApiKey = ConfigManager.getInstance().getConfig().getAmapWebApiKey();
        // The key is appended to the query string without encoding, so it must hold only
        // characters valid in a URL.
        String pathUrl = "http://restapi.amap.com/v3/ip?key=" + webApiKey;
        Call call = MyOkHttp.request(pathUrl, null);
        call.enqueue(new UICallback() {

            @Override
            public void onFailureInUi(Call call, IOException e) {
                IPLocationRequest.this.requestFailure(call, e);
            }

            @Override
            public void onResponseInUi(Call call, String result) {
                IPLocationRequest.this.parserData(result);
            }
        });
        return call;
    }
}
