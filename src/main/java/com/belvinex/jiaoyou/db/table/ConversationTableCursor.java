/*
 * Writes ConversationTable objects into ObjectBox through a native cursor. The nested Factory
 * creates one per transaction, and the property ids come from ConversationTable_. put spreads the
 * fields over three collect calls: the first opens the put, the middle one adds more numbers, and
 * the last completes it and returns the id.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated Cursor implementation for "ConversationTable".
 * Note that this is a low-level class: usually you should stick to the Box class.
 */
public final class ConversationTableCursor extends Cursor<ConversationTable> {
    @Internal
    static final class Factory implements CursorFactory<ConversationTable> {
        @Override
        public Cursor<ConversationTable> createCursor(io.objectbox.Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ConversationTableCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final ConversationTable_.ConversationTableIdGetter ID_GETTER = ConversationTable_.__ID_GETTER;

    /**
     * Property ids copied once from ConversationTable_; nickname and avatarUrl have none, so put
     * never writes them.
     */
    private final static int __ID_session_id = ConversationTable_.session_id.id;
    private final static int __ID_content = ConversationTable_.content.id;
    private final static int __ID_user_id = ConversationTable_.user_id.id;
    private final static int __ID_to_account = ConversationTable_.to_account.id;
    private final static int __ID_send_uid = ConversationTable_.send_uid.id;
    private final static int __ID_send_status = ConversationTable_.send_status.id;
    private final static int __ID_unread_count = ConversationTable_.unread_count.id;
    private final static int __ID_mtime = ConversationTable_.mtime.id;
    private final static int __ID_send_time = ConversationTable_.send_time.id;
    private final static int __ID_msg_type = ConversationTable_.msg_type.id;
    private final static int __ID_msg_count = ConversationTable_.msg_count.id;
    private final static int __ID_box_type = ConversationTable_.box_type.id;
    private final static int __ID_is_sticky = ConversationTable_.is_sticky.id;
    private final static int __ID_sticky_time = ConversationTable_.sticky_time.id;
    private final static int __ID_isRecall = ConversationTable_.isRecall.id;

    public ConversationTableCursor(io.objectbox.Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ConversationTable_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ConversationTable entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ConversationTable entity) {
        String session_id = entity.session_id;
        // A null string is passed with id 0, so that property is left out of the write instead of
        // being stored.
        int __id1 = session_id != null ? __ID_session_id : 0;
        String content = entity.content;
        int __id2 = content != null ? __ID_content : 0;

        // First part, flagged PUT_FLAG_FIRST with key 0; both strings and six of the numbers go
        // here.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
                __id1, session_id, __id2, content,
                0, null, 0, null,
                __ID_unread_count, entity.unread_count, __ID_mtime, entity.mtime,
                __ID_send_time, entity.send_time, __ID_user_id, entity.user_id,
                __ID_to_account, entity.to_account, __ID_send_uid, entity.send_uid,
                0, 0, 0, 0);

        // Middle part with no flags, carrying two longs and two ints.
        collect004000(cursor, 0, 0,
                __ID_msg_count, entity.msg_count, __ID_sticky_time, entity.sticky_time,
                __ID_send_status, entity.send_status, __ID_msg_type, entity.msg_type);

        // Only this last call gets the real entity.id and PUT_FLAG_COMPLETE, so it is the one that
        // returns the assigned id; the two booleans go in as 1 or 0.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_box_type, entity.box_type, __ID_is_sticky, entity.is_sticky ? 1 : 0,
                __ID_isRecall, entity.isRecall ? 1 : 0, 0, 0);

        // Written back so an object put with id 0 now carries the id the store chose.
        entity.id = __assignedId;

        return __assignedId;
    }

}
