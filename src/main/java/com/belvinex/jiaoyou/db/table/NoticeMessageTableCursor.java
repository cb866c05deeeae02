package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import o0OOO00.OooO0OO_2;

import o0OOO0O0.OooO0O0_2;

public final class NoticeMessageTableCursor extends Cursor<NoticeMessageTable> {
    private static final NoticeMessageTable_.NoticeMessageTableIdGetter ID_GETTER = NoticeMessageTable_.__ID_GETTER;

    /**
     * Each property id is read once when the class loads and reused on every put.
     */
    private static final int __ID_msgId = NoticeMessageTable_.msgId.Ooooo0o;
    private static final int __ID_fromUid = NoticeMessageTable_.fromUid.Ooooo0o;
    private static final int __ID_toUid = NoticeMessageTable_.toUid.Ooooo0o;
    private static final int __ID_msgType = NoticeMessageTable_.msgType.Ooooo0o;
    private static final int __ID_createTime = NoticeMessageTable_.createTime.Ooooo0o;
    private static final int __ID_sendTime = NoticeMessageTable_.sendTime.Ooooo0o;
    private static final int __ID_content = NoticeMessageTable_.content.Ooooo0o;
    private static final int __ID_dynamicId = NoticeMessageTable_.dynamicId.Ooooo0o;
    private static final int __ID_dynamicCommentId = NoticeMessageTable_.dynamicCommentId.Ooooo0o;
    private static final int __ID_image = NoticeMessageTable_.image.Ooooo0o;
    private static final int __ID_isRead = NoticeMessageTable_.isRead.Ooooo0o;

    public NoticeMessageTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NoticeMessageTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(NoticeMessageTable entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(NoticeMessageTable entity) {
        String msgId = entity.msgId;
        // A null string is passed with id 0, like the unused slots, so it is skipped rather than
        // written.
        int __id1 = msgId != null ? __ID_msgId : 0;
        String content = entity.content;
        int __id7 = content != null ? __ID_content : 0;
        String image = entity.image;
        int __id10 = image != null ? __ID_image : 0;

        // First chunk: strings and most scalar properties, not yet completing the object
        Cursor.collect313311(cursor, 0, 1, __id1, msgId, __id7, content, __id10,
                image, 0, null, __ID_createTime, entity.createTime, __ID_sendTime, entity.sendTime,
                __ID_fromUid, entity.fromUid, __ID_toUid, entity.toUid, __ID_msgType,
                entity.msgType, __ID_dynamicId, entity.dynamicId, 0, 0.0F, 0, 0.0);

        // Completes the object started above and returns its id. Between the two calls all 11
        // non-id fields are sent. The first call carries 3 strings, 2 longs and 4 ints; this one
        // carries dynamicCommentId and isRead, the boolean sent as 1 or 0.
        long __assignedId = Cursor.collect004000(cursor, entity.id, 2, __ID_dynamicCommentId,
                entity.dynamicCommentId, __ID_isRead, entity.isRead ? 1L : 0L, 0, 0L, 0, 0L);

        // Writing the returned id back leaves entity.id equal to the id the store used for this
        // object.
        entity.id = __assignedId;
        return __assignedId;
    }

    @OooO0OO_2
    public static final class Factory implements OooO0O0_2<NoticeMessageTable> {
        @Override
        public Cursor<NoticeMessageTable> createCursor(Transaction tx, long cursor,
                                                       BoxStore boxStore) {
            return new NoticeMessageTableCursor(tx, cursor, boxStore);
        }
    }
}
