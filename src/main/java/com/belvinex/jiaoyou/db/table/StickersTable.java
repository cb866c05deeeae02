/*
 * Stores one sticker keyed by an assignable ID; its stickerPacks link, bound in the constructor,
 * saves the owning pack's ID with the sticker.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToOne;

@Entity
public class StickersTable {
    @Id(assignable = true)
    public long id;
    public String uri;
    public String animatedUri;
    public String title;

    public ToOne<StickerPacksTable> stickerPacks;

    public transient BoxStore __boxStore;

    public StickersTable() {
        stickerPacks = new ToOne<>(this, StickersTable_.stickerPacks);
    }
}
