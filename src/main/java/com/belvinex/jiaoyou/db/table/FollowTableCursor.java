/*
 * Writes FollowTable objects into ObjectBox through a native cursor created by the nested Factory,
 * using property ids taken from FollowTable_. put sends the three strings and most numbers in a
 * first call, then sends birthday and loginTime with the entity id in a completing second call,
 * whose result becomes the object's id.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "FollowTable".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class FollowTableCursor extends Cursor<FollowTable> {
    @Internal
    static final class Factory implements CursorFactory<FollowTable> {
        @Override
        public Cursor<FollowTable> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new FollowTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final FollowTable_.FollowTableIdGetter ID_GETTER = FollowTable_.__ID_GETTER;

    /**
     * Property ids resolved once at class load and paired with values in put.
     */
    private final static int __ID_from_uid = FollowTable_.from_uid.id;
    private final static int __ID_to_uid = FollowTable_.to_uid.id;
    private final static int __ID_createTime = FollowTable_.createTime.id;
    private final static int __ID_isFollow = FollowTable_.isFollow.id;
    private final static int __ID_sex = FollowTable_.sex.id;
    private final static int __ID_nickname = FollowTable_.nickname.id;
    private final static int __ID_utype = FollowTable_.utype.id;
    private final static int __ID_avatarUrl = FollowTable_.avatarUrl.id;
    private final static int __ID_birthday = FollowTable_.birthday.id;
    private final static int __ID_signature = FollowTable_.signature.id;
    private final static int __ID_loginTime = FollowTable_.loginTime.id;

    public FollowTableCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FollowTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(FollowTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(FollowTable entity) {
        String nickname = entity.nickname;
        // A null nickname, avatarUrl or signature gets id 0 here, so that property is skipped
        // rather than written.
        int __id6 = nickname != null ? __ID_nickname : 0;
        String avatarUrl = entity.avatarUrl;
        int __id8 = avatarUrl != null ? __ID_avatarUrl : 0;
        String signature = entity.signature;
        int __id10 = signature != null ? __ID_signature : 0;

        // The first part opens the put with key 0; isFollow is sent as 1 or 0.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id6, nickname, __id8, avatarUrl,
                __id10, signature, 0, null,
                __ID_from_uid, entity.from_uid, __ID_to_uid, entity.to_uid,
                __ID_createTime, entity.createTime, __ID_sex, entity.sex,
                __ID_utype, entity.utype, __ID_isFollow, entity.isFollow ? 1 : 0,
                0, 0, 0, 0);

        // Only the completing call passes entity.id, and its return value is the id the row was
        // stored under.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_birthday, entity.birthday, __ID_loginTime, entity.loginTime,
                0, 0, 0, 0);

        // Written back so the caller's object holds the stored id.
        entity.id = __assignedId;

        return __assignedId;
    }

}
