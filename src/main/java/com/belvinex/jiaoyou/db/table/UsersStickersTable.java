/*
 * The stored fields are the assignable ID, a usersId indexed for queries, createTime, mtime and
 * the stickerPacks link. The stickerPack field is @Transient and only carries a pack in memory,
 * while the constructor binds the link to UsersStickersTable_.stickerPacks.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToOne;

/**
 * Links a user (usersId) to a sticker pack the user added.
 */
@Entity
public class UsersStickersTable {
    @Id(assignable = true)
    public long id;
    @Index
    public int usersId;
    public long createTime;
    public long mtime;

    public ToOne<StickerPacksTable> stickerPacks;

    //接口返回的表情包，不保存
    @Transient
    public StickerPacksTable stickerPack;

    public transient BoxStore __boxStore;

    public UsersStickersTable() {
        stickerPacks = new ToOne<>(this, UsersStickersTable_.stickerPacks);
    }
}
