/*
 * Applies an incoming recall to local storage. It flags the recalled message, lowers its
 * conversation's unread count, recomputes the conversation's last message, then posts events to
 * refresh the message view and the conversation list. Packets without recall data, or for a
 * message id that is not stored, are ignored.
 */
package app.im.dispatch;

import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.MsgData;

import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;

import event.ConversationsChangedEvent;
import event.MessageRecalledEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知：撤回
 */
public class RecallHandler {

    public static RecallHandler instance = null;

    public static RecallHandler getInstance() {
        if (instance == null) {
            instance = new RecallHandler();
        }
        return instance;
    }

    /**
     * 消息接收
     */
    public void handleRecall(MsgData data) {
        try {

            if (data == null) {
                return;
            }

            if (data.recallData == null) {
                return;
            }

            // 被撤回的消息ID
            String msgId = data.recallData.msgId;

            // 消息
            IMessageTable messageTable = MessageDao.getMessageByMsgId(msgId);
            if (messageTable == null) {
                return;
            }

            // 更新撤回状态
            messageTable.isRecall = true;
            MessageDao.saveMessage(messageTable);

            // 会话
            ConversationTable conversationTable = messageTable.conversation.getTarget();

            // 扣减未读数
            if (conversationTable.unread_count > 0) {
                conversationTable.unread_count = conversationTable.unread_count - 1;
                ConversationDao.saveConversation(conversationTable);
            }

            // 更新最后一条消息状态
            ConversationDao.refreshConversationLastMessage(conversationTable.id);

            // 通知刷新消息
            EventBus.getDefault().post(new MessageRecalledEvent(messageTable));

            // 通知刷新会话
            EventBus.getDefault().post(new ConversationsChangedEvent());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
