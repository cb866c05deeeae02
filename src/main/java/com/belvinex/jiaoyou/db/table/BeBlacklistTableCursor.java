/*
 * Writes BeBlacklistTable objects into ObjectBox through a native cursor handle. The nested
 * Factory is what BeBlacklistTable_ hands out to build one per transaction, and the property ids
 * it writes under are copied from BeBlacklistTable_ when the class loads.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "BeBlacklistTable".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class BeBlacklistTableCursor extends Cursor<BeBlacklistTable> {
    @Internal
    static final class Factory implements CursorFactory<BeBlacklistTable> {
        @Override
        public Cursor<BeBlacklistTable> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BeBlacklistTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BeBlacklistTable_.BeBlacklistTableIdGetter ID_GETTER = BeBlacklistTable_.__ID_GETTER;

    /**
     * Each constant is the id of one property from BeBlacklistTable_, passed next to its value in
     * put.
     */
    private final static int __ID_suid = BeBlacklistTable_.suid.id;
    private final static int __ID_ruid = BeBlacklistTable_.ruid.id;
    private final static int __ID_isBlack = BeBlacklistTable_.isBlack.id;
    private final static int __ID_createTime = BeBlacklistTable_.createTime.id;
    private final static int __ID_mtime = BeBlacklistTable_.mtime.id;

    public BeBlacklistTableCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BeBlacklistTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BeBlacklistTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BeBlacklistTable entity) {
        // One call carries every field, so it is both the first and the completing part of the
        // put. Arguments come as id/value pairs, a 0 id leaves the slot unused, and isBlack goes
        // in as 1 or 0.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null, 0, null,
                0, null, 0, null,
                __ID_createTime, entity.createTime, __ID_mtime, entity.mtime,
                __ID_suid, entity.suid, __ID_ruid, entity.ruid,
                __ID_isBlack, entity.isBlack ? 1 : 0, 0, 0,
                0, 0, 0, 0);

        // The id returned by the store is written back so the caller's object matches the stored
        // row.
        entity.id = __assignedId;

        return __assignedId;
    }

}
