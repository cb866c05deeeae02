package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

/**
 * A blacklist row: ruid is the user who was blacklisted by suid.
 */
@Entity
public class BeBlacklistTable {
    @Id(assignable = true)
    public long id;
    @Index
    public int suid;
    @Index
    public int ruid;
    public boolean isBlack;
    public long createTime;
    public long mtime;
}
