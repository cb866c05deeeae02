/*
 * Fetches connection host details with a blocking OkHttp call to a configured address and maps the
 * JSON reply's "data" member to TIMConnectHost. The reply is used only when its "code" member is
 * 200. Any other code, and any exception thrown while calling or parsing, gives null, so callers
 * must check for null.
 */
package com.belvinex.tim.net;

import com.belvinex.tim.config.TIMConstants;
import com.belvinex.tim.model.TIMConnectHost;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectionAddressRequest {
    public TIMConnectHost request() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(TIMConstants.SERVER_CONNECTION_ADDRESS);
            Request request = requestBuilder.build();
            // execute() blocks the calling thread until the response arrives.
            Response response = builder.build().newCall(request).execute();
            String result = response.body().string();
            JsonObject jsonObject = JsonParser.parseString(result).getAsJsonObject();
            // If "code" is absent, get() returns null and getAsInt() throws; the catch below turns
            // that into a null result.
            if (jsonObject.get("code").getAsInt() != 200) {
                return null;
            }
            return new Gson().fromJson(jsonObject.get("data"), TIMConnectHost.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
