package com.belvinex.tim.proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A chat message crosses the IM channel as SendBodyProto bytes: what the sender writes, the server reads. */
public class SendBodyProtoTest {

    @Test
    public void sendMessageSurvivesTheWire() throws Exception {
        SendBodyProto.SendMessage sent = SendBodyProto.SendMessage.newBuilder()
                .setMsgId("m-1").setFromAccount("100").setToAccount("200")
                .setPayload("{\"text\":\"你好\"}").setTimestamp(1700000000000L).build();

        SendBodyProto.SendMessage read = SendBodyProto.SendMessage.parseFrom(sent.toByteArray());

        assertEquals("m-1", read.getMsgId());
        assertEquals("200", read.getToAccount());
        assertEquals("{\"text\":\"你好\"}", read.getPayload());
        assertEquals(1700000000000L, read.getTimestamp());
    }
}
