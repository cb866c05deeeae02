/*
 * Handles one decoded server reply for the channel that received it.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

public interface TIMBaseReplyHandler {
    void process(Channel channel, ReplyBodyProto.ReplyBody replyBody);
}
