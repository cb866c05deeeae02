package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * A follow of to_uid by from_uid; isFollow false keeps the row after an unfollow.
 */
@Entity
public class FollowTable {
    @Id(assignable = true)
    public long id;
    @Index
    public long from_uid;
    @Index
    public long to_uid;
    public long createTime;
    @Index
    public boolean isFollow;
    public int sex;
    public String nickname;
    public int utype;
    public String avatarUrl;
    public long birthday;
    public String signature;
    public long loginTime;
}
