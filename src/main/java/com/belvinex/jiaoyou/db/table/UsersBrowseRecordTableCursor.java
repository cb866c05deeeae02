/*
 * Writes UsersBrowseRecordTable rows keyed by uid. put sends the three strings in one native call
 * that both opens and closes the put, then writes the returned ID back into uid. The Factory lets
 * the store build one cursor per transaction.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "UsersBrowseRecordTable".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class UsersBrowseRecordTableCursor extends Cursor<UsersBrowseRecordTable> {
    @Internal
    static final class Factory implements CursorFactory<UsersBrowseRecordTable> {
        @Override
        public Cursor<UsersBrowseRecordTable> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new UsersBrowseRecordTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final UsersBrowseRecordTable_.UsersBrowseRecordTableIdGetter ID_GETTER = UsersBrowseRecordTable_.__ID_GETTER;

    private final static int __ID_province = UsersBrowseRecordTable_.province.id;
    private final static int __ID_city = UsersBrowseRecordTable_.city.id;
    private final static int __ID_country = UsersBrowseRecordTable_.country.id;

    public UsersBrowseRecordTableCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UsersBrowseRecordTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UsersBrowseRecordTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UsersBrowseRecordTable entity) {
        String province = entity.province;
        // A null string goes with property id 0 rather than its own id, leaving that slot unset;
        // city and country follow the same rule.
        int __id1 = province != null ? __ID_province : 0;
        String city = entity.city;
        int __id2 = city != null ? __ID_city : 0;
        String country = entity.country;
        int __id3 = country != null ? __ID_country : 0;

        // uid is the key. A nonzero uid writes that row and replaces any row already stored with
        // the same uid, while 0 lets ObjectBox assign a new ID.
        long __assignedId = collect313311(cursor, entity.uid, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, province, __id2, city,
                __id3, country, 0, null,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0);

        // No attach step follows, since this entity has no relation links and no BoxStore field.
        entity.uid = __assignedId;

        return __assignedId;
    }

}
