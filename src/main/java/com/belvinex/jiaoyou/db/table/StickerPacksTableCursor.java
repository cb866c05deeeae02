/*
 * Writes StickerPacksTable objects to the store within one transaction. put spreads the fields
 * over two native collect calls: the first opens the put, and the second closes it with the key
 * and returns the ID. It then copies that ID back onto the entity, attaches the BoxStore and
 * applies pending changes in the sticker list. The Factory lets the store build this cursor for
 * each transaction.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToMany;
import java.util.List;

/**
 * ObjectBox generated Cursor implementation for "StickerPacksTable".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class StickerPacksTableCursor extends Cursor<StickerPacksTable> {
    @Internal
    static final class Factory implements CursorFactory<StickerPacksTable> {
        @Override
        public Cursor<StickerPacksTable> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StickerPacksTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final StickerPacksTable_.StickerPacksTableIdGetter ID_GETTER = StickerPacksTable_.__ID_GETTER;

    /**
     * Each value is sent with its property id from StickerPacksTable_, so the store knows which
     * property it fills.
     */
    private final static int __ID_name = StickerPacksTable_.name.id;
    private final static int __ID_artist = StickerPacksTable_.artist.id;
    private final static int __ID_description = StickerPacksTable_.description.id;
    private final static int __ID_iconUrl = StickerPacksTable_.iconUrl.id;
    private final static int __ID_isDefault = StickerPacksTable_.isDefault.id;
    private final static int __ID_isMember = StickerPacksTable_.isMember.id;
    private final static int __ID_mtime = StickerPacksTable_.mtime.id;
    private final static int __ID_coverUrl = StickerPacksTable_.coverUrl.id;
    private final static int __ID_isAnim = StickerPacksTable_.isAnim.id;

    public StickerPacksTableCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StickerPacksTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StickerPacksTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(StickerPacksTable entity) {
        String name = entity.name;
        // A null string is paired with id 0 instead of its property id, which leaves that slot
        // empty so nothing is stored for it; coverUrl below follows the same rule.
        int __id1 = name != null ? __ID_name : 0;
        String artist = entity.artist;
        int __id2 = artist != null ? __ID_artist : 0;
        String description = entity.description;
        int __id3 = description != null ? __ID_description : 0;
        String iconUrl = entity.iconUrl;
        int __id4 = iconUrl != null ? __ID_iconUrl : 0;

        // This call carries no key yet; only the closing call below does.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, name, __id2, artist,
                __id3, description, __id4, iconUrl);

        String coverUrl = entity.coverUrl;
        int __id8 = coverUrl != null ? __ID_coverUrl : 0;

        // Closes the put keyed by entity.id, where 0 lets ObjectBox assign a new ID. The booleans
        // travel as numbers, 1 for true and 0 for false.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id8, coverUrl, 0, null,
                0, null, 0, null,
                __ID_mtime, entity.mtime, __ID_isDefault, entity.isDefault ? 1 : 0,
                __ID_isMember, entity.isMember ? 1 : 0, __ID_isAnim, entity.isAnim ? 1 : 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.id = __assignedId;

        attachEntity(entity);
        // Runs after the ID is written back, because each sticker linked to this pack stores the
        // pack's ID.
        checkApplyToManyToDb(entity.sticker, StickersTable.class);
        return __assignedId;
    }

    private void attachEntity(StickerPacksTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
