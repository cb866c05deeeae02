/*
 * One chat message as carried in MsgData.imessage. Fields for every message kind sit side by side
 * in one flat object, so a given message fills only the group that matches msgType, such as
 * duration for voice, imgW, imgH and isGif for images, or coordinates and address for a location.
 */
package com.belvinex.jiaoyou.im.bean;

/**
 * 聊天消息
 */
public class Imessage {
    public String msgId;
    /**
     * 0 文本 1 图片 2 语音 3 表情 4 位置 5 礼物 6 红包 7 提示
     */
    public int msgType;
    public String content;
    /**
     * 会话对方ID
     */
    public int toAccount;
    /**
     * 实际接收ID
     */
    public int actualToAccount;
    public int sendUid;
    public String fileUrl;
    public String localPath;
    public long fileSize;
    public int imgW;
    public int imgH;
    public boolean isGif;
    public int duration;
    public int stickerId;
    public String stickerUri;
    public String stickerAnimatedUri;
    public double latitude;
    public double longitude;
    public String address;
    public String addressTitle;
    public String giftTitle;
    public String giftUrl;
    public int giftPrice;
    public int status;
}
