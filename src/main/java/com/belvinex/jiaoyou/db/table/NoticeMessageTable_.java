/*
 * Describes NoticeMessageTable to ObjectBox: entity name and id, a Property constant for each of
 * its twelve stored fields, the id property, an id getter and the cursor factory from
 * NoticeMessageTableCursor. The EntityInfo methods at the end return these constants, and the
 * Property constants also serve as query references for notice messages.
 */
package com.belvinex.jiaoyou.db.table;

import com.belvinex.jiaoyou.db.table.NoticeMessageTableCursor.Factory;
import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "NoticeMessageTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class NoticeMessageTable_ implements EntityInfo<NoticeMessageTable> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "NoticeMessageTable";

    public static final int __ENTITY_ID = 1;

    public static final Class<NoticeMessageTable> __ENTITY_CLASS = NoticeMessageTable.class;

    public static final String __DB_NAME = "NoticeMessageTable";

    /**
     * Single Factory instance returned by getCursorFactory.
     */
    public static final CursorFactory<NoticeMessageTable> __CURSOR_FACTORY = new Factory();

    @Internal
    static final NoticeMessageTableIdGetter __ID_GETTER = new NoticeMessageTableIdGetter();

    /**
     * Has to come before the Property constants, because static fields initialize top to bottom
     * and each Property takes __INSTANCE.
     */
    public final static NoticeMessageTable_ __INSTANCE = new NoticeMessageTable_();

    /**
     * The true flag marks this as the id property, which __ID_PROPERTY also points to.
     */
    public final static io.objectbox.Property<NoticeMessageTable> id =
        new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * After __INSTANCE come the ordinal and the property id, then the type and name; msgId has
     * ordinal 1 and id 2.
     */
    public final static io.objectbox.Property<NoticeMessageTable> msgId =
        new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "msgId");

    public final static io.objectbox.Property<NoticeMessageTable> fromUid =
        new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "fromUid");

    public final static io.objectbox.Property<NoticeMessageTable> toUid =
        new io.objectbox.Property<>(__INSTANCE, 3, 4, int.class, "toUid");

    public final static io.objectbox.Property<NoticeMessageTable> msgType =
        new io.objectbox.Property<>(__INSTANCE, 4, 5, int.class, "msgType");

    public final static io.objectbox.Property<NoticeMessageTable> createTime =
        new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "createTime");

    public final static io.objectbox.Property<NoticeMessageTable> sendTime =
        new io.objectbox.Property<>(__INSTANCE, 6, 7, long.class, "sendTime");

    public final static io.objectbox.Property<NoticeMessageTable> content =
        new io.objectbox.Property<>(__INSTANCE, 7, 8, String.class, "content");

    public final static io.objectbox.Property<NoticeMessageTable> dynamicId =
        new io.objectbox.Property<>(__INSTANCE, 8, 9, int.class, "dynamicId");

    public final static io.objectbox.Property<NoticeMessageTable> dynamicCommentId =
        new io.objectbox.Property<>(__INSTANCE, 9, 10, int.class, "dynamicCommentId");

    public final static io.objectbox.Property<NoticeMessageTable> image =
        new io.objectbox.Property<>(__INSTANCE, 10, 11, String.class, "image");

    /**
     * isRead, at ordinal 11, is the last property, so __ALL_PROPERTIES ends with it.
     */
    public final static io.objectbox.Property<NoticeMessageTable> isRead =
        new io.objectbox.Property<>(__INSTANCE, 11, 12, boolean.class, "isRead");

    /**
     * Array order follows the ordinals 0 through 11.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<NoticeMessageTable>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        msgId,
        fromUid,
        toUid,
        msgType,
        createTime,
        sendTime,
        content,
        dynamicId,
        dynamicCommentId,
        image,
        isRead
    };

    public final static io.objectbox.Property<NoticeMessageTable> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<NoticeMessageTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<NoticeMessageTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<NoticeMessageTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<NoticeMessageTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<NoticeMessageTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class NoticeMessageTableIdGetter implements IdGetter<NoticeMessageTable> {
        @Override
        public long getId(NoticeMessageTable object) {
            // Reads the public id field straight from the object.
            return object.id;
        }
    }

}
