package com.belvinex.tim.config;

import app.config2.ApiUrls;

public class TIMConstants {
    private static final String HTTPS = "https://";
    /**
     * HOST, the server the jiaoyou.server setting names, begins every endpoint address.
     */
    public static final String DOMAIN = "www.im.example";
    public static final String HOST = ApiUrls.base();

    /**
     * 连接地址
     */
    public static final String SERVER_CONNECTION_ADDRESS = HOST + "/server/connection/address";
    /**
     * 时间同步
     */
    public static final String SERVER_TIME_SYN = HOST + "/server/time/syn";
}
