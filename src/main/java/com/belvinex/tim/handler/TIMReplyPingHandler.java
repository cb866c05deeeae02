/*
 * Answers each server ping with a pong that holds the current time in milliseconds and a fresh
 * UUID. The pong is written straight back on the channel the ping arrived on. One shared instance
 * is created lazily under the class lock.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.model.TIMSendPong;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

import java.util.UUID;

public class TIMReplyPingHandler implements TIMBaseReplyHandler {
    private static TIMReplyPingHandler instance;

    public static synchronized TIMReplyPingHandler getInstance() {
        if (null == instance) {
            instance = new TIMReplyPingHandler();
        }
        return instance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        TIMSendPong pong = new TIMSendPong(System.currentTimeMillis(), UUID.randomUUID().toString());
        channel.writeAndFlush(pong.getProtoSendBody());
    }
}
