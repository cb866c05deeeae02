/*
 * Immutable one-to-one message holding the msgId and the payload encoded as UTF-8 bytes, built
 * from either a send proto or a reply proto.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;

import java.nio.charset.StandardCharsets;

/**
 * A one-to-one message, sent or received. The payload travels as a UTF-8 string.
 */
public class TIMMessage {
    private final String msgId;
    private final byte[] payload;

    public TIMMessage(SendBodyProto.SendBody sendBody) {
        this.msgId = sendBody.getSendMessage().getMsgId();
        // Encoding example: the two-character payload "hé" becomes three bytes, because é takes
        // two bytes in UTF-8.
        this.payload = sendBody.getSendMessage().getPayload().getBytes(StandardCharsets.UTF_8);
    }

    public TIMMessage(ReplyBodyProto.ReplyMessage replyMessage) {
        this.msgId = replyMessage.getMsgId();
        this.payload = replyMessage.getPayload().getBytes(StandardCharsets.UTF_8);
    }

    public String getMsgId() {
        return msgId;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getPayload() {
        return payload;
    }
}
