package com.belvinex.jiaoyou.model;

/**
 * Baidu IP lookup: the content.address_detail object.
 */
public class BMapIPLocation {
    public String province;
    public String city;
    public String city_code;
    public String district;
}
