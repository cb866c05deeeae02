package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.net.base.MyOkHttp;

import okhttp3.Response;

/**
 * IM登录凭证. Blocks the calling thread; the session goes in the data header. Returns the body,
 * whose data is itself a JSON string holding the token under its own "data", or null when the call
 * fails.
 */
public class IMTokenRequest {

    public String request() {
        try (Response response = MyOkHttp.request("https://api.example/users/im/token", null).execute()) {
            return response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
