/*
 * Holds a user's uid together with the external account ids for single sign-on, as plain public
 * fields.
 */
package com.belvinex.jiaoyou.model;

public class UsersSsoModel {
    public int uid;
    public String wechatOpenid;
    public String wechatUnionid;
    public String qqOpenid;
    public String alipayUserid;
}
