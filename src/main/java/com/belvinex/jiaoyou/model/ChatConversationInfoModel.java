/*
 * Plain holder for a chat peer's basic profile plus three relationship flags.
 */
package com.belvinex.jiaoyou.model;

/**
 * 聊天对象的信息，以及双方的关注、拉黑状态
 */
public class ChatConversationInfoModel {
    public UsersBasicModel users;
    public boolean isFollow;
    public boolean isBlack;
    public boolean beBlack;
}
