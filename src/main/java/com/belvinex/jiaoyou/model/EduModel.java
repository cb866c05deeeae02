/*
 * Education level option: a numeric id and a display name, with no logic.
 */
package com.belvinex.jiaoyou.model;

/**
 * 学历
 */
public class EduModel {
    public int id;
    public String name;
}
