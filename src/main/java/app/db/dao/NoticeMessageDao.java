/*
 * Stores notice messages in ObjectBox and reads those addressed to the signed-in user by toUid,
 * newest first by createTime. Reads and markAllRead need a login user with a non-zero uid;
 * otherwise they return null or zero, or do nothing. hasMessage and the two save methods skip that
 * check and act on rows of any recipient. Exceptions are printed and swallowed.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.NoticeMessageTable;
import com.belvinex.jiaoyou.db.table.NoticeMessageTable_;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import app.store.BoxStoreProvider;

import app.config4.SessionManager;

public class NoticeMessageDao {

    /**
     * The offset is (page - 1) * pageSize: page 3 with pageSize 20 skips 40 rows and returns up to
     * 20, rows 41 to 60 in newest-first order.
     */
    public static List<NoticeMessageTable> getPagedMessages(int page, int pageSize) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                // page is 1-based; newest messages first
                return BoxStoreProvider.getBoxStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, SessionManager.getInstance().getLoginUser().uid)
                        .orderDesc(NoticeMessageTable_.createTime)
                        .build()
                        .find((page - 1) * pageSize, pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * findFirst over the same newest-first ordering gives the most recent message, or null when
     * the user has none.
     */
    public static NoticeMessageTable getLatestMessage() {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                return BoxStoreProvider.getBoxStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, SessionManager.getInstance().getLoginUser().uid)
                        .orderDesc(NoticeMessageTable_.createTime)
                        .build()
                        .findFirst();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Counts this user's rows whose isRead is still false; after markAllRead succeeds this is
     * zero.
     */
    public static long countUnread() {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                return BoxStoreProvider.getBoxStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, SessionManager.getInstance().getLoginUser().uid)
                        .equal(NoticeMessageTable_.isRead, false)
                        .build()
                        .count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }

    /**
     * Matches msgId exactly and case-sensitively across all stored messages, whatever the
     * recipient. It is true when at least one row has that id, and false on an error.
     */
    public static boolean hasMessage(String msgId) {
        try {
            return BoxStoreProvider.getBoxStore().boxFor(NoticeMessageTable.class).query()
                    .equal(NoticeMessageTable_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build()
                    .count() > 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The whole list is stored in one put call. Rows whose id is already in the box are
     * overwritten, which markAllRead relies on.
     */
    public static void saveMessages(List<NoticeMessageTable> list) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(NoticeMessageTable.class).put(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveMessage(NoticeMessageTable noticeMessageTable) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(NoticeMessageTable.class).put(noticeMessageTable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markAllRead() {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                List<NoticeMessageTable> list = BoxStoreProvider.getBoxStore().boxFor(NoticeMessageTable.class).query()
                        .equal(NoticeMessageTable_.toUid, SessionManager.getInstance().getLoginUser().uid)
                        .equal(NoticeMessageTable_.isRead, false)
                        .build()
                        .find();
                
                // The flag changes only on the loaded objects. The saveMessages call after the
                // loop writes them back; without it the store would stay unread.
                for (NoticeMessageTable message : list) {
                    message.isRead = true;
                }
                saveMessages(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
