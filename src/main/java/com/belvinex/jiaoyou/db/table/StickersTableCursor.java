/*
 * Writes StickersTable objects to the store. put first saves the linked pack if that pack still
 * needs saving. It then writes the three strings and the pack's ID in one native call that both
 * opens and closes the put, and copies the returned ID back onto the sticker.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;
import java.util.List;

/**
 * ObjectBox generated Cursor implementation for "StickersTable".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class StickersTableCursor extends Cursor<StickersTable> {
    @Internal
    static final class Factory implements CursorFactory<StickersTable> {
        @Override
        public Cursor<StickersTable> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new StickersTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final StickersTable_.StickersTableIdGetter ID_GETTER = StickersTable_.__ID_GETTER;

    private final static int __ID_uri = StickersTable_.uri.id;
    private final static int __ID_animatedUri = StickersTable_.animatedUri.id;
    private final static int __ID_title = StickersTable_.title.id;
    private final static int __ID_stickerPacksId = StickersTable_.stickerPacksId.id;

    public StickersTableCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, StickersTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(StickersTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(StickersTable entity) {
        ToOne<StickerPacksTable> stickerPacks = entity.stickerPacks;
        // A pack that has not been put yet has no ID to store, so it is saved first through its
        // own cursor; this gives the link a real target ID before it is read below.
        if(stickerPacks != null && stickerPacks.internalRequiresPutTarget()) {
            Cursor<StickerPacksTable> targetCursor = getRelationTargetCursor(StickerPacksTable.class);
            try {
                stickerPacks.internalPutTarget(targetCursor);
            } finally {
                // Closed in finally, so the extra cursor is released even when putting the pack
                // throws.
                targetCursor.close();
            }
        }
        String uri = entity.uri;
        int __id1 = uri != null ? __ID_uri : 0;
        String animatedUri = entity.animatedUri;
        int __id2 = animatedUri != null ? __ID_animatedUri : 0;
        String title = entity.title;
        int __id3 = title != null ? __ID_title : 0;

        // All fields fit one call, so both flags are set. stickerPacksId is not a field of
        // StickersTable; it is taken from the link's target ID, which is 0 when nothing is linked.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, uri, __id2, animatedUri,
                __id3, title, 0, null,
                __ID_stickerPacksId, entity.stickerPacks.getTargetId(), 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        entity.id = __assignedId;

        // Stores the BoxStore on the sticker so that its stickerPacks link can load the pack
        // later.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(StickersTable entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}
