/*
 * Tests the sticker DAOs by syncing a JSON list of the user's packs into the store and reading
 * them back as toolbar models. sync stores a pack and the user's link to it only when the user has
 * no link to that pack yet. PACKS holds pack 7 with two stickers, linked with mtime 20, and the
 * default pack 8 with one sticker, linked with mtime 10.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.db.table.UsersStickersTable;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

import app.store.BoxStoreProvider;

/** Sticker packs as the sticker sync job stores them and the chat toolbar reads them. */
public class StoreStickerTest extends StoreTestBase {

    /** Parses the user's packs as UserStickerRequest does and stores them as SyncManager's UserStickerSyncTask does. */
    static void sync(String json) {
        List<UsersStickersTable> data = new Gson().fromJson(json, new TypeToken<List<UsersStickersTable>>() {
        }.getType());
        for (UsersStickersTable table : data) {
            if (!UsersStickerDao.hasStickerPack(table.stickerPack.id)) {
                // The pack's id comes from JSON, so it is attached to its box before its to-many
                // relation is changed, as ObjectBox requires for entities with self-assigned ids.
                BoxStoreProvider.getBoxStore().boxFor(StickerPacksTable.class).attach(table.stickerPack);
                // The parsed stickers list is copied into the sticker relation, which is saved
                // with the pack.
                table.stickerPack.sticker.addAll(table.stickerPack.stickers);
                StickerDao.saveStickerPack(table.stickerPack);
                // The link row points at the pack only after the pack is saved.
                table.stickerPacks.setTarget(table.stickerPack);
                UsersStickerDao.saveUserSticker(table);
            }
        }
    }

    static final String PACKS = "[{\"id\":1,\"usersId\":1,\"mtime\":20,\"stickerPack\":{\"id\":7,\"iconUrl\":\"i7\","
            + "\"stickers\":[{\"id\":70,\"uri\":\"a\"},{\"id\":71,\"uri\":\"b\"}]}},"
            + "{\"id\":2,\"usersId\":1,\"mtime\":10,\"stickerPack\":{\"id\":8,\"isDefault\":true,"
            + "\"stickers\":[{\"id\":80,\"uri\":\"c\"}]}}]";

    @Test
    public void syncedPacksKeepTheirStickersAndListDefaultFirst() {
        sync(PACKS);

        List<StickerPacksModel> models = UsersStickerDao.getStickerPackModels();
        // Default pack 8 is listed before pack 7 even though 7's link has the later mtime (20
        // against 10).
        assertEquals(8, models.get(0).id);
        assertEquals(7, models.get(1).id);
        assertEquals("b", models.get(1).stickers.get(1).uri);
        assertEquals(1, models.get(0).stickers.size());
        assertEquals(2, UsersStickerDao.countStickerPacks());
    }

    @Test
    public void removingAPackDropsOnlyThisUsersLink() {
        sync(PACKS);
        UsersStickersTable other = new UsersStickersTable();
        other.id = 3;
        other.usersId = 5;
        other.stickerPacks.setTargetId(7);
        UsersStickerDao.saveUserSticker(other);

        UsersStickerDao.removeStickerPack(7);
        assertFalse(UsersStickerDao.hasStickerPack(7));
        assertEquals(1, UsersStickerDao.countStickerPacks());
        // Both packs stay in the pack box. Removal drops only ME's link to pack 7, so user 5's
        // link to it still holds.
        assertEquals(2, BoxStoreProvider.getBoxStore().boxFor(StickerPacksTable.class).count());
        login(5);
        assertTrue(UsersStickerDao.hasStickerPack(7));
    }
}
