/*
 * Converts a server batch of offline group messages into TIMGroupMessage objects and delivers them
 * to TIManager as one list.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线群组消息: the whole batch is passed on at once.
 */
public class TIMReplyOfflineGroupMessageHandler implements TIMBaseReplyHandler {
    private static TIMReplyOfflineGroupMessageHandler instance;

    public static synchronized TIMReplyOfflineGroupMessageHandler getInstance() {
        if (null == instance) {
            instance = new TIMReplyOfflineGroupMessageHandler();
        }
        return instance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        // The list keeps the order of the proto's repeated field; an empty batch still produces a
        // notification with an empty list.
        List<TIMGroupMessage> messageList = new ArrayList<>();
        for (ReplyBodyProto.ReplyGroupMessage message : replyBody.getReplyOfflineGroupMessage().getMessagesList()) {
            messageList.add(new TIMGroupMessage(message));
        }
        // Called once per reply, after the whole batch is converted.
        TIManager.getInstance().notifyReceiveOfflineGroupMessage(messageList);
    }
}
