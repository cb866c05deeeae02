/*
 * Immutable pair of msgId and payload for a group message, filled from either an outgoing send
 * body or an incoming reply.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

/**
 * A group message, sent or received.
 */
public class TIMGroupMessage {
    private final String msgId;
    private final String payload;

    /**
     * If the send body holds no group message, protobuf's default instance yields an empty msgId
     * and payload.
     */
    public TIMGroupMessage(SendBodyProto.SendBody sendBody) {
        this.msgId = sendBody.getSendGroupMessage().getMsgId();
        // Unlike TIMMessage, the group payload stays a String.
        this.payload = sendBody.getSendGroupMessage().getPayload();
    }

    public TIMGroupMessage(ReplyBodyProto.ReplyGroupMessage replyGroupMessage) {
        this.msgId = replyGroupMessage.getMsgId();
        this.payload = replyGroupMessage.getPayload();
    }
}
