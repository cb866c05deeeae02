/*
 * Heartbeat reply carrying a timestamp and a msgId, turned into a SEND_PONG send body.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.proto.SendBodyProto;

/**
 * 心跳应答
 */
public class TIMSendPong {
    private final long timestamp;
    private final String msgId;

    /**
     * msgId must not be null, because protobuf's setMsgId throws NullPointerException when
     * getProtoSendBody runs.
     */
    public TIMSendPong(long timestamp, String msgId) {
        this.timestamp = timestamp;
        this.msgId = msgId;
    }

    public SendBodyProto.SendBody getProtoSendBody() {
        return SendBodyProto.SendBody.newBuilder()
                .setDataType(SendBodyProto.SendBody.DataType.SEND_PONG)
                .setSendPong(SendBodyProto.SendPong.newBuilder().setMsgId(msgId).setTimestamp(timestamp))
                .build();
    }
}
