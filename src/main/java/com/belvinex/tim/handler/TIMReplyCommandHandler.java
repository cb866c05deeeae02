package com.belvinex.tim.handler;

import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

/**
 * 服务端指令. The client knows no server command, so every one is dropped; app-level commands
 * travel as ordinary messages.
 */
public class TIMReplyCommandHandler implements TIMBaseReplyHandler {
    private static TIMReplyCommandHandler instance;

    public static synchronized TIMReplyCommandHandler getInstance() {
        if (null == instance) {
            instance = new TIMReplyCommandHandler();
        }
        return instance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
    }
}
