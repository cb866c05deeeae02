/*
 * Wraps each live one-to-one reply in a TIMMessage, whose payload becomes UTF-8 bytes, and passes
 * it to TIManager.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

/**
 * 单聊消息
 */
public class TIMReplyMessageHandler implements TIMBaseReplyHandler {
    private static TIMReplyMessageHandler instance;

    public static synchronized TIMReplyMessageHandler getInstance() {
        if (null == instance) {
            instance = new TIMReplyMessageHandler();
        }
        return instance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        // One notification is sent per reply; the channel argument plays no part here.
        TIManager.getInstance().notifyReceiveMessage(new TIMMessage(replyBody.getReplyMessage()));
    }
}
