/*
 * Tests the conversation, message and notice DAOs on the fresh store from StoreTestBase, with rows
 * written by the store helper. The tests cover unread and message counts, msgId uniqueness,
 * recall, the two read flags, paging order, sticky-first listing, pruning and reads with nobody
 * logged in. msgIds and accounts reduce result lists to plain keys so whole orders can be
 * compared.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.db.table.NoticeMessageTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Conversations, chat messages and notices, written and read the way the IM jobs do. */
public class StoreMessageTest extends StoreTestBase {

    /** Stores one chat message the way MessageDispatcher.saveChatMessages does. */
    static ConversationTable store(int other, String msgId, String content, long time, boolean isSend) {
        // The session id depends only on the other account, so repeated calls for one account
        // update a single conversation row.
        String sessionId = "u_" + other;
        ConversationTable conversation = ConversationDao.getConversationBySessionId(sessionId);
        if (conversation == null) {
            conversation = new ConversationTable();
            conversation.session_id = sessionId;
        }
        conversation.content = content;
        conversation.user_id = ME;
        conversation.to_account = other;
        // Only a received message raises unread_count. A sent one leaves it as it was.
        conversation.unread_count = isSend ? conversation.unread_count : conversation.unread_count + 1;
        conversation.send_time = time;
        // The count is read before this message is saved, so 1 is added for it. For example, the
        // second message to u_2 gives 1 + 1 = 2.
        conversation.msg_count = MessageDao.getMessageCount(conversation.id) + 1;
        ConversationDao.saveConversation(conversation);
        IMessageTable message = new IMessageTable();
        message.conversation.setTarget(conversation);
        message.msgId = msgId;
        message.content = content;
        message.sendTime = time;
        message.isSend = isSend;
        // A sent message starts out read and a received one unread.
        message.isRead = isSend;
        MessageDao.saveMessages(Collections.singletonList(message));
        return conversation;
    }

    @Test
    public void receivedMessagesUpdateTheirConversation() {
        store(2, "m1", "hello", 1000, false);
        store(2, "m2", "again", 2000, false);
        store(3, "m3", "hi", 1500, false);

        // u_2 receives two messages and u_3 one, so u_2 has content "again", unread 2 and
        // msg_count 2, while the store holds two conversations with 2 + 1 = 3 unread.
        ConversationTable conversation = ConversationDao.getConversationBySessionId("u_2");
        assertEquals("again", conversation.content);
        assertEquals(2, conversation.unread_count);
        assertEquals(2, conversation.msg_count);
        assertEquals(2, ConversationDao.getConversationCount());
        assertEquals(3, ConversationDao.getTotalUnreadCount());
        assertEquals(conversation.id, MessageDao.getMessageByMsgId("m2").conversation.getTarget().id);
        // msgId is unique: a second copy of m1 is refused, and the error is only printed
        IMessageTable copy = new IMessageTable();
        copy.msgId = "m1";
        copy.conversation.setTarget(conversation);
        MessageDao.saveMessage(copy);
        assertEquals(2, MessageDao.getMessageCount(conversation.id));
    }

    @Test
    public void recallMarksTheMessageAndRefreshesTheConversation() {
        store(2, "m1", "first", 1000, false);
        store(2, "m2", "second", 2000, false);

        // as RecallHandler.handleRecall
        IMessageTable message = MessageDao.getMessageByMsgId("m2");
        message.isRecall = true;
        MessageDao.saveMessage(message);
        ConversationTable conversation = message.conversation.getTarget();
        // The recalled m2 was unread, so the count drops from 2 to 1.
        conversation.unread_count = conversation.unread_count - 1;
        ConversationDao.saveConversation(conversation);
        // The refresh runs after the message is saved with isRecall set. The asserts expect the
        // conversation to take the flag while keeping the content "second" and msg_count 2.
        ConversationDao.refreshConversationLastMessage(conversation.id);

        conversation = ConversationDao.getConversationById(conversation.id);
        assertTrue(conversation.isRecall);
        assertEquals("second", conversation.content);
        assertEquals(1, conversation.unread_count);
        assertEquals(2, conversation.msg_count);
    }

    @Test
    public void readMarksSetTheirOwnFlag() {
        long id = store(2, "in", "a", 1000, false).id;
        store(2, "out", "b", 2000, true);

        MessageDao.markAllMessagesRead(id);
        assertEquals(0, MessageDao.getUnreadCount(id));
        // Clearing the unread count does not set msgIsRead, which only the read-receipt call below
        // changes.
        assertFalse(MessageDao.getMessageByMsgId("in").msgIsRead);

        // a read receipt marks only the messages this user sent
        MessageDao.markMessagesReadBySend(id, true);
        assertTrue(MessageDao.getMessageByMsgId("out").msgIsRead);
        assertFalse(MessageDao.getMessageByMsgId("in").msgIsRead);
    }

