/*
 * Applies a read receipt: it finds the conversation keyed by the reader's uid (readData.fromUid),
 * calls MessageDao.markMessagesReadBySend on that conversation's id, and posts the conversation
 * row on EventBus. A null payload, null readData or an unknown conversation does nothing.
 */
package app.im.dispatch;

import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.im.bean.IMReadData;
import com.belvinex.jiaoyou.im.bean.MsgData;

import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;

import event.ConversationTableHolder;

import org.greenrobot.eventbus.EventBus;

public class ReadReceiptHandler {

    public static ReadReceiptHandler instance;

    public static ReadReceiptHandler getInstance() {
        if (instance == null) {
            instance = new ReadReceiptHandler();
        }
        return instance;
    }

    public void handleReadReceipt(MsgData msgData) {
        try {
            if (msgData != null) {
                IMReadData read = msgData.readData;
                if (read != null) {
                    // The session key uses the same ImKeyHelper.buildUserKey format under which
                    // MessageDispatcher stores conversations.
                    ConversationTable tab = ConversationDao.getConversationBySessionId(
                            ImKeyHelper.buildUserKey(read.fromUid));
                    if (tab != null) {
                        MessageDao.markMessagesReadBySend(tab.id, true);
                        //同步消息已读
                        EventBus.getDefault().post(new ConversationTableHolder(tab));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
