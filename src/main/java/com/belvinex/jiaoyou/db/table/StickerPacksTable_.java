/*
 * Describes the StickerPacksTable entity to ObjectBox: its names, entity id, every property with
 * its position and property id, how to read an object's ID, which cursor factory to use, and the
 * backlink relation to StickersTable. Cursors, queries and the entity's own constructor read these
 * static constants, and each interface getter simply hands one of them back.
 */
package com.belvinex.jiaoyou.db.table;

import com.belvinex.jiaoyou.db.table.StickerPacksTableCursor.Factory;
import io.objectbox.EntityInfo;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;
import java.util.List;

/**
 * Properties for entity "StickerPacksTable". Can be used for QueryBuilder and for referencing DB names.
 */
public final class StickerPacksTable_ implements EntityInfo<StickerPacksTable> {

    // Leading underscores for static constants to avoid naming conflicts with property names

    public static final String __ENTITY_NAME = "StickerPacksTable";

    public static final int __ENTITY_ID = 5;

    public static final Class<StickerPacksTable> __ENTITY_CLASS = StickerPacksTable.class;

    public static final String __DB_NAME = "StickerPacksTable";

    public static final CursorFactory<StickerPacksTable> __CURSOR_FACTORY = new Factory();

    @Internal
    static final StickerPacksTableIdGetter __ID_GETTER = new StickerPacksTableIdGetter();

    /**
     * Must be declared before the Property fields and the relation, since static fields initialise
     * in source order and each of them passes __INSTANCE; declared any lower, they would receive
     * null.
     */
    public final static StickerPacksTable_ __INSTANCE = new StickerPacksTable_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the property id the
     * cursor reads through .id. Here id sits at position 0 with property id 1, and every later
     * property follows as position n with id n + 1, up to isAnim at 9 and 10.
     */
    public final static io.objectbox.Property<StickerPacksTable> id =
        new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static io.objectbox.Property<StickerPacksTable> name =
        new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "name");

    public final static io.objectbox.Property<StickerPacksTable> artist =
        new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "artist");

    public final static io.objectbox.Property<StickerPacksTable> description =
        new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "description");

    public final static io.objectbox.Property<StickerPacksTable> iconUrl =
        new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "iconUrl");

    public final static io.objectbox.Property<StickerPacksTable> isDefault =
        new io.objectbox.Property<>(__INSTANCE, 5, 6, boolean.class, "isDefault");

    public final static io.objectbox.Property<StickerPacksTable> isMember =
        new io.objectbox.Property<>(__INSTANCE, 6, 7, boolean.class, "isMember");

    public final static io.objectbox.Property<StickerPacksTable> mtime =
        new io.objectbox.Property<>(__INSTANCE, 7, 8, long.class, "mtime");

    public final static io.objectbox.Property<StickerPacksTable> coverUrl =
        new io.objectbox.Property<>(__INSTANCE, 8, 9, String.class, "coverUrl");

    public final static io.objectbox.Property<StickerPacksTable> isAnim =
        new io.objectbox.Property<>(__INSTANCE, 9, 10, boolean.class, "isAnim");

    /**
     * Entries sit in the order of their position argument, 0 through 9.
     */
    @SuppressWarnings("unchecked")
    public final static io.objectbox.Property<StickerPacksTable>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        name,
        artist,
        description,
        iconUrl,
        isDefault,
        isMember,
        mtime,
        coverUrl,
        isAnim
    };

    public final static io.objectbox.Property<StickerPacksTable> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<StickerPacksTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public io.objectbox.Property<StickerPacksTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<StickerPacksTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<StickerPacksTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<StickerPacksTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    static final class StickerPacksTableIdGetter implements IdGetter<StickerPacksTable> {
        @Override
        public long getId(StickerPacksTable object) {
            return object.id;
        }
    }

    /** To-many relation "sticker" to target entity "StickersTable". */
    public static final RelationInfo<StickerPacksTable, StickersTable> sticker = new RelationInfo<>(StickerPacksTable_.__INSTANCE, StickersTable_.__INSTANCE,
            new ToManyGetter<StickerPacksTable>() {
                // The relation ties a pack to the StickersTable rows whose stickerPacksId equals
                // the pack's ID. This getter returns the pack's side, the list that
                // StickerPacksTableCursor applies after a put.
                @Override
                public List<StickersTable> getToMany(StickerPacksTable entity) {
                    return entity.sticker;
                }
            },
            StickersTable_.stickerPacksId,
            new ToOneGetter<StickersTable>() {
                // Returns each sticker's own link to its pack, the side whose target ID is
                // actually stored.
                @Override
                public ToOne<StickerPacksTable> getToOne(StickersTable entity) {
                    return entity.stickerPacks;
                }
            });

}
