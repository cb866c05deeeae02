/*
 * Holds the on/off switches for each kind of notification: new messages, details, sound,
 * vibration, dynamic updates, comments, likes and forwards. Each switch is a plain boolean field
 * defaulting to false.
 */
package com.belvinex.jiaoyou.model;

public class UsersNotifySettingModel {

    /**
     * 新消息通知
     */
    public boolean isNewMessageNotify;

    /**
     * 是否打开详情
     */
    public boolean isNotifyShowDetails;

    /**
     * 是否开启声音
     */
    public boolean isNotifySound;

    /**
     * 是否开启震动
     */
    public boolean isNotifyShock;

    /**
     * 动态更新通知
     */
    public boolean isDynamicUpdateNotify;

    /**
     * 评论通知
     */
    public boolean isCommentNotify;

    /**
     * 点赞通知
     */
    public boolean isPraiseNotify;

    /**
     * 转发/收藏通知
     */
    public boolean isForwardCollectionNotify;
}
