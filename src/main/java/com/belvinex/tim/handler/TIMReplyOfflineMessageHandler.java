/*
 * Converts a server batch of offline one-to-one messages into TIMMessage objects and hands the
 * full list to TIManager in one call.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线消息: the whole batch is passed on at once.
 */
public class TIMReplyOfflineMessageHandler implements TIMBaseReplyHandler {
    private static TIMReplyOfflineMessageHandler instance;

    public static synchronized TIMReplyOfflineMessageHandler getInstance() {
        if (null == instance) {
            instance = new TIMReplyOfflineMessageHandler();
        }
        return instance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        // The list keeps the order the server gave; a batch with no messages yields an empty list,
        // which is still delivered.
        List<TIMMessage> messageList = new ArrayList<>();
        for (ReplyBodyProto.ReplyMessage message : replyBody.getReplyOfflineMessage().getMessagesList()) {
            messageList.add(new TIMMessage(message));
        }
        // By this point each payload is already UTF-8 bytes.
        TIManager.getInstance().notifyReceiveOfflineMessage(messageList);
    }
}
