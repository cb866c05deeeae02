/*
 * Collects bind-request fields into one protobuf builder and wraps them in a SEND_BIND_USER send
 * body for the bind step.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.proto.SendBodyProto;

/**
 * 绑定账号. A null value leaves the field empty.
 */
public class TIMSendBindUser {
    /**
     * Each instance has one builder; every setter writes into it, and each getProtoSendBody call
     * reads its current contents.
     */
    private final SendBodyProto.SendBindUser.Builder builder = SendBodyProto.SendBindUser.newBuilder();

    public void setMsgId(String msgId) {
        // The null check matters because protobuf string setters throw NullPointerException on
        // null; a second call with a new value overwrites the first.
        if (null != msgId) builder.setMsgId(msgId);
    }

    public void setAppId(String appId) {
        if (null != appId) builder.setAppId(appId);
    }

    public void setAppAccount(String appAccount) {
        if (null != appAccount) builder.setAppAccount(appAccount);
    }

    public void setImUserId(String imUserId) {
        if (null != imUserId) builder.setImUserId(imUserId);
    }

    public void setToken(String token) {
        if (null != token) builder.setToken(token);
    }

    public void setSsoCode(String ssoCode) {
        if (null != ssoCode) builder.setSsoCode(ssoCode);
    }

    public void setExpTime(String expTime) {
        if (null != expTime) builder.setExpTime(expTime);
    }

    public void setDeviceId(String deviceId) {
        if (null != deviceId) builder.setDeviceId(deviceId);
    }

    public void setDeviceName(String deviceName) {
        if (null != deviceName) builder.setDeviceName(deviceName);
    }

    public void setOsVersion(String osVersion) {
        if (null != osVersion) builder.setOsVersion(osVersion);
    }

    public void setPackageName(String packageName) {
        if (null != packageName) builder.setPackageName(packageName);
    }

    public void setLanguage(String language) {
        if (null != language) builder.setLanguage(language);
    }

    /**
     * Builds the nested message from the builder at call time, so setters called afterwards affect
     * only later bodies, and each call returns a new SendBody.
     */
    public SendBodyProto.SendBody getProtoSendBody() {
        return SendBodyProto.SendBody.newBuilder()
                .setDataType(SendBodyProto.SendBody.DataType.SEND_BIND_USER)
                .setSendBindUser(builder)
                .build();
    }
}
