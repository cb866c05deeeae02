/*
 * Looks up a location for the requesting IP through Baidu Map's web location API and delivers its
 * address_detail object as a BMapIPLocation. request() builds the URL with the access key from
 * ConfigManager and enqueues it. Response text goes to parserData and IOExceptions go to
 * requestFailure. Success is signalled by a status of 0 rather than the envelope code 200 used by
 * the other requests.
 */
package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.BMapIPLocation;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.jiaoyou.net.base.ResultPostExecute;
import com.belvinex.jiaoyou.net.base.UICallback;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Call;

import app.config4.NavigationManager;
import app.config4.ConfigManager;

/**
 * 百度ip定位
 */

public class BaiduMapIPLocationRequest extends ResultPostExecute<BMapIPLocation> {

    private void parserData(String data) {
        try {
            JsonObject jsonObject = JsonParser.parseString(data).getAsJsonObject();
            // A missing status member makes get return null so getAsInt throws, and the catch
            // reports it as a parse error.
            int status = jsonObject.get("status").getAsInt();
            if (status == 0) { //业务状态(0成功)
                jsonObject = jsonObject.get("content").getAsJsonObject();
                Gson gson = new Gson();
                // A content object without address_detail gives a null BMapIPLocation rather than
                // an error.
                BMapIPLocation bMapIPLocation = gson.fromJson(jsonObject.get("address_detail"), BMapIPLocation.class);
                onPostExecute(bMapIPLocation);
            } else {
                // A non-zero status is not reported as an error: callers receive null through
                // onPostExecute and must check for it.
                onPostExecute(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onErrorResult(new ErrorResult(-1,
                    NavigationManager.getInstance().getContext().getString(R.string.data_parser_error)));
        }
    }

    public Call request() {
        String ak = ConfigManager.getInstance().getConfig().getBaiduMapWebApiAk();
        // The key is concatenated without URL encoding, so it must already be valid as query text.
        String url = "https://api.map.baidu.com/location/ip?ak=" + ak;
        Call call = MyOkHttp.request(url, null);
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
        return call;
    }
}
