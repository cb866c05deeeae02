package com.belvinex.jiaoyou.db.table;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Hometown and country of a browsed user, each stored serialized.
 */
@Entity
public class UsersBrowseRecordTable {
    @Id(assignable = true)
    public long uid;
    public String province;
    public String city;
    public String country;
}
