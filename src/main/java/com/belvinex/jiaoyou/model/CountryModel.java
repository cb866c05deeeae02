/*
 * Country option: a numeric id and a display name, with no behaviour of its own.
 */
package com.belvinex.jiaoyou.model;

/**
 * 国家
 */
public class CountryModel {
    public int id;
    public String name;
}
