package com.belvinex.tim.model;

/**
 * Bind token issued by the app backend. All values are kept as strings, as the bind request
 * sends them.
 */
public class TIMToken {
    private String appId;
    private String appAccount;
    private String imUserId;
    private String token;
    private String expTime;
    private String ssoCode;

    public String getAppId() {
        return appId;
    }

    public String getAppAccount() {
        return appAccount;
    }

    public String getImUserId() {
        return imUserId;
    }

    public String getToken() {
        return token;
    }

    public String getExpTime() {
        return expTime;
    }

    public String getSsoCode() {
        return ssoCode;
    }
}
