/*
 * Read receipt body carrying two user ids, sent as MsgData.readData.
 */
package com.belvinex.jiaoyou.im.bean;

/**
 * 已读回执
 */
public class IMReadData {
    public int toUid;
    public int fromUid;
}
