/*
 * Notification carried in MsgData.noticeMessage, with its own id, sender, receiver, type and send
 * time, plus related dynamic and comment ids.
 */
package com.belvinex.jiaoyou.im.bean;

/**
 * 通知消息
 */
public class NoticeMsgModel {
    public String msgId;
    public int fromUid;
    public int toUid;
    public int msgType;
    public long sendTime;
    public String content;
    public int dynamicId;
    public int dynamicCommentId;
    public String image;
}
