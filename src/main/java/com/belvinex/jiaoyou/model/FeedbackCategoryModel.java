package com.belvinex.jiaoyou.model;

/**
 * 反馈分类
 */
public class FeedbackCategoryModel {

    /**
     * id : 1
     * name : 咨询答疑
     */

    public int id;
    /**
     * Not Parcelable, so it cannot be passed in a Bundle as a Parcelable.
     */
    public String name;
}
