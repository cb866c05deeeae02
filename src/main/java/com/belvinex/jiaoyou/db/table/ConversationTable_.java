/*
 * Describes ConversationTable to ObjectBox: its name and entity id, a Property constant for each
 * of the sixteen stored fields, the id property, an id getter and the cursor factory.
 * ConversationTableCursor takes its property ids and id getter from here, and queries on
 * conversations refer to these Property constants. The transient nickname and avatarUrl fields
 * have no Property, so they are not part of the stored schema.
 */
package com.belvinex.jiaoyou.db.table;

import com.belvinex.jiaoyou.db.table.ConversationTableCursor.Factory;
import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ConversationTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ConversationTable_ implements EntityInfo<ConversationTable> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "ConversationTable";

    public static final int __ENTITY_ID = 4;

    public static final Class<ConversationTable> __ENTITY_CLASS = ConversationTable.class;

    public static final String __DB_NAME = "ConversationTable";

    /**
     * One shared Factory returned by getCursorFactory.
     */
    public static final CursorFactory<ConversationTable> __CURSOR_FACTORY = new Factory();

    @Internal
    static final ConversationTableIdGetter __ID_GETTER = new ConversationTableIdGetter();

    /**
     * Declared ahead of the Property fields because static initializers run in textual order and
     * each Property is built with __INSTANCE.
     */
    public final static ConversationTable_ __INSTANCE = new ConversationTable_();

    /**
     * The true argument marks id as the id property; the last argument is its database name.
     */
    public final static io.objectbox.Property<ConversationTable> id =
        new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The arguments after __INSTANCE are the ordinal, the property id written by the cursor, the
     * Java type and the name; for session_id that is ordinal 1 and id 2.
     */
    public final static io.objectbox.Property<ConversationTable> session_id =
        new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "session_id");

    public final static io.objectbox.Property<ConversationTable> content =
        new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "content");

    public final static io.objectbox.Property<ConversationTable> user_id =
        new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "user_id");

    public final static io.objectbox.Property<ConversationTable> to_account =
        new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "to_account");

    public final static io.objectbox.Property<ConversationTable> send_uid =
        new io.objectbox.Property<>(__INSTANCE, 5, 6, int.class, "send_uid");

    public final static io.objectbox.Property<ConversationTable> send_status =
        new io.objectbox.Property<>(__INSTANCE, 6, 7, int.class, "send_status");

    public final static io.objectbox.Property<ConversationTable> unread_count =
        new io.objectbox.Property<>(__INSTANCE, 7, 8, long.class, "unread_count");

    public final static io.objectbox.Property<ConversationTable> mtime =
        new io.objectbox.Property<>(__INSTANCE, 8, 9, long.class, "mtime");

    public final static io.objectbox.Property<ConversationTable> send_time =
        new io.objectbox.Property<>(__INSTANCE, 9, 10, long.class, "send_time");

    public final static io.objectbox.Property<ConversationTable> msg_type =
        new io.objectbox.Property<>(__INSTANCE, 10, 11, int.class, "msg_type");

    public final static io.objectbox.Property<ConversationTable> msg_count =
        new io.objectbox.Property<>(__INSTANCE, 11, 12, long.class, "msg_count");

    public final static io.objectbox.Property<ConversationTable> box_type =
        new io.objectbox.Property<>(__INSTANCE, 12, 13, int.class, "box_type");

    public final static io.objectbox.Property<ConversationTable> is_sticky =
        new io.objectbox.Property<>(__INSTANCE, 13, 14, boolean.class, "is_sticky");

    public final static io.objectbox.Property<ConversationTable> sticky_time =
        new io.objectbox.Property<>(__INSTANCE, 14, 15, long.class, "sticky_time");

    public final static io.objectbox.Property<ConversationTable> isRecall =
        new io.objectbox.Property<>(__INSTANCE, 15, 16, boolean.class, "isRecall");

    /**
     * Order must follow the ordinals, from 0 for id through 15 for isRecall.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<ConversationTable>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        session_id,
        content,
        user_id,
        to_account,
        send_uid,
        send_status,
        unread_count,
        mtime,
        send_time,
        msg_type,
        msg_count,
        box_type,
        is_sticky,
        sticky_time,
        isRecall
    };

    /**
     * Same object as id, returned by getIdProperty.
     */
    public final static io.objectbox.Property<ConversationTable> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<ConversationTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<ConversationTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<ConversationTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ConversationTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ConversationTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class ConversationTableIdGetter implements IdGetter<ConversationTable> {
        @Override
        public long getId(ConversationTable object) {
            // Reads the public id field without any lookup; ConversationTableCursor.getId calls
            // this.
            return object.id;
        }
    }

}
