/*
 * Describes the StickersTable entity to ObjectBox: its names, entity id, properties, ID reader,
 * cursor factory and the to-one link to StickerPacksTable. The stickerPacksId property is the
 * stored side of that link. StickerPacksTable_ also uses it to find a pack's stickers.
 */
package com.belvinex.jiaoyou.db.table;

import com.belvinex.jiaoyou.db.table.StickersTableCursor.Factory;
import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "StickersTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StickersTable_ implements EntityInfo<StickersTable> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "StickersTable";

    public static final int __ENTITY_ID = 2;

    public static final Class<StickersTable> __ENTITY_CLASS = StickersTable.class;

    public static final String __DB_NAME = "StickersTable";

    public static final CursorFactory<StickersTable> __CURSOR_FACTORY = new Factory();

    @Internal
    static final StickersTableIdGetter __ID_GETTER = new StickersTableIdGetter();

    /**
     * Declared ahead of the properties and the relation because they pass __INSTANCE during static
     * initialisation, which runs in source order.
     */
    public final static StickersTable_ __INSTANCE = new StickersTable_();

    /**
     * Position 0 with property id 1; this is the key property that getIdProperty also returns.
     */
    public final static io.objectbox.Property<StickersTable> id =
        new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<StickersTable> uri =
        new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uri");

    public final static io.objectbox.Property<StickersTable> animatedUri =
        new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "animatedUri");

    public final static io.objectbox.Property<StickersTable> title =
        new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "title");

    /**
     * Has no matching field on StickersTable; StickersTableCursor fills it from
     * stickerPacks.getTargetId().
     */
    public final static io.objectbox.Property<StickersTable> stickerPacksId =
        new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "stickerPacksId", true);

    /**
     * Positions 0 through 4 here match each property's second constructor argument, and each
     * property id is that position plus one.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<StickersTable>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        uri,
        animatedUri,
        title,
        stickerPacksId
    };

    public final static io.objectbox.Property<StickersTable> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<StickersTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<StickersTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<StickersTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StickersTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StickersTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id field; it feeds StickersTableCursor.getId and getIdGetter.
     */
    @Internal
    static final class StickersTableIdGetter implements IdGetter<StickersTable> {
        @Override
        public long getId(StickersTable object) {
            return object.id;
        }
    }

    /** To-one relation "stickerPacks" to target entity "StickerPacksTable". */
    public static final RelationInfo<StickersTable, StickerPacksTable> stickerPacks =
            new RelationInfo<>(StickersTable_.__INSTANCE, StickerPacksTable_.__INSTANCE, stickerPacksId, new ToOneGetter<StickersTable>() {
                // The relation is keyed on stickerPacksId. This getter returns the link object
                // that carries it, and StickersTable's constructor hands this same relation to
                // that link.
                @Override
                public ToOne<StickerPacksTable> getToOne(StickersTable entity) {
                    return entity.stickerPacks;
                }
            });

}
