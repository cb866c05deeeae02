/*
 * Routes server acknowledgements to SendTimeoutManager, the component that tracks sends waiting
 * for an answer.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.SendTimeoutManager;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

/**
 * 服务端消息应答: settles the pending send with the same msgId.
 */
public class TIMReplyServerAckHandler implements TIMBaseReplyHandler {
    /**
     * A single lazily built instance, guarded by the synchronized getInstance.
     */
    private static TIMReplyServerAckHandler instance;

    public static synchronized TIMReplyServerAckHandler getInstance() {
        if (null == instance) {
            instance = new TIMReplyServerAckHandler();
        }
        return instance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        // The whole ack proto is handed over unchanged, and the channel it came on is ignored.
        SendTimeoutManager.getInstance().serverAck(replyBody.getReplyServerAck());
    }
}
