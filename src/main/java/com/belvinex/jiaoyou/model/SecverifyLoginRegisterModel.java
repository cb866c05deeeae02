/*
 * Holds the login or register fields code, type, zone and phone, plus the nested UsersLoginModel
 * users, as plain public fields.
 */
package com.belvinex.jiaoyou.model;

public class SecverifyLoginRegisterModel {
    public String code;
    public int type;
    public String zone;
    public String phone;
    public UsersLoginModel users;
}
