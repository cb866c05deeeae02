/*
 * Queries and updates chat message rows in ObjectBox, mostly by conversationId, with extra lookups
 * by msgId, packetId and ossPath. The paging reads fetch newest first and then reverse the result,
 * so callers get oldest-to-newest order. updateMessageStatus links storage to the rest of the app:
 * it saves the row, posts it on the EventBus and adjusts the PagingState counter. ConversationDao
 * calls the count, latest-message and bulk-delete methods. Errors are printed and become 0, false,
 * null or no change.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.db.table.IMessageTable_;

import io.objectbox.query.QueryBuilder;

import java.util.Collections;
import java.util.List;

import app.store.BoxStoreProvider;

import event.MessageTableHolder;

import org.greenrobot.eventbus.EventBus;

import app.config4.PagingState;
import app.config4.SessionManager;

public class MessageDao {

    public static long getMessageCount(long conversationId) {
        try {
            return BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).build().count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long getUnreadCount(long conversationId) {
        try {
            // Counts by the isRead flag, which markAllMessagesRead sets; msgIsRead is a separate
            // flag that only markMessagesReadBySend changes.
            return BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).equal(IMessageTable_.isRead, false).build().count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static boolean hasMessage(String msgId) {
        try {
            return BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static IMessageTable getLatestMessage(long conversationId) {
        try {
            // findFirst on a newest-first order gives the message with the largest sendTime, or
            // null when the conversation is empty.
            return BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).orderDesc(IMessageTable_.sendTime).build().findFirst();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns messages strictly newer than time, so a message sent exactly at time is left out.
     */
    public static List<IMessageTable> getMessagesAfter(long conversationId, long time) {
        try {
            List<IMessageTable> messages = BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).greater(IMessageTable_.sendTime, time).orderDesc(IMessageTable_.sendTime).build().find();
            // Reversing the newest-first result gives ascending sendTime order.
            Collections.reverse(messages);
            return messages;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The messageId argument is compared against sendTime, not against the id. With send times 1
     * to 10, a bound of 8 and pageSize 3, the query gives 7, 6, 5 and the reversal returns 5, 6,
     * 7.
     */
    public static List<IMessageTable> getMessagesBefore(long conversationId, int pageSize, long messageId) {
        try {
            List<IMessageTable> messages = BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).less(IMessageTable_.sendTime, messageId).orderDesc(IMessageTable_.sendTime).build().find(0, pageSize);
            Collections.reverse(messages);
            return messages;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<IMessageTable> getMessagesByConversation(long conversationId) {
        try {
            // No sort is requested here, unlike the paging reads.
            List<IMessageTable> messages = BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).build().find();
            return messages;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sorted with order rather than the orderDesc used by the other sendTime queries, and not
     * reversed.
     */
    public static List<IMessageTable> getMessagesByType(long conversationId, int msg_type) {
        try {
            List<IMessageTable> messages = BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).equal(IMessageTable_.msgType, msg_type).order(IMessageTable_.sendTime).build().find();
            return messages;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<IMessageTable> searchMessages(long conversationId, String keyword) {
        try {
            // The substring match on content is case-sensitive, so "Hi" does not find "hi".
            List<IMessageTable> messages = BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().contains(IMessageTable_.content, keyword, QueryBuilder.StringOrder.CASE_SENSITIVE).equal(IMessageTable_.conversationId, conversationId).build().find();
            return messages;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static IMessageTable getMessageById(long id) {
        try {
            return BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.id, id).build().findUnique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static IMessageTable getMessageByMsgId(String msgId) {
        try {
            // A msgId shared by several rows makes findUnique throw, and the caller then sees null
            // as if the message were missing.
            return BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.msgId, msgId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findUnique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static IMessageTable getMessageByOssPath(String ossPath) {
        try {
            return BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.ossPath, ossPath, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findUnique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveMessage(IMessageTable message) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).put(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * put on a collection writes all the entities in one transaction.
     */
    public static void saveMessages(List<IMessageTable> messages) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).put(messages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteMessage(long id) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).remove(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every message of the conversation through a query remove, without handing the rows
     * to the caller.
     */
    public static void deleteMessagesByConversation(long conversationId) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).build().remove();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the message by exact-case packetId and stores the new status; nothing happens when no
     * user is logged in or no row matches.
     */
    public static void updateMessageStatus(String packetId, int status) {
        try {
            if (SessionManager.getInstance().getLoginUser() != null) {
                IMessageTable message = BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.packetId, packetId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findUnique();
                if (message != null) {
                    message.status = status;
                    saveMessage(message);
                    // The event is posted after the save, so a subscriber that reloads the row
                    // reads the new status.
                    EventBus.getDefault().post(new MessageTableHolder(message));
                    // A successfully sent message of types 0-4 uses up one count for non-members
                    if (status == 0 && (message.msgType == 0 || message.msgType == 1 || message.msgType == 2 || message.msgType == 3 || message.msgType == 4) && !SessionManager.getInstance().getLoginUser().isMember) {
                        // The counter is only decremented while it is above zero, so this path
                        // never takes it below 0.
                        if (PagingState.getInstance().getPageSize() > 0) {
                            PagingState.getInstance().setPageSize(PagingState.getInstance().getPageSize() - 1);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markMessagesReadBySend(long conversationId, boolean isSend) {
        try {
            // Only messages with the given isSend value are touched, so sent and received messages
            // are marked separately; with no matches an empty list is saved.
            List<IMessageTable> messages = BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).equal(IMessageTable_.msgIsRead, false).equal(IMessageTable_.isSend, isSend).build().find();
            for (IMessageTable message : messages) {
                message.msgIsRead = true;
            }
            saveMessages(messages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void markAllMessagesRead(long conversationId) {
        try {
            List<IMessageTable> messages = BoxStoreProvider.getBoxStore().boxFor(IMessageTable.class).query().equal(IMessageTable_.conversationId, conversationId).equal(IMessageTable_.isRead, false).build().find();
            for (IMessageTable message : messages) {
                message.isRead = true;
            }
            saveMessages(messages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
