/*
 * Stores blacklist rows in the ObjectBox store and tells whether the logged-in user has
 * blacklisted another user. Each method catches its own exceptions, so a failure ends as false or
 * as a silent no-op.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.BeBlacklistTable;
import com.belvinex.jiaoyou.db.table.BeBlacklistTable_;

import java.util.List;

import app.store.BoxStoreProvider;

import app.config4.SessionManager;

public class BlacklistDao {

    public static boolean isBlacklisted(int userId) {
        try {
            // Matches rows whose ruid is the logged-in uid, whose suid is the given user and whose
            // isBlack flag is set; a null login user throws inside the try and yields false.
            return BoxStoreProvider.getBoxStore().boxFor(BeBlacklistTable.class).query().equal(BeBlacklistTable_.ruid, SessionManager.getInstance().getLoginUser().uid).equal(BeBlacklistTable_.suid, userId).equal(BeBlacklistTable_.isBlack, true).build().count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveBlacklistEntry(BeBlacklistTable blacklist) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(BeBlacklistTable.class).put(blacklist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveBlacklistEntries(List<BeBlacklistTable> blacklists) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(BeBlacklistTable.class).put(blacklists);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
