/*
 * One coin price option with its count, price, tag text and a default-selection flag.
 */
package com.belvinex.jiaoyou.model;

/**
 * 金币价格
 */
public class CoinPriceModel {
    public int id;
    public int number;
    public double price;
    public String tagDesc;
    public boolean defaultSel;
}
