/*
 * Holds a company name, readable both as a public field and through a getter.
 */
package com.belvinex.jiaoyou.model;

/**
 * 公司信息
 */
public class CompanyModel {
    public String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
