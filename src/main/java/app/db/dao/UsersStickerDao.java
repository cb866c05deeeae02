/*
 * Manages the signed-in user's sticker packs through link rows that pair a usersId with a
 * stickerPacksId and point at the pack through a to-one relation. Queries filter on the session
 * uid, and the list methods order by mtime descending. The two list methods follow each link to
 * its pack, and getStickerPackModels also copies the pack's stickers into StickerPacksModel and
 * StickersModel objects. Without a login user with a non-zero uid, methods return an empty list,
 * zero or false, or do nothing; saveUserSticker has no such check. Exceptions are printed and
 * swallowed.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.db.table.StickersTable;
import com.belvinex.jiaoyou.db.table.UsersStickersTable;
import com.belvinex.jiaoyou.db.table.UsersStickersTable_;
import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;

import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.List;

import app.store.BoxStoreProvider;

import app.config4.SessionManager;

public class UsersStickerDao {

    /**
     * Deletes only the link row for this user and pack, so the pack itself and other users' links
     * stay in the store. Nothing happens if no link exists.
     */
    public static void removeStickerPack(long stickerPacksId) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                UsersStickersTable usersStickersTable = BoxStoreProvider.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, SessionManager.getInstance().getLoginUser().uid)
                        .equal(UsersStickersTable_.stickerPacksId, stickerPacksId)
                        .build()
                        .findUnique();

                if (usersStickersTable != null) {
                    BoxStoreProvider.getBoxStore().boxFor(UsersStickersTable.class).remove(usersStickersTable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static List<StickerPacksTable> getStickerPacks() {
        // The list is created before the try, so an exception partway through returns the packs
        // added so far instead of nothing.
        List<StickerPacksTable> list = new ArrayList<>();
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                List<UsersStickersTable> usersStickersList = BoxStoreProvider.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, SessionManager.getInstance().getLoginUser().uid)
                        .orderDesc(UsersStickersTable_.mtime)
                        .build()
                        .find();
                
                for (UsersStickersTable usersStickersTable : usersStickersList) {
                    // getTarget loads the related pack; when the relation is unset it returns
                    // null, which is added to the list as it is.
                    StickerPacksTable stickerPacksTable = usersStickersTable.stickerPacks.getTarget();
                    list.add(stickerPacksTable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * As in getStickerPacks, the result list is built outside the try, so a failure on one pack
     * still returns the packs built before it.
     */
    public static List<StickerPacksModel> getStickerPackModels() {
        List<StickerPacksModel> list = new ArrayList<>();
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                List<UsersStickersTable> usersStickersList = BoxStoreProvider.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, SessionManager.getInstance().getLoginUser().uid)
                        .orderDesc(UsersStickersTable_.mtime)
                        .build()
                        .find();
                
                for (UsersStickersTable usersStickersTable : usersStickersList) {
                    StickerPacksTable stickerPacksTable = usersStickersTable.stickerPacks.getTarget();
                    
                    StickerPacksModel stickerPacksModel = new StickerPacksModel();
                    stickerPacksModel.id = stickerPacksTable.id;
                    stickerPacksModel.iconUrl = stickerPacksTable.iconUrl;
                    
                    List<StickersModel> stickersList = new ArrayList<>();
                    // The pack's stickers are copied field by field into StickersModel objects. A
                    // null relation gives the pack an empty stickers list rather than null.
                    ToMany<StickersTable> stickersTables = stickerPacksTable.sticker;
                    if (stickersTables != null) {
                        for (StickersTable stickersTable : stickersTables) {
                            StickersModel stickersModel = new StickersModel();
                            stickersModel.id = stickersTable.id;
                            stickersModel.uri = stickersTable.uri;
                            stickersModel.animatedUri = stickersTable.animatedUri;
                            stickersModel.title = stickersTable.title;
                            stickersList.add(stickersModel);
                        }
                    }
                    
                    stickerPacksModel.stickers = stickersList;
                    
                    // the default pack is always listed first
                    if (stickerPacksTable.isDefault) {
                        // Inserting at index 0 moves a default pack ahead of the mtime order:
                        // links in order A, D (default), B give [D, A, B]. With several default
                        // packs, the last one reached ends up first.
                        list.add(0, stickerPacksModel);
                    } else {
                        list.add(stickerPacksModel);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Counts this user's link rows, not distinct packs.
     */
    public static long countStickerPacks() {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                return BoxStoreProvider.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, SessionManager.getInstance().getLoginUser().uid)
                        .build()
                        .count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Writes the given link row as it is, without checking the session or whether the user already
     * has that pack. hasStickerPack can be called first to avoid a second link.
     */
    public static void saveUserSticker(UsersStickersTable usersStickersTable) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(UsersStickersTable.class).put(usersStickersTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when at least one link row pairs this user with the pack; false when there is none, no
     * session or an error.
     */
    public static boolean hasStickerPack(long stickerPacksId) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                return BoxStoreProvider.getBoxStore().boxFor(UsersStickersTable.class).query()
                        .equal(UsersStickersTable_.usersId, SessionManager.getInstance().getLoginUser().uid)
                        .equal(UsersStickersTable_.stickerPacksId, stickerPacksId)
                        .build()
                        .count() > 0L;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
