package com.belvinex.jiaoyou.db.table;

import objectbox.EntityInfo;
import objectbox.Property;

import apihint.Internal;

import internal.CursorFactory;
import internal.IdGetter;

/**
 * Properties for entity "UsersBrowseRecordTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UsersBrowseRecordTable_ implements EntityInfo<UsersBrowseRecordTable> {

// region Internal API
    public final static String __DB_NAME = "UsersBrowseRecordTable";
    /**
     * The literal 8 is repeated in getEntityId(), which does not read this constant, so change
     * both together.
     */
    public final static int __ENTITY_ID = 8;
    public final static String __ENTITY_NAME = "UsersBrowseRecordTable";
    public final static Class<UsersBrowseRecordTable> __ENTITY_CLASS = UsersBrowseRecordTable.class;
    public final static CursorFactory<UsersBrowseRecordTable> __CURSOR_FACTORY = new UsersBrowseRecordTableCursor.Factory();
    @Internal
    public final static UsersBrowseRecordTableIdGetter __ID_GETTER = new UsersBrowseRecordTableIdGetter();

    /**
     * __INSTANCE must stay above the Property fields because each one is built with it. Static
     * fields initialize in text order, so placing it lower would hand them null.
     */
    public static final UsersBrowseRecordTable_ __INSTANCE = new UsersBrowseRecordTable_();
    /**
     * The true flag marks uid as the id property, and the id getter reads the same field. The two
     * numbers are the index in __ALL_PROPERTIES and the property id.
     */
    public final static Property<UsersBrowseRecordTable> uid = new Property<>(__INSTANCE, 0, 1, long.class, "uid", true, "uid");
    public final static Property<UsersBrowseRecordTable> province = new Property<>(__INSTANCE, 1, 2, String.class, "province");
    public final static Property<UsersBrowseRecordTable> city = new Property<>(__INSTANCE, 2, 3, String.class, "city");
    public final static Property<UsersBrowseRecordTable> country = new Property<>(__INSTANCE, 3, 4, String.class, "country");
//endregion

// region Getters

    @Internal
    public final static class UsersBrowseRecordTableIdGetter implements IdGetter<UsersBrowseRecordTable> {
        @Override
        public long getId(UsersBrowseRecordTable object) {
            return object.uid;
        }
    }
//endregion

    public final static Property<UsersBrowseRecordTable>[] __ALL_PROPERTIES = new Property[]{
            uid,
            province,
            city,
            country
    };
    public final static Property<UsersBrowseRecordTable> __ID_PROPERTY = uid;
    @Override
    public Property<UsersBrowseRecordTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UsersBrowseRecordTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UsersBrowseRecordTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UsersBrowseRecordTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<UsersBrowseRecordTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // This returns a literal rather than __DB_NAME, so keep the two equal.
        return "UsersBrowseRecordTable";
    }

    @Override
    public int getEntityId() {
        return 8;
    }

    @Override
    public String getEntityName() {
        return "UsersBrowseRecordTable";
    }

}
