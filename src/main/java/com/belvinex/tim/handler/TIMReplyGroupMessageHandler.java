/*
 * Wraps each live group message from the server in a TIMGroupMessage and hands it to TIManager's
 * group-message notification.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

/**
 * 群组消息
 */
public class TIMReplyGroupMessageHandler implements TIMBaseReplyHandler {
    private static TIMReplyGroupMessageHandler instance;

    public static synchronized TIMReplyGroupMessageHandler getInstance() {
        if (null == instance) {
            instance = new TIMReplyGroupMessageHandler();
        }
        return instance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        // Only msgId and payload are copied out of the proto, and the channel argument is not
        // used.
        TIManager.getInstance().notifyReceiveGroupMessage(new TIMGroupMessage(replyBody.getReplyGroupMessage()));
    }
}
