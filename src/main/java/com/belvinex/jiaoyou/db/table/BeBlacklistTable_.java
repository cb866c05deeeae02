/*
 * Describes BeBlacklistTable to ObjectBox: entity name and id, one Property per field, the id
 * property, an id getter and the cursor factory. BeBlacklistTableCursor reads its property ids and
 * id getter from here, and the Property constants also serve for building queries.
 */
package com.belvinex.jiaoyou.db.table;

import com.belvinex.jiaoyou.db.table.BeBlacklistTableCursor.Factory;
import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BeBlacklistTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BeBlacklistTable_ implements EntityInfo<BeBlacklistTable> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "BeBlacklistTable";

    public static final int __ENTITY_ID = 6;

    public static final Class<BeBlacklistTable> __ENTITY_CLASS = BeBlacklistTable.class;

    public static final String __DB_NAME = "BeBlacklistTable";

    /**
     * Shared Factory returned by getCursorFactory for creating BeBlacklistTableCursor instances.
     */
    public static final CursorFactory<BeBlacklistTable> __CURSOR_FACTORY = new Factory();

    @Internal
    static final BeBlacklistTableIdGetter __ID_GETTER = new BeBlacklistTableIdGetter();

    /**
     * Must be declared before the Property fields, since Java runs static initializers in order
     * and each Property is built with __INSTANCE; moved below them, it would still be null at that
     * point.
     */
    public final static BeBlacklistTable_ __INSTANCE = new BeBlacklistTable_();

    /**
     * The true flag marks this as the id property, the one also exposed as __ID_PROPERTY.
     */
    public final static io.objectbox.Property<BeBlacklistTable> id =
        new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The second argument is the ordinal, matching the position in __ALL_PROPERTIES, and the third
     * is the property id the cursor writes under.
     */
    public final static io.objectbox.Property<BeBlacklistTable> suid =
        new io.objectbox.Property<>(__INSTANCE, 1, 2, int.class, "suid");

    public final static io.objectbox.Property<BeBlacklistTable> ruid =
        new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "ruid");

    public final static io.objectbox.Property<BeBlacklistTable> isBlack =
        new io.objectbox.Property<>(__INSTANCE, 3, 4, boolean.class, "isBlack");

    public final static io.objectbox.Property<BeBlacklistTable> createTime =
        new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "createTime");

    public final static io.objectbox.Property<BeBlacklistTable> mtime =
        new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "mtime");

    /**
     * Listed in ordinal order, 0 through 5.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<BeBlacklistTable>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        suid,
        ruid,
        isBlack,
        createTime,
        mtime
    };

    public final static io.objectbox.Property<BeBlacklistTable> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BeBlacklistTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<BeBlacklistTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<BeBlacklistTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BeBlacklistTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BeBlacklistTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class BeBlacklistTableIdGetter implements IdGetter<BeBlacklistTable> {
        @Override
        public long getId(BeBlacklistTable object) {
            // Reads the public id field directly; the cursor's getId goes through here.
            return object.id;
        }
    }

}
