/*
 * Holds the process-wide IM state: the token and host fetchers, the message and online-status
 * listeners, the client, the connection, and the permitLogin and destroy flags. login, logout,
 * reconnect, close and destroy drive the connection. TIMClientHandler checks the flags before
 * reconnecting a closed channel. The notify methods forward events to the registered listeners and
 * drop them when no listener is set. Creating the instance registers network and foreground
 * listeners, which reconnect whenever the channel manager reports no connection.
 */
package com.belvinex.tim.manager;

import android.app.Activity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.TIMConnection;
import com.belvinex.tim.TIMHostFetcher;
import com.belvinex.tim.TIMTokenFetcher;
import com.belvinex.tim.listener.TIMOnlineStatusListener;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.model.enums.TIMSendStatus;
import com.belvinex.tim.proto.SendBodyProto;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class TIManager {
    private static TIManager sInstance;
    private TIMTokenFetcher tokenFetcher;
    private TIMHostFetcher hostFetcher;
    private TIMOnlineStatusListener onlineStatusListener;
    /**
     * permitLogin becomes true on login and false on logout. destroy becomes true on destroy and
     * false again on login. A closed channel is reconnected only while permitLogin is true and
     * destroy is false.
     */
    public final AtomicBoolean permitLogin = new AtomicBoolean(false);
    public final AtomicBoolean destroy = new AtomicBoolean(false);
    private TIMessageListener messageListener;
    public TIMClient imClient;
    public TIMConnection imConnection;

    public static synchronized TIManager getInstance() {
        if (null == sInstance) {
            sInstance = new TIManager();
        }
        return sInstance;
    }

    public TIManager() {
        initListener();
    }

    /**
     * is login
     */
    public boolean isPermitAutoLogin() {
        return permitLogin.get();
    }

    /**
     * is destroy
     */
    public boolean isDestroy() {
        return destroy.get();
    }

    /**
     * bind token provider
     */
    public void addTokenFetcher(TIMTokenFetcher tokenFetcher) {
        // Each add method keeps a single value, so a second call replaces the earlier one.
        this.tokenFetcher = tokenFetcher;
    }

    /**
     * bind host provider
     */
    public void addHostFetcher(TIMHostFetcher hostFetcher) {
        this.hostFetcher = hostFetcher;
    }

    /**
     * add TIMessageListener
     */
    public void addMessageListener(TIMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * add TIMOnlineStatusListener
     */
    public void addOnlineStatusListener(TIMOnlineStatusListener onlineStatusListener) {
        this.onlineStatusListener = onlineStatusListener;
    }

    /**
     * connect
     */
    public void login() {
        // The flags are set even when no connection has been given through setImConnection; in
        // that case nothing connects.
        permitLogin.set(true);
        destroy.set(false);
        if (null != imConnection) {
            imConnection.connect();
        }
    }

    public void logout(TIMOnlineStatusResult result) {
        // Acts once per login: a second logout, or a logout after destroy, returns without
        // notifying. permitLogin is cleared before close, so a channelInactive caused by the close
        // finds auto login off and does not reconnect.
        if (!permitLogin.get() || destroy.get()) {
            return;
        }
        permitLogin.set(false);
        close();
        notifyOnlineStatusListener(result);
    }

    /**
     * reconnect
     */
    public void reconnect(long delay) {
        // After destroy the connection is null, so this does nothing.
        if (null != imConnection) {
            imConnection.reconnect(delay);
        }
    }

    /**
     * close
     */
    public void close() {
        TIMChannelManager.getInstance().close();
        if (null != imConnection) {
            imConnection.close();
        }
    }

    public void destroy() {
        // DESTROY is sent first, while the client and listener are still set; once those fields
        // are cleared below, nobody would receive it. The destroy flag is raised before close, so
        // channelInactive sees isDestroy() as true and does not reconnect.
        notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.DESTROY));
        destroy.set(true);
        close();
        imConnection = null;
        imClient = null;
        tokenFetcher = null;
        onlineStatusListener = null;
        messageListener = null;
    }

    public void setImClient(TIMClient imClient) {
        this.imClient = imClient;
    }


    public void setImConnection(TIMConnection imConnection) {
        this.imConnection = imConnection;
    }


    public TIMHostFetcher getHostFetcher() {
        return hostFetcher;
    }

    public TIMTokenFetcher getTokenFetcher() {
        return tokenFetcher;
    }

    public TIMClient getImClient() {
        return imClient;
    }

    public TIMConnection getImConnection() {
        return imConnection;
    }

    public void initListener() {
        //listener network
        NetworkUtils.registerNetworkStatusChangedListener(new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                // When the network comes back, an immediate reconnect is requested unless the
                // channel manager already reports a connection. Losing the network does nothing
                // here.
                if (TIMChannelManager.getInstance().isConnection()) {
                    return;
                }
                TIManager.this.reconnect(0);
            }

            @Override
            public void onDisconnected() {

            }
        });

        //listener is foreground or background
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Returning to the foreground reconnects in the same way. Going to the background
                // does nothing.
                if (TIMChannelManager.getInstance().isConnection()) {
                    return;
                }
                TIManager.this.reconnect(0);
            }

            @Override
            public void onBackground(Activity activity) {

            }
        });
    }

    public void notifyOnlineStatusListener(TIMOnlineStatusResult onlineStatus) {
        if(null != imClient) {
            // The client's status is updated before the listener runs, so a listener that reads
            // the status from the client sees the new value.
            imClient.setConnectStatus(onlineStatus.getStatus());
        }
        if (null != onlineStatusListener) {
            onlineStatusListener.statusChange(onlineStatus);
        }
    }

    public void notifyReceiveMessage(TIMMessage message) {
        if (null != messageListener) {
            messageListener.receiveMessage(message);
        }
    }

    public void notifyReceiveGroupMessage(TIMGroupMessage groupMessage) {
        if (null != messageListener) {
            messageListener.receiveGroupMessage(groupMessage);
        }
    }

    public void notifyReceiveOfflineMessage(List<TIMMessage> messageList) {
        if (null != messageListener) {
            messageListener.receiveOfflineMessage(messageList);
        }
    }

    public void notifyReceiveOfflineGroupMessage(List<TIMGroupMessage> groupMessageList) {
        if (null != messageListener) {
            messageListener.receiveOfflineGroupMessage(groupMessageList);
        }
    }


    public void notifySendStatus(SendBodyProto.SendBody sendBody, TIMSendStatus status, String desc) {
        if (null == messageListener) {
            return;
        }
        // The raw body is wrapped as a TIMMessage or a TIMGroupMessage according to its type. Any
        // other type gets no report.
        if (sendBody.getDataType() == SendBodyProto.SendBody.DataType.SEND_MESSAGE) {
            messageListener.sendMessageStatus(new TIMMessage(sendBody), status, desc);
        } else if (sendBody.getDataType() == SendBodyProto.SendBody.DataType.SEND_GROUP_MESSAGE) {
            messageListener.sendGroupMessageStatus(new TIMGroupMessage(sendBody), status, desc);
        }
    }

}
