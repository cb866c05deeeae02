package com.belvinex.jiaoyou.im.bean;

/**
 * IM数据包: the JSON carried as the payload of every IM message.
 */
public class MsgData {
    /**
     * 消息类型: msg, command, read, recall, notice_message
     */
    public String msgType;
    /**
     * 0 收录全部; 1 仅收录他人发送的消息; 2 仅收录自己发送的消息
     */
    public int receiveType;
    public int appid;
    public int channel;
    public String platform;
    public int osVersion;
    public int appVersion;
    public String platformCode;
    public int fromUid;
    public int toUid;
    /**
     * 服务器时间
     */
    public long timestamp;
    public String packetId;
    public IMUserData userData;
    public Imessage imessage;
    public IMReadData readData;
    public IMRecallData recallData;
    public IMCommandData commandData;
    public NoticeMsgModel noticeMessage;
}
