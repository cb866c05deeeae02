/*
 * Represents one message in a feedback conversation and tells a multi-type list adapter which
 * layout to use. getItemType combines the message kind with whether the sender is the logged-in
 * user, which gives four row types plus a fallback.
 */
package com.belvinex.jiaoyou.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.config4.SessionManager;

/**
 * 反馈消息
 */
public class FeedbackMessageModel implements MultiItemEntity {

    public static final int MESSAGE_TEXT_01_01 = 0; //对方文字消息
    public static final int MESSAGE_TEXT_01_02 = 1; //自己文字消息

    public static final int MESSAGE_IMG_02_01 = 2; //对方图片消息
    public static final int MESSAGE_IMG_02_02 = 3; //自己图片消息

    public static final int NO_ITEM_TYPE = 101; //未知消息类型

    /**
     * id : 6
     * feedbackId : 2
     * createTime : 1592395856000
     * msgType : 0
     * content : 问题咨询测试客服消息
     * fileUrl :
     * imgW : 0
     * imgH : 0
     */

    public int id;
    public int feedbackId;
    public int usersId;
    public long createTime;
    public int msgType;
    public String content;
    public String fileUrl;
    public int imgW;
    public int imgH;

    @Override
    public int getItemType() {
        // isSelf is false when nobody is logged in, so every message then renders as the other
        // side's.
        boolean isSelf = SessionManager.getInstance().getLoginUser() != null && usersId == SessionManager.getInstance().getLoginUser().uid;
        // msgType 0 means text and 1 means image. For example, msgType 1 sent by the logged-in
        // user returns 3.
        if (msgType == 0) {
            return isSelf ? MESSAGE_TEXT_01_02 : MESSAGE_TEXT_01_01; // 自己/对方文字消息
        } else if (msgType == 1) {
            return isSelf ? MESSAGE_IMG_02_02 : MESSAGE_IMG_02_01; // 自己/对方图片消息
        }
        // Any other msgType, for example 2, yields NO_ITEM_TYPE (101).
        return NO_ITEM_TYPE;
    }
}
