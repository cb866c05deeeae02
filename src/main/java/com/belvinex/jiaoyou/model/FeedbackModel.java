/*
 * One feedback record: its category, text, contact details, attached pictures and the message
 * thread that followed.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

/**
 * 反馈记录
 */
public class FeedbackModel {

    public int id;
    public int categoryId;
    public String content;
    public String contact;
    public List<FeedbackPictureModel> pictures;
    public List<FeedbackMessageModel> messages;
}
