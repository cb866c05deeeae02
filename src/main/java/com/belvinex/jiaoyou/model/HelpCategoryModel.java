package com.belvinex.jiaoyou.model;

/**
 * 帮助中心-分类
 */
public class HelpCategoryModel {

    /**
     * id : 1
     * name : 禁言
     * description : 单向加密的本意是根据需要给出大小合适的摘要（类似信息的指纹），并让密码破译者面对真实数据时无从下手
     */

    public int id;
    public String name;
    /**
     * Not Parcelable, unlike HelpProblemModel, so it cannot go in a Bundle.
     */
    public String description;
}
