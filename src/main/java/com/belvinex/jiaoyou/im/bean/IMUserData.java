/*
 * Snapshot of the sender's profile carried in MsgData.userData with each packet.
 */
package com.belvinex.jiaoyou.im.bean;

/**
 * 发送者资料
 */
public class IMUserData {
    public int uid;
    public int sex;
    public int usersType;
    public String nickname;
    public String avatarUrl;
    public boolean isMember;
    public long birthday;
}
