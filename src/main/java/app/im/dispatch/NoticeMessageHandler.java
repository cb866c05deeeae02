/*
 * Stores notice payloads as NoticeMessageTable rows, skipping any whose msgId is already stored or
 * appears earlier in the same batch. It then saves the senders' user data through
 * MessageDispatcher.saveContacts and posts a ConversationsChangedEvent. addNoticeMessage wraps one
 * payload into the same batch path that MessageDispatcher.dispatchMessages uses for notice_message
 * payloads.
 */
package app.im.dispatch;

import com.belvinex.jiaoyou.db.table.NoticeMessageTable;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.im.bean.NoticeMsgModel;

import java.util.ArrayList;
import java.util.List;

import app.db.dao.NoticeMessageDao;

import event.ConversationsChangedEvent;

import org.greenrobot.eventbus.EventBus;

public class NoticeMessageHandler {

    public static NoticeMessageHandler instance;

    public static NoticeMessageHandler getInstance() {
        if (instance == null) {
            instance = new NoticeMessageHandler();
        }
        return instance;
    }

    /**
     * Wraps a single payload into a one-element list; a null payload is dropped.
     */
    public void addNoticeMessage(MsgData msg) {
        try {
            if (msg != null) {
                List<MsgData> msgDataList = new ArrayList<>();
                msgDataList.add(msg);
                saveNoticeMessages(msgDataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存通知消息
     */
    public void saveNoticeMessages(List<MsgData> msgDataList) {
        try {
            if (msgDataList != null && msgDataList.size() > 0) {
                List<NoticeMessageTable> messageTables = new ArrayList<>();
                List<IMUserData> contactList = new ArrayList<>();
                List<String> localIds = new ArrayList<>();
                for (MsgData msgData : msgDataList) {
                    // The sender's userData is collected before the null-notice check, so a
                    // payload with no notice body still has its contact saved.
                    contactList.add(msgData.userData);
                    NoticeMsgModel noticeMsgModel = msgData.noticeMessage;
                    if (noticeMsgModel == null) {
                        continue;
                    }
                    // Checks the stored table first, then localIds for repeats earlier in this
                    // batch that are not saved yet.
                    if (!NoticeMessageDao.hasMessage(noticeMsgModel.msgId)) {
                        if (!localIds.contains(noticeMsgModel.msgId)) {
                            localIds.add(noticeMsgModel.msgId);
                            NoticeMessageTable tab = new NoticeMessageTable();
                            tab.msgId = noticeMsgModel.msgId;
                            tab.fromUid = noticeMsgModel.fromUid;
                            tab.toUid = noticeMsgModel.toUid;
                            tab.msgType = noticeMsgModel.msgType;
                            // createTime is the local receipt time, while sendTime comes from the
                            // payload.
                            tab.createTime = System.currentTimeMillis();
                            tab.sendTime = noticeMsgModel.sendTime;
                            tab.content = noticeMsgModel.content;
                            tab.dynamicId = noticeMsgModel.dynamicId;
                            tab.dynamicCommentId = noticeMsgModel.dynamicCommentId;
                            tab.image = noticeMsgModel.image;
                            // Every new notice starts unread.
                            tab.isRead = false;
                            messageTables.add(tab);
                        }
                    }
                }
                // The ConversationsChangedEvent is posted even when every item was a duplicate and nothing was
                // added.
                NoticeMessageDao.saveMessages(messageTables);
                // Contacts are saved after the notices; saveContacts inserts only uids not already
                // stored.
                MessageDispatcher.getInstance().saveContacts(contactList);
                EventBus.getDefault()
                        .post(new ConversationsChangedEvent());
            }
        } catch (Exception e) {
            // Any exception from the save or contact update drops the whole batch.
            e.printStackTrace();
        }
    }
}
