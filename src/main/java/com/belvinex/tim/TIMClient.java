/*
 * Client object for one IM account: it forwards setup, login, logout and destroy to the TIManager
 * singleton, and it sends chat messages. newInstance registers the client and a fresh
 * TIMConnection with that manager and initializes the send-timeout tracker, so it has to run
 * before login. Fetchers and listeners are stored by the manager, not here. sendMessage builds a
 * SendBody, tracks it until an ack arrives and writes it through TIMChannelManager.
 */
package com.belvinex.tim;

import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.manager.SendTimeoutManager;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.proto.SendBodyProto;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * IM客户端: one account's entry point to TIManager.
 */
public class TIMClient {
    private final String appId;
    private final String appAccount;
    /**
     * Volatile, so a status set on one thread is seen at once by reads on another; it stays
     * OFFLINE until setConnectStatus is called.
     */
    private volatile TIMConnectStatus connectStatus = TIMConnectStatus.OFFLINE;

    private TIMClient(String appId, String appAccount) {
        this.appId = appId;
        this.appAccount = appAccount;
    }

    /**
     * Becomes the manager's client, with a new connection.
     */
    public static TIMClient newInstance(String appId, String appAccount) {
        TIMClient client = new TIMClient(appId, appAccount);
        // The manager holds one client and one connection; a second newInstance replaces both, and
        // the old object's forwarding methods then reach the new ones.
        TIManager.getInstance().setImClient(client);
        TIManager.getInstance().setImConnection(new TIMConnection());
        // Timeout tracking must be ready before any sendMessage, because sendMessage adds entries
        // to it.
        SendTimeoutManager.getInstance().init();
        return client;
    }

    public void addTokenFetcher(TIMTokenFetcher tokenFetcher) {
        // The fetcher goes to the manager; TIMConnection asks the manager for a host fetcher
        // before it falls back to its own request.
        TIManager.getInstance().addTokenFetcher(tokenFetcher);
    }

    public void addHostFetcher(TIMHostFetcher hostFetcher) {
        TIManager.getInstance().addHostFetcher(hostFetcher);
    }

    public void addMessageListener(TIMessageListener messageListener) {
        TIManager.getInstance().addMessageListener(messageListener);
    }

    public void addOnlineStatusListener(TIMOnlineStatusListener onlineStatusListener) {
        TIManager.getInstance().addOnlineStatusListener(onlineStatusListener);
    }

    public void login() {
        TIManager.getInstance().login();
    }

    public void logout() {
        TIManager.getInstance().logout(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.LOGOUT));
    }

    public void destroy() {
        TIManager.getInstance().destroy();
    }

    /**
     * 发送单聊消息. Returns the message id, which the server ack names, or null when nothing was
     * written. The result comes later through sendMessageStatus: SUCCESS on the ack, FAIL on a
     * refusal or after 5 s without one.
     */
    public String sendMessage(String toAccount, byte[] payload) {
        // The message id is a random UUID string, so ids are unique without asking the server.
        String msgId = UUID.randomUUID().toString();
        // The payload bytes are decoded as UTF-8 into the proto's string field, and malformed
        // sequences are replaced, so arbitrary binary data does not arrive unchanged.
        SendBodyProto.SendBody sendBody = SendBodyProto.SendBody.newBuilder()
                .setDataType(SendBodyProto.SendBody.DataType.SEND_MESSAGE)
                .setSendMessage(SendBodyProto.SendMessage.newBuilder()
                        .setMsgId(msgId)
                        .setFromAccount(appAccount)
                        .setToAccount(toAccount)
                        .setPayload(new String(payload, StandardCharsets.UTF_8))
                        .setTimestamp(System.currentTimeMillis()))
                .build();
        // Queued before writing, so that an early ack finds it.
        SendTimeoutManager.getInstance().add(sendBody);
        // A null result from writeAndFlush counts as not sent: the queued entry is removed so no
        // later timeout reports it, and the caller receives null.
        if (null == TIMChannelManager.getInstance().writeAndFlush(sendBody)) {
            SendTimeoutManager.getInstance().remove(msgId);
            return null;
        }
        return msgId;
    }

    /**
     * This class never changes the status itself; only setConnectStatus updates it.
     */
    public TIMConnectStatus getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(TIMConnectStatus connectStatus) {
        this.connectStatus = connectStatus;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppAccount() {
        return appAccount;
    }
}
