/*
 * Keeps the signed-in user's follow relations in the local ObjectBox store, each row keyed by the
 * viewer as from_uid and the other user as to_uid. Every method first checks that a login user
 * exists with a non-zero uid. With no session or on an exception, each method returns null, zero
 * or false, or does nothing, and prints any exception. The two save methods take from_uid from the
 * session rather than from the model, so rows written here are read back under the same viewer.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.FollowTable;
import com.belvinex.jiaoyou.db.table.FollowTable_;
import com.belvinex.jiaoyou.model.FollowModel;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.store.BoxStoreProvider;

import app.config4.SessionManager;

public class FollowDao {

    /**
     * Returns the row for this viewer/target pair whatever its isFollow flag, so a caller can tell
     * a stored but unfollowed user from one never stored. Null means no row, no session or an
     * error, which includes more than one matching row.
     */
    public static FollowTable getFollow(int uid) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                return BoxStoreProvider.getBoxStore().boxFor(FollowTable.class).query()
                        .equal(FollowTable_.from_uid, SessionManager.getInstance().getLoginUser().uid)
                        .equal(FollowTable_.to_uid, uid)
                        .build()
                        .findUnique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Counts only rows whose isFollow is true, so stored rows for unfollowed users are left out.
     */
    public static long countFollows() {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                return BoxStoreProvider.getBoxStore().boxFor(FollowTable.class).query()
                        .equal(FollowTable_.from_uid, SessionManager.getInstance().getLoginUser().uid)
                        .equal(FollowTable_.isFollow, true)
                        .build()
                        .count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Matches nickname as a case-sensitive substring among this viewer's followed users. No match
     * gives an empty list, while no session or an error gives null.
     */
    public static List<FollowTable> searchFollows(String nickname) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                return BoxStoreProvider.getBoxStore().boxFor(FollowTable.class).query()
                        .contains(FollowTable_.nickname, nickname, QueryBuilder.StringOrder.CASE_SENSITIVE)
                        .equal(FollowTable_.isFollow, true)
                        .equal(FollowTable_.from_uid, SessionManager.getInstance().getLoginUser().uid)
                        .build()
                        .find();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike getFollow, every case becomes a boolean: false for no session, no row or an
     * exception, and otherwise the stored isFollow flag.
     */
    public static boolean isFollowing(int uid) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                FollowTable followTable = BoxStoreProvider.getBoxStore().boxFor(FollowTable.class).query()
                        .equal(FollowTable_.from_uid, SessionManager.getInstance().getLoginUser().uid)
                        .equal(FollowTable_.to_uid, uid)
                        .build()
                        .findUnique();
                if (followTable != null) {
                    return followTable.isFollow;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveFollows(List<FollowModel> followModelList) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0
                    && followModelList != null && followModelList.size() > 0) {
                // Rows are gathered first and written with a single put call, so the list is
                // stored as one batch. A null or empty list writes nothing.
                List<FollowTable> followTableList = new ArrayList<>();
                
                for (FollowModel followModel : followModelList) {
                    FollowTable followTable = new FollowTable();
                    // The model's id is reused, so put replaces any stored row with the same id
                    // rather than adding another.
                    followTable.id = followModel.id;
                    followTable.from_uid = SessionManager.getInstance().getLoginUser().uid;
                    followTable.to_uid = followModel.uid;
                    followTable.createTime = followModel.createTime;
                    followTable.isFollow = followModel.isFollow;
                    followTable.sex = followModel.sex;
                    followTable.nickname = followModel.nickname;
                    followTable.utype = followModel.utype;
                    followTable.avatarUrl = followModel.avatarUrl;
                    followTable.birthday = followModel.birthday;
                    followTable.signature = followModel.signature;
                    followTableList.add(followTable);
                }
                BoxStoreProvider.getBoxStore().boxFor(FollowTable.class).put(followTableList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveFollow(FollowModel followModel) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                // Same field mapping as in saveFollows, so a change to one copy must also be made
                // in the other.
                FollowTable followTable = new FollowTable();
                followTable.id = followModel.id;
                followTable.from_uid = SessionManager.getInstance().getLoginUser().uid;
                followTable.to_uid = followModel.uid;
                followTable.createTime = followModel.createTime;
                followTable.isFollow = followModel.isFollow;
                followTable.sex = followModel.sex;
                followTable.nickname = followModel.nickname;
                followTable.utype = followModel.utype;
                followTable.avatarUrl = followModel.avatarUrl;
                followTable.birthday = followModel.birthday;
                followTable.signature = followModel.signature;
                BoxStoreProvider.getBoxStore().boxFor(FollowTable.class).put(followTable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
