package com.belvinex.jiaoyou.model;

/**
 * 约会邀请: the other user's fields come from FansModel, which the dating lists open by uid.
 */
public class DatingApplyModel extends FansModel {
    /**
     * 约会主题
     */
    public String project;
    public long datingTime;
    /**
     * 0 waiting, 1 agreed, 2 refused, 3 timed out, 4 ended
     */
    public int datingStatus;
}
