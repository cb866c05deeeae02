/*
 * One row of the blocked-users list: the user's id, display data and blackTime.
 */
package com.belvinex.jiaoyou.model;

/**
 * 我拉黑的用户
 */
public class BlacklistModel {
    public int uid;
    public String nickname;
    public String avatarUrl;
    public long blackTime;
}
