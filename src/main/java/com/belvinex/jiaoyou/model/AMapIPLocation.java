package com.belvinex.jiaoyou.model;

/**
 * AMap IP lookup answer, read from the root of the reply.
 */
public class AMapIPLocation {
    public String status;
    public String province;
    public String city;
    public String adcode;
    public String rectangle;
}