    @Test
    public void messagePagesRunOldestFirst() {
        long id = 0;
        for (int i = 1; i <= 5; i++) {
            // Each send time equals its index, so m1 to m5 are in time order.
            id = store(2, "m" + i, "c" + i, i, false).id;
        }
        // The expected pages are the two messages before m5 and the two after time 3, each listed
        // oldest first.
        assertEquals(Arrays.asList("m3", "m4"), msgIds(MessageDao.getMessagesBefore(id, 2, 5)));
        assertEquals(Arrays.asList("m4", "m5"), msgIds(MessageDao.getMessagesAfter(id, 3)));
    }

    @Test
    public void noticesPageNewestFirstForTheLoggedInUser() {
        List<NoticeMessageTable> notices = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            NoticeMessageTable notice = new NoticeMessageTable();
            notice.msgId = "n" + i;
            // The fourth notice goes to user 9, so ME owns n1 to n3. With two per page, newest
            // first, page 1 starts at n3 and page 2 holds n1.
            notice.toUid = i == 4 ? 9 : ME;
            notice.createTime = i;
            notices.add(notice);
        }
        NoticeMessageDao.saveMessages(notices);

        assertEquals("n3", NoticeMessageDao.getPagedMessages(1, 2).get(0).msgId);
        assertEquals("n1", NoticeMessageDao.getPagedMessages(2, 2).get(0).msgId);
        assertEquals(3, NoticeMessageDao.countUnread());
        NoticeMessageDao.markAllRead();
        assertEquals(0, NoticeMessageDao.countUnread());
        // hasMessage still finds n4, which belongs to user 9, so it is not limited to the
        // logged-in user.
        assertTrue(NoticeMessageDao.hasMessage("n4"));
    }

    @Test
    public void conversationsListStickyFirstAndPruneSparesTheSystemAccount() {
        IMContactTable[] contacts = new IMContactTable[4];
        int[] accounts = {10000, 2, 3, 4};
        for (int i = 0; i < 4; i++) {
            contacts[i] = new IMContactTable();
            contacts[i].uid = accounts[i];
            contacts[i].nickname = "n" + accounts[i];
            // Send times 1000 to 1003 follow the array order, so by recency the accounts run 4, 3,
            // 2, 10000.
            store(accounts[i], "m" + i, "c", 1000 + i, false);
        }
        IMContactDao.saveContacts(Arrays.asList(contacts));
        ConversationTable sticky = ConversationDao.getConversationBySessionId("u_2");
        sticky.is_sticky = true;
        ConversationDao.saveConversation(sticky);

        List<ConversationTable> list = ConversationDao.getConversations();
        // The sticky conversation with 2 comes first, then the rest newest first: 4, 3, 10000.
        assertEquals(Arrays.asList(2, 4, 3, 10000), accounts(list));
        assertEquals("n2", list.get(0).nickname);

        // After pruning with 1, only account 3 is expected to go, together with its message m2
        // (index 2). The sticky 2, the newest 4 and 10000 stay.
        ConversationDao.pruneConversations(1);
        assertEquals(Arrays.asList(2, 4, 10000), accounts(ConversationDao.getConversations()));
        assertNull(MessageDao.getMessageByMsgId("m2"));
        // m0 was stored for account 10000, and its message survives the prune.
        assertTrue(MessageDao.hasMessage("m0"));
    }

    @Test
    public void loggedOutReadsAreEmpty() {
        store(2, "m1", "a", 1000, false);
        // uid 0 counts as nobody logged in
        login(0);
        assertEquals(0, ConversationDao.getConversationCount());
        assertTrue(ConversationDao.getConversations().isEmpty());
        // Notice paging gives null rather than an empty list when nobody is logged in, unlike
        // getConversations.
        assertNull(NoticeMessageDao.getPagedMessages(1, 10));
    }

    static List<String> msgIds(List<IMessageTable> messages) {
        List<String> ids = new ArrayList<>();
        for (IMessageTable message : messages) {
            ids.add(message.msgId);
        }
        return ids;
    }

    static List<Integer> accounts(List<ConversationTable> conversations) {
        List<Integer> ids = new ArrayList<>();
        for (ConversationTable conversation : conversations) {
            ids.add(conversation.to_account);
        }
        return ids;
    }
}
