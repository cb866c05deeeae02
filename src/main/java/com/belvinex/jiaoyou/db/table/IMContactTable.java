package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Profile of a chat partner, keyed by the user's uid.
 */
@Entity
public class IMContactTable {
    @Id(assignable = true)
    public long uid;
    public int sex;
    public String nickname;
    public String avatarUrl;
    public long birthday;
    public int utype;
    public boolean isMember;
}
