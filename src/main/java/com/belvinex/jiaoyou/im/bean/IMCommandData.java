package com.belvinex.jiaoyou.im.bean;

/**
 * 指令: PAY_MEMBER, PAY_COIN, UPDATE_USER, BE_BLACKLIST
 */
public class IMCommandData {
    public int toAccount;
    public String command;
    public String content;
}
