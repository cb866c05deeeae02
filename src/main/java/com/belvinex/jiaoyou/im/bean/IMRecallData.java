/*
 * Recall body naming the target account and the msgId being withdrawn, sent as MsgData.recallData.
 */
package com.belvinex.jiaoyou.im.bean;

/**
 * 撤回
 */
public class IMRecallData {
    public int toAccount;
    public String msgId;
}
