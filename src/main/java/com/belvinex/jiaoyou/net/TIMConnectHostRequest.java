package com.belvinex.jiaoyou.net;

import com.belvinex.jiaoyou.net.base.MyOkHttp;
import com.belvinex.tim.config.TIMConstants;

import okhttp3.Response;

/**
 * IM连接地址. Blocks the calling thread. Returns the body, {code, msg, data: TIMConnectHost}, or
 * null when the call fails.
 */
public class TIMConnectHostRequest {

    public String request() {
        try (Response response = MyOkHttp.request(TIMConstants.SERVER_CONNECTION_ADDRESS, null).execute()) {
            return response.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
