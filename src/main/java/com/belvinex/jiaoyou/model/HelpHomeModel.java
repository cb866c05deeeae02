/*
 * Help-center home data: the list of categories and the list of common problems.
 */
package com.belvinex.jiaoyou.model;

import java.util.List;

/**
 * 帮助中心-首页
 */
public class HelpHomeModel {
    public List<HelpCategoryModel> helpCategorys;
    public List<HelpProblemModel> helpProblems;
}
