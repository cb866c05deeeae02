/*
 * Pairs a message type string with its MsgData payload as plain public fields, with no behaviour
 * of its own.
 */
package com.belvinex.jiaoyou.model;

import com.belvinex.jiaoyou.im.bean.MsgData;

public class PushMsgModel {
    /**
     * 消息类型
     */
    public String msgType;
    public MsgData msgData;
}
