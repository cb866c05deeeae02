package com.belvinex.tim.model;

/**
 * IM server address, read from the "data" object of the host answer: {"host":..,"port":..}.
 */
public class TIMConnectHost {
    private String host;
    private int port;

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
