/*
 * Settings object whose getters simply return the public fields, so a field that is set directly
 * is seen at once through its getter. Most fields start at Java defaults (null, 0 or false); only
 * ossPath and maxTagSel have preset values.
 */
package com.belvinex.jiaoyou.model;

import app.config2.ApiUrls;

/**
 * 应用基础配置. The sync times are in minutes. Until the first fetch the defaults below stand.
 */
public class ConfigModel {
    public String imAppid;
    /**
     * Public URL prefix of uploaded objects, ending with "/".
     */
    public String ossPath = ApiUrls.base() + "/";
    public String ossBucketName;
    /**
     * Each sync time reads 0, the Java default, until a value is assigned.
     */
    public int coinPriceSyncTime;
    public int memberPriceSyncTime;
    public int followSyncTime;
    public int giftStoreSyncTime;
    public int usersStickePacksSyncTime;
    public int beBlacklistSyncTime;
    /**
     * Tag selection limit, 5 unless a value is assigned.
     */
    public int maxTagSel = 5;
    public String amapWebApiKey;
    public String baiduMapWebApiAk;
    public String poiCode01;
    public boolean soleDefaultPay;
    public String kefuAccount01;
    public String kefuAccount02;

    public String getIMAppid() {
        return imAppid;
    }

    public String getOSSPath() {
        return ossPath;
    }

    public String getOSSBucketName() {
        return ossBucketName;
    }

    public int getCoinPriceSyncTime() {
        return coinPriceSyncTime;
    }

    public int getMemberPriceSyncTime() {
        return memberPriceSyncTime;
    }

    public int getFollowSyncTime() {
        return followSyncTime;
    }

    public int getGiftStoreSyncTime() {
        return giftStoreSyncTime;
    }

    public int getUsersStickePacksSyncTime() {
        return usersStickePacksSyncTime;
    }

    public int getBeBlacklistSyncTime() {
        return beBlacklistSyncTime;
    }

    public int getMaxTagSel() {
        return maxTagSel;
    }

    public String getAmapWebApiKey() {
        return amapWebApiKey;
    }

    public String getBaiduMapWebApiAk() {
        return baiduMapWebApiAk;
    }

    public String getPoiCode01() {
        return poiCode01;
    }

    public boolean getSoleDefaultPay() {
        return soleDefaultPay;
    }

    public String getKefuAccount01() {
        return kefuAccount01;
    }

    public String getKefuAccount02() {
        return kefuAccount02;
    }
}
