package com.belvinex.tim.manager;

import com.belvinex.tim.config.TIMChannelAttr;
import com.belvinex.tim.proto.SendBodyProto;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;

/**
 * Holds the current channel.
 */
public class TIMChannelManager {
    private static TIMChannelManager instance;
    private volatile Channel channel;

    public static synchronized TIMChannelManager getInstance() {
        if (null == instance) {
            instance = new TIMChannelManager();
        }
        return instance;
    }

    /**
     * Replaces the current channel; the old one is closed.
     */
    public synchronized void setChannel(Channel channel) {
        close();
        this.channel = channel;
    }

    /**
     * Returns null when there is no open channel.
     */
    public ChannelFuture writeAndFlush(SendBodyProto.SendBody sendBody) {
        Channel current = channel;
        if (null == current || !current.isActive()) {
            return null;
        }
        return current.writeAndFlush(sendBody);
    }

    public boolean isConnection() {
        Channel current = channel;
        return null != current && current.isActive();
    }

    /**
     * The account is cleared before closing, so a close asked for here does not reconnect.
     */
    public synchronized void close() {
        if (null != channel) {
            channel.attr(TIMChannelAttr.ACCOUNT).set(null);
            channel.close();
            channel = null;
        }
    }
}
