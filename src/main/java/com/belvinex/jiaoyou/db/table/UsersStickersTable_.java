package com.belvinex.jiaoyou.db.table;

import io.objectbox.relation.ToOne;

import objectbox.EntityInfo;
import objectbox.Property;

import apihint.Internal;

import internal.CursorFactory;
import internal.IdGetter;
import internal.ToOneGetter;

import relation.RelationInfo;

/**
 * Properties for entity "UsersStickersTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class UsersStickersTable_ implements EntityInfo<UsersStickersTable> {

// region Internal API

    public final static String __DB_NAME = "UsersStickersTable";
    /**
     * The literal 11 is repeated in getEntityId(), which does not read this constant, so change
     * both together.
     */
    public final static int __ENTITY_ID = 11;
    public final static String __ENTITY_NAME = "UsersStickersTable";
    public final static Class<UsersStickersTable> __ENTITY_CLASS = UsersStickersTable.class;
    public final static CursorFactory<UsersStickersTable> __CURSOR_FACTORY = new UsersStickersTableCursor.Factory();
    @Internal
    public final static UsersStickersTableIdGetter __ID_GETTER = new UsersStickersTableIdGetter();

    /**
     * __INSTANCE must stay above the Property fields because each one is built with it. Static
     * fields initialize in text order, so placing it lower would hand them null.
     */
    public static final UsersStickersTable_ __INSTANCE = new UsersStickersTable_();
    /**
     * The true flag marks id as the id property; the id getter and __ID_PROPERTY point at the same
     * field.
     */
    public final static Property<UsersStickersTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<UsersStickersTable> usersId = new Property<>(__INSTANCE, 1, 2, int.class, "usersId");
    public final static Property<UsersStickersTable> createTime = new Property<>(__INSTANCE, 2, 3, long.class, "createTime");
    public final static Property<UsersStickersTable> mtime = new Property<>(__INSTANCE, 3, 4, long.class, "mtime");
    /**
     * Holds the target id of the stickerPacks relation. The cursor fills it from
     * stickerPacks.getTargetId(), not from an entity field.
     */
    public final static Property<UsersStickersTable> stickerPacksId = new Property<>(__INSTANCE, 4, 5, long.class, "stickerPacksId", true);
//endregion

// region Getters

    @Internal
    public final static class UsersStickersTableIdGetter implements IdGetter<UsersStickersTable> {
        @Override
        public long getId(UsersStickersTable object) {
            return object.id;
        }
    }
//endregion

// region Relations


    public final static RelationInfo<UsersStickersTable, StickerPacksTable> stickerPacks = new RelationInfo<>(__INSTANCE, StickerPacksTable_.__INSTANCE, stickerPacksId, new ToOneGetter<UsersStickersTable>() {
        // Lets the relation reach the entity's ToOne field, which is backed by stickerPacksId.
        @Override
        public ToOne<StickerPacksTable> getToOne(UsersStickersTable entity) {
            return entity.stickerPacks;
        }
    });
//endregion

    public final static Property<UsersStickersTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            usersId,
            createTime,
            mtime,
            stickerPacksId
    };
    /**
     * Must be the same property the id getter reads.
     */
    public final static Property<UsersStickersTable> __ID_PROPERTY = id;
    @Override
    public Property<UsersStickersTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<UsersStickersTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<UsersStickersTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<UsersStickersTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<UsersStickersTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // This returns a literal rather than __DB_NAME, so keep the two equal.
        return "UsersStickersTable";
    }

    @Override
    public int getEntityId() {
        return 11;
    }

    @Override
    public String getEntityName() {
        return "UsersStickersTable";
    }

}
