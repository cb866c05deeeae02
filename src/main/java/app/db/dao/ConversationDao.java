/*
 * Reads and maintains the per-user conversation list in ObjectBox, scoped by the logged-in uid
 * from SessionManager. getConversations builds the ordered list and fills in display names from
 * IMContactDao, asking SyncManager for any contacts it lacks. Deleting a conversation removes its
 * messages through MessageDao first, and pruning and refreshing reuse that delete and the save
 * path. Each method swallows exceptions and falls back to 0, false, null or the partial list.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.ConversationTable_;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.store.BoxStoreProvider;

import io.objectbox.Box;

import app.config4.SyncManager;
import app.config4.SessionManager;

public class ConversationDao {

    public static long getConversationCount() {
        try {
            // With no logged-in user, or with uid 0, the result is 0 rather than a query over all
            // users.
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                return BoxStoreProvider.getBoxStore().boxFor(ConversationTable.class).query().equal(ConversationTable_.user_id, SessionManager.getInstance().getLoginUser().uid).build().count();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getTotalUnreadCount() {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                // Sums the stored unread_count of each of the user's conversations rather than
                // counting unread message rows; three conversations holding 2, 0 and 5 give 7.
                return BoxStoreProvider.getBoxStore().boxFor(ConversationTable.class).query().equal(ConversationTable_.user_id, SessionManager.getInstance().getLoginUser().uid).build().property(ConversationTable_.unread_count).sum();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static ConversationTable getConversationBySessionId(String sessionId) {
        try {
            // findUnique throws if several rows share the session id, and the catch turns that
            // into null, the same as no match.
            return BoxStoreProvider.getBoxStore().boxFor(ConversationTable.class).query().equal(ConversationTable_.session_id, sessionId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findUnique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static ConversationTable getConversationById(long id) {
        try {
            return BoxStoreProvider.getBoxStore().boxFor(ConversationTable.class).query().equal(ConversationTable_.id, id).build().findUnique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<ConversationTable> getConversations() {
        List<ConversationTable> conversations = new ArrayList<>();
        List<Integer> emptyNickname = new ArrayList<>();

        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                Box<ConversationTable> conversationTableDao = BoxStoreProvider.getBoxStore().boxFor(ConversationTable.class);
                // Sticky conversations come first, ordered newest send_time first; sticky_time
                // only breaks ties between equal send times.
                conversations.addAll(conversationTableDao.query().equal(ConversationTable_.user_id, SessionManager.getInstance().getLoginUser().uid).equal(ConversationTable_.is_sticky, true).orderDesc(ConversationTable_.send_time).orderDesc(ConversationTable_.sticky_time).build().find());
                conversations.addAll(conversationTableDao.query().equal(ConversationTable_.user_id, SessionManager.getInstance().getLoginUser().uid).equal(ConversationTable_.is_sticky, false).orderDesc(ConversationTable_.send_time).build().find());
                // Nickname and avatar are copied onto the returned objects only, and nothing is
                // saved back here.
                for (int i = 0; i < conversations.size(); i++) {
                    ConversationTable conversation = conversations.get(i);
                    IMContactTable imContact = IMContactDao.getContactByUid(conversation.to_account);
                    if (imContact != null) {
                        conversation.nickname = imContact.nickname;
                        conversation.avatarUrl = imContact.avatarUrl;
                    } else {
                        emptyNickname.add(conversation.to_account);
                    }
                }
                // Missing contacts are requested in a single sync call, while this list keeps
                // those conversations without a nickname and avatar.
                if (emptyNickname.size() > 0) {
                    SyncManager.getInstance().syncImContacts(emptyNickname);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If a query fails partway, the conversations gathered before the failure are still
        // returned.
        return conversations;
    }

    public static boolean hasSession(String sessionId) {
        try {
            return BoxStoreProvider.getBoxStore().boxFor(ConversationTable.class).query().equal(ConversationTable_.session_id, sessionId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void saveConversation(ConversationTable conversation) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(ConversationTable.class).put(conversation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteConversation(long conversationId) {
        try {
            // Messages are removed first; MessageDao catches its own errors, so the conversation
            // row is removed even if that step fails.
            MessageDao.deleteMessagesByConversation(conversationId);
            BoxStoreProvider.getBoxStore().boxFor(ConversationTable.class).remove(conversationId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes non-sticky conversations beyond the newest keepCount, and sticky ones are neither
     * counted nor removed. With keepCount 50 and 53 non-sticky rows, indices 50 to 52 are deleted
     * along with their messages.
     */
    public static void pruneConversations(int keepCount) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                List<ConversationTable> conversation = BoxStoreProvider.getBoxStore().boxFor(ConversationTable.class).query().equal(ConversationTable_.user_id, SessionManager.getInstance().getLoginUser().uid).equal(ConversationTable_.is_sticky, false).orderDesc(ConversationTable_.send_time).build().find();
                // A negative keepCount makes get throw on index -1, and the catch then ends the
                // prune with nothing deleted.
                if (conversation.size() > keepCount) {
                    for (int i = keepCount; i < conversation.size(); i++) {
                        ConversationTable conv = conversation.get(i);
                        // The conversation with account 10000 is never pruned
                        if (conv != null && conv.to_account != 10000) {
                            deleteConversation(conversation.get(i).id);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recomputes the preview fields from the message with the newest sendTime. unread_count is
     * left as stored unless no messages remain, and in that case content, type and both counts are
     * reset.
     */
    public static void refreshConversationLastMessage(long conversationId) {
        try {
            ConversationTable conversation = getConversationById(conversationId);
            if (conversation != null) {
                IMessageTable msg = MessageDao.getLatestMessage(conversationId);
                if (msg != null) {
                    conversation.content = msg.content;
                    conversation.msg_type = msg.msgType;
                    // msg_count is a fresh count of all rows in the conversation, not an increment
                    // of the old value.
                    conversation.msg_count = MessageDao.getMessageCount(conversationId);
                    conversation.isRecall = msg.isRecall;
                } else {
                    conversation.content = null;
                    conversation.msg_type = 0;
                    conversation.unread_count = 0;
                    conversation.msg_count = 0;
                }
                // The entity keeps its existing id, so put updates that row instead of inserting a
                // new one.
                saveConversation(conversation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
