package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.AMapIPLocation;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import o00oooOo.o0OOOO0o_2;
import o00oooOo.oO0000O;
import o00oooOo.oO0000o0;

import okhttp3.Call;

import app.config4.ConfigManager;
import app.config4.NavigationManager;

/**
 * Reads an IP location straight from the response root. There is no code or "data" envelope here,
 * unlike the api.example requests.
 */
public class IPLocationRequest extends ResultPostExecute<AMapIPLocation> {

    private void parserData(String result){
        try {
            oO0000O mJsonObject = oO0000o0.OooO0o(result).OooOOoo();
            // no province in the answer: location unknown
            if(mJsonObject.OoooOOo("province").Oooo000()) {
                // An unknown location is posted as null, not as an error, so onPostExecute
                // receives null in this case.
                onPostExecute(null);
                return;
            }
            o0OOOO0o_2 mJsonParser = new o0OOOO0o_2();
            // The whole root object, not a "data" field, is mapped to AMapIPLocation.
            AMapIPLocation dataModel = mJsonParser.OooOOO0(mJsonObject, AMapIPLocation.class);
            onPostExecute(dataModel);
        }catch (Exception e){
            e.printStackTrace();
            // Malformed JSON or any other exception while reading is reported as code -1 with the
            // data_parser_error text.
            onErrorResult(new ErrorResult(-1, NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request(){
        // The key is read from config on each call and appended to the query string as is.
        String webApiKey = ConfigManager.getInstance().getConfig().getAmapWebApiKey();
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
