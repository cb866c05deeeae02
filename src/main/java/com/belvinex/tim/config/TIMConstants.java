package com.belvinex.tim.config;

public class TIMConstants {
    private static final String HTTPS = "https://";
    /**
     * HOST and every endpoint address are built from DOMAIN.
     */
    public static final String DOMAIN = "www.im.example";
    public static final String HOST = HTTPS + DOMAIN;

    /**
     * 连接地址
     */
    public static final String SERVER_CONNECTION_ADDRESS = HOST + "/server/connection/address";
    /**
     * 时间同步
     */
    public static final String SERVER_TIME_SYN = HOST + "/server/time/syn";
}
