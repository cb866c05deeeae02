/*
 * Reads sticker packs from ObjectBox and converts each one, with its related stickers, into
 * StickerPacksModel and StickersModel objects from the chattoolbar package, and writes packs back.
 * Only the pack id and icon URL and the sticker id, uri, animatedUri and title are copied across.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.db.table.StickersTable;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.store.BoxStoreProvider;

import io.objectbox.Box;

public class StickerDao {

    public static List<StickerPacksModel> getStickerPacks() {
        List<StickerPacksModel> stickerPacksModelList = new ArrayList<>();
        try {
            Box<StickerPacksTable> stickerPacksTableDao = BoxStoreProvider.getBoxStore().boxFor(StickerPacksTable.class);
            // Loads every pack without a sort, so packs keep the order the query returns.
            List<StickerPacksTable> stickerPacks = stickerPacksTableDao.query().build().find();
            for (int i = 0; i < stickerPacks.size(); i++) {
                StickerPacksTable stickerPacksTable = stickerPacks.get(i);
                StickerPacksModel stickerPacksModel = new StickerPacksModel();
                stickerPacksModel.id = stickerPacksTable.id;
                stickerPacksModel.iconUrl = stickerPacksTable.iconUrl;
                List<StickersModel> stickersModelList = new ArrayList<>();
                // A pack whose sticker relation is null still gets a model, with an empty sticker
                // list.
                if (stickerPacksTable.sticker != null) {
                    Iterator<StickersTable> it = stickerPacksTable.sticker.iterator();
                    while (it.hasNext()) {
                        StickersTable stickersTable = it.next();
                        StickersModel stickersModel = new StickersModel();
                        stickersModel.id = stickersTable.id;
                        stickersModel.uri = stickersTable.uri;
                        stickersModel.animatedUri = stickersTable.animatedUri;
                        stickersModel.title = stickersTable.title;
                        stickersModelList.add(stickersModel);
                    }
                }
                // The list is assigned even when empty, so callers can iterate stickers without a
                // null check.
                stickerPacksModel.stickers = stickersModelList;
                stickerPacksModelList.add(stickerPacksModel);
            }
        } catch (Exception e) {
            // A failure midway returns the packs converted up to that point, not null.
            e.printStackTrace();
        }
        return stickerPacksModelList;
    }

    public static long getStickerPackCount() {
        try {
            // Counts pack rows only, not the stickers inside them.
            return BoxStoreProvider.getBoxStore().boxFor(StickerPacksTable.class).query().build().count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void saveStickerPack(StickerPacksTable stickerPacks) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(StickerPacksTable.class).put(stickerPacks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveStickerPacks(List<StickerPacksTable> stickerPacks) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(StickerPacksTable.class).put(stickerPacks);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
