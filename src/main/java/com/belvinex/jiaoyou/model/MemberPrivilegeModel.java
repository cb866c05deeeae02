/*
 * One membership privilege, shown with a title, an icon URL and a description.
 */
package com.belvinex.jiaoyou.model;

/**
 * 会员特权
 */
public class MemberPrivilegeModel {

    public String title;
    public String iconUrl;
    public String descr;
}
