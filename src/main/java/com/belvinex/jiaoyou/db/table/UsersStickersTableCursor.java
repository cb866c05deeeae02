package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import apihint.Internal;

import internal.CursorFactory;

/**
 * Cursor for entity "UsersStickersTable".
 */
public final class UsersStickersTableCursor extends Cursor<UsersStickersTable> {

// region Internal API
    private static final UsersStickersTable_.UsersStickersTableIdGetter ID_GETTER = UsersStickersTable_.__ID_GETTER;

    /**
     * Property ids are read once from UsersStickersTable_ and passed with each value to the native
     * put.
     */
    private final static int __ID_usersId = UsersStickersTable_.usersId.id;
    private final static int __ID_createTime = UsersStickersTable_.createTime.id;
    private final static int __ID_mtime = UsersStickersTable_.mtime.id;
    private final static int __ID_stickerPacksId = UsersStickersTable_.stickerPacksId.id;

    @Internal
    public static final class Factory implements CursorFactory<UsersStickersTable> {
        @Override
        public Cursor<UsersStickersTable> createCursor(Transaction tx, long cursorHandle, BoxStore boxStore) {
            return new UsersStickersTableCursor(tx, cursorHandle, boxStore);
        }
    }

    private void attachEntity(UsersStickersTable entity) {
        // Hands the entity the store so its relations can be resolved after it is put.
        entity.__boxStore = boxStoreForEntities;
    }

    public UsersStickersTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UsersStickersTable_.__INSTANCE, boxStore);
    }
// endregion

    @Override
    public long getId(UsersStickersTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Stores the related sticker pack first if it still needs to be put, then the entity itself.
     */
    @Override
    public long put(UsersStickersTable entity) {
        ToOne<StickerPacksTable> stickerPacks = entity.stickerPacks;
        // Puts the target pack first so it has an id before getTargetId() is stored as
        // stickerPacksId.
        if (stickerPacks != null && stickerPacks.internalRequiresPutTarget()) {
            Cursor targetCursor = getRelationTargetCursor(StickerPacksTable.class);
            try {
                stickerPacks.internalPutTarget(targetCursor);
            } finally {
                // Closes the target cursor even when putting the target fails.
                targetCursor.close();
            }
        }
        // Each property id is paired with its value. A zero id marks an unused slot, and an entity
        // id of 0 lets the store assign a new id.
        long __assignedId = collect313311(cursor, entity.id, 3, 0, null, 0, null, 0, null, 0, null, __ID_createTime, entity.createTime, __ID_mtime, entity.mtime, __ID_stickerPacksId, stickerPacks.getTargetId(), __ID_usersId, entity.usersId, 0, 0, 0, 0, 0, 0f, 0, 0);
        // Writes the assigned id back, so a later put updates this record instead of inserting
        // again.
        entity.id = __assignedId;
        attachEntity(entity);
        return __assignedId;
    }

}
