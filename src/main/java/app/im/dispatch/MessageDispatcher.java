/*
 * Routes decoded IM payloads by msgType. Chat messages are filtered by receiveType and then saved
 * together with their conversation rows. Command, read, recall and notice payloads go to their own
 * handlers. saveChatMessages is the core path: it drops msgIds already stored or repeated in the
 * batch, creates or updates the peer's conversation row, saves the message rows and incoming
 * senders' contacts, and posts EventBus events. It then asks SyncManager for missing peer contacts
 * and finally runs notifyNewMessage for each new message. The singleton holds state that both the
 * save and alert paths read: currentChatId suppresses unread counting and alerts for the open
 * chat, and lastNotifyTime throttles alerts.
 */
package app.im.dispatch;

import android.content.Context;
import android.media.RingtoneManager;

import com.blankj.utilcode.util.VibrateUtils;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.model.UsersNotifySettingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.db.dao.ConversationDao;
import app.db.dao.IMContactDao;
import app.db.dao.MessageDao;

import event.ConversationsChangedEvent;
import event.MessageTablesHolder;

import org.greenrobot.eventbus.EventBus;

import app.config4.NavigationManager;
import app.config4.SyncManager;
import app.config4.SessionManager;
import app.config4.ServerTimeManager;
import app.config4.NotifySettingsManager;

public class MessageDispatcher {

    /**
     * Public and non-final, so it is created lazily by getInstance and can also be assigned from
     * outside.
     */
    public static MessageDispatcher instance;
    // 上次通知的时间
    public long lastNotifyTime;
    // 当前聊天的sessionId
    public String currentChatId = "";

    /**
     * Creates the dispatcher on the first call and returns the same object afterwards;
     * NoticeMessageHandler and TIMMessageReceiver reach it only through here.
     */
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    /**
     * 分发消息
     */
    public void dispatchMessage(MsgData msgData) {
        // A null payload is ignored; otherwise it is wrapped in a one-element list so single and
        // batch dispatch share one path.
        if (msgData != null) {
            List<MsgData> msgDataList = new ArrayList<>();
            msgDataList.add(msgData);
            dispatchMessages(msgDataList);
        }
    }

    /**
     * 分发消息
     */
    public void dispatchMessages(List<MsgData> msgDataList) {
        try {
            // One pass sorts payloads into buckets, but read and recall payloads are handled
            // inside the loop itself. They therefore take effect before any chat message from the
            // same batch is saved. After the loop, chat messages are saved first, then commands,
            // then notices, and each handler may receive an empty list.
            List<MsgData> imessageList = new ArrayList<>();
            List<MsgData> commandList = new ArrayList<>();
            List<MsgData> noticeMsgList = new ArrayList<>();
            for (int i = 0; i < msgDataList.size(); i++) {
                MsgData msgData = msgDataList.get(i);
                // Null entries are skipped rather than ending the batch.
                if (msgData == null) {
                    continue;
                }
                // 消息类型
                // msg 单聊消息
                // command 指令消息
                // read 已读消息
                // recall 撤回消息
                if ("msg".equals(msgData.msgType)) {
                    // receiveType 0 keeps the message whoever sent it. The checks below match only
                    // 1 or 2, so a 0 message is added exactly once, and any other value drops the
                    // message.
                    if (msgData.receiveType == 0) {
                        imessageList.add(msgData);
                    }
                    // 2：仅收录自己发送的消息；1：仅收录他人发送的消息
                    if (msgData.receiveType == 2
                                && msgData.imessage.sendUid
                            == SessionManager.getInstance().getLoginUser().uid
                    ) {
                        imessageList.add(msgData);
                    } else if (msgData.receiveType == 1
                            && msgData.imessage.sendUid
                            != SessionManager.getInstance().getLoginUser().uid
                    ) {
                        // Example: with login uid 7, receiveType 2 and sendUid 7 is kept,
                        // receiveType 1 and sendUid 7 is dropped, and receiveType 1 and sendUid 9
                        // is kept.
                        imessageList.add(msgData);
                    }
                } else if ("command".equals(msgData.msgType)) {
                    // Commands are only collected here and are passed on as one list after the
                    // loop.
                    commandList.add(msgData);
                } else if ("read".equals(msgData.msgType)) {
                    // 已读消息处理
                    ReadReceiptHandler.getInstance().handleReadReceipt(msgData);
                } else if ("recall".equals(msgData.msgType)) {
                    // 撤回消息处理
                    RecallHandler.getInstance().handleRecall(msgData);
                } else if ("notice_message".equals(msgData.msgType)) {
                    // 通知消息处理
                    noticeMsgList.add(msgData);
                }
            }
            // 聊天消息处理
            getInstance().saveChatMessages(imessageList);
            // 指令消息处理
            MsgCommandHandler.getInstance().handleMessages(commandList);
            // 通知消息处理
            NoticeMessageHandler.getInstance().saveNoticeMessages(noticeMsgList);
        } catch (Exception e) {
            // An exception thrown by the loop or by a handler ends the call here, so the stages
            // after it are skipped for the whole batch and the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * 新消息通知
     */
    public final void notifyNewMessage(MsgData msgData) {
        try {
            // A message counts as live when its timestamp is ahead of the server clock or less
            // than 6000 ms behind it; older ones raise no alert. Example: with server time 100000,
            // a timestamp of 95000 is 5000 behind and passes, while 93000 is 7000 behind and is
            // skipped.
            if (msgData.timestamp > ServerTimeManager.getInstance().getServerTime()  // 大于当前服务器时间为实时消息
                    || (ServerTimeManager.getInstance().getServerTime() - msgData.timestamp) < 6000L) {
                // Without a logged-in user, or with uid 0, the sender cannot be compared with the
                // user, so no alert is made.
                if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().uid != 0) {
                    Imessage message = msgData.imessage;
                    boolean isSend = message.sendUid == SessionManager.getInstance().getLoginUser().uid;
                    // The key comes from the peer uid (the recipient when the user sent it,
                    // otherwise the sender), built the same way saveChatMessages builds it, so it
                    // matches currentChatId for the open chat.
                    String sessionId = ImKeyHelper.buildUserKey(isSend ? message.toAccount : message.sendUid);
                    boolean hasNoReadCount = currentChatId.equals(sessionId);
                    // Alerts only for incoming messages outside the open chat, and at most once
                    // per 5000 ms; messages inside the window are dropped, not queued.
                    if (System.currentTimeMillis() - this.lastNotifyTime > (long) 1000 * 5
                            && !isSend && !hasNoReadCount) {
                        // The time is stored before vibrating or playing sound, so even if either
                        // step throws, a new 5000 ms window has already started.
                        this.lastNotifyTime = System.currentTimeMillis();
                        UsersNotifySettingModel settings = NotifySettingsManager.getInstance().getSettings();
                        // 震动
                        if (settings == null || settings.isNotifyShock) {
                            long[] pattern = {500, 200, 400, 200}; // 停止 开启 停止 开启
                            // -1 plays the pattern once without repeating.
                            VibrateUtils.vibrate(pattern, -1);
                        }
                        // 提示音
                        if (settings == null || settings.isNotifySound) {
                            Context context = NavigationManager.getInstance().getContext();
                            // Plays the device's default notification sound, using the context
                            // held by NavigationManager.
                            RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存消息
     */
    public void saveMessage(MsgData msgData) {
        // Sends one message through the batch path, so it gets the same duplicate check,
        // conversation update, events and alert check.
        try {
            if (msgData != null) {
                List<MsgData> msgDataList = new ArrayList<>();
                msgDataList.add(msgData);
                saveChatMessages(msgDataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存个人用户数据
     */
    public void saveContacts(List<IMUserData> contactList) {
        // Inserts contacts only for uids not yet stored; existing rows are left unchanged, so
        // newer nickname or avatar data in the list is not written.
        try {
            List<IMContactTable> components = new ArrayList<>();
            List<Integer> contactIds = new ArrayList<>();
            if (contactList != null && contactList.size() > 0) {
                for (IMUserData user : contactList) {
                    // contactIds dedupes within the list: the first entry for a uid wins, and
                    // later entries with that uid skip the database lookup.
                    if (!contactIds.contains(user.uid)) {
                        if (IMContactDao.getContactByUid(user.uid) == null) {
                            IMContactTable tab = new IMContactTable();
                            tab.uid = user.uid;
                            tab.sex = user.sex;
                            tab.avatarUrl = user.avatarUrl;
                            tab.nickname = user.nickname;
                            tab.utype = user.usersType;
                            tab.isMember = user.isMember;
                            tab.birthday = user.birthday;
                            components.add(tab);
                        }
                    }
                    contactIds.add(user.uid);
                }
                // Runs even when every uid already exists and the list is empty; a null or empty
                // input list never reaches this call.
                IMContactDao.saveContacts(components);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存私信消息
     */
    public void saveChatMessages(List<MsgData> msgDataList) {
        try {
            // Empty input, or a login user that is missing or has uid 0, returns before any write,
            // because isSend and the conversation owner depend on the login uid.
            if (msgDataList == null || msgDataList.size() <= 0) {
                return;
            }
            if (SessionManager.getInstance().getLoginUser() == null || SessionManager.getInstance().getLoginUser().uid == 0) {
                return;
            }
            List<IMUserData> contactList = new ArrayList<>();
            List<Integer> syncContactIds = new ArrayList<>();
            List<IMessageTable> messageTables = new ArrayList<>();
            List<String> localIds = new ArrayList<>();
            List<String> batchSessionIds = new ArrayList<>();
            List<MsgData> newMsgDataList = new ArrayList<>();
            for (MsgData msgData : msgDataList) {
                Imessage message = msgData.imessage;
                // A message is kept only if its msgId is not in the database and not earlier in
                // this batch. localIds catches repeats within the batch, which hasMessage cannot
                // see until saveMessages runs below.
                if (!MessageDao.hasMessage(message.msgId)) {
                    if (!localIds.contains(message.msgId)) {
                        localIds.add(message.msgId);
                        newMsgDataList.add(msgData);
                        boolean isSend = message.sendUid == SessionManager.getInstance().getLoginUser().uid;
                        //添加到联系人列表
                        if (!isSend) {
                            // Only incoming messages add their sender's userData for saveContacts.
                            // For a sent message, the peer is instead queued for sync when no
                            // contact row exists.
                            contactList.add(msgData.userData);
                        }
                        //添加到需要sync的联系人
                        if (isSend && !IMContactDao.hasContact(message.toAccount)) {
                            syncContactIds.add(message.toAccount);
                        }
                        int otherUid = isSend ? message.toAccount : message.sendUid;
                        String sessionId = ImKeyHelper.buildUserKey(isSend ? message.toAccount : message.sendUid);
                        boolean hasNoReadCount = currentChatId.equals(sessionId);
                        // The row is looked up by session key for each message. A null result
                        // starts a new conversation with only session_id set; the fields below
                        // fill in the rest.
                        ConversationTable conversation = ConversationDao.getConversationBySessionId(sessionId);
                        if (conversation == null) {  // 会话表中不存在，新建会话
                            conversation = new ConversationTable();
                            conversation.session_id = sessionId;
                        }
                        long unreadCount = conversation.unread_count;
                        conversation.content = message.content;
                        conversation.user_id = SessionManager.getInstance().getLoginUser().uid;
                        conversation.to_account = otherUid;
                        conversation.send_uid = message.sendUid;
                        // The unread count grows by one only for an incoming message when that
                        // chat is not open. Example: count 3 with an incoming message from a peer
                        // whose chat is not on screen gives 4; a sent message leaves it at 3.
                        unreadCount = !isSend && !hasNoReadCount ? unreadCount + 1 : unreadCount;
                        conversation.unread_count = unreadCount;
                        conversation.send_time = msgData.timestamp;
                        conversation.mtime = System.currentTimeMillis();
                        conversation.msg_type = message.msgType;
                        // Stored messages are counted before this batch is saved. Earlier messages
                        // in the same batch for this session are therefore added from
                        // batchSessionIds, plus one for this message. Example: 10 stored and two
                        // earlier batch messages for the session gives 13.
                        conversation.msg_count = MessageDao.getMessageCount(conversation.id)
                                + Collections.frequency(batchSessionIds, sessionId) + 1;
                        batchSessionIds.add(sessionId);
                        // Clears the recalled flag, since the conversation now shows this
                        // message's content.
                        conversation.isRecall = false;
                        // 更新或保存会话表
                        ConversationDao.saveConversation(conversation);
                        // 构建消息表
                        IMessageTable messageTable = new IMessageTable();
                        // Links the message row to the conversation object saved just above.
                        messageTable.conversation.setTarget(conversation);
                        messageTable.msgId = message.msgId;
                        messageTable.msgType = message.msgType;
                        messageTable.createTime = System.currentTimeMillis();
                        messageTable.sendTime = msgData.timestamp;
                        messageTable.content = message.content;
                        messageTable.fileUrl = message.fileUrl;
                        // A local file path is kept only for sent messages; incoming messages
                        // carry only fileUrl.
                        messageTable.localPath = isSend ? message.localPath : null;
                        messageTable.imgW = message.imgW;
                        messageTable.imgH = message.imgH;
                        messageTable.isGif = message.isGif;
                        messageTable.sender_uid = message.sendUid;
                        messageTable.stickerId = message.stickerId;
                        messageTable.stickerUri = message.stickerUri;
                        messageTable.stickerAnimatedUri = message.stickerAnimatedUri;
                        messageTable.latitude = message.latitude;
                        messageTable.longitude = message.longitude;
                        messageTable.address = message.address;
                        messageTable.addressTitle = message.addressTitle;
                        messageTable.fileSize = message.fileSize;
                        messageTable.duration = message.duration;
                        // Only an incoming msgType 2 message starts with voiceIsRead false; sent
                        // messages and all other types start with it true.
                        messageTable.voiceIsRead = !(message.msgType == 2) || isSend;
                        messageTable.giftTitle = message.giftTitle;
                        messageTable.giftUrl = message.giftUrl;
                        messageTable.giftPrice = message.giftPrice;
                        messageTable.isSend = isSend;
                        // Incoming messages in the open chat count as read at once, matching the
                        // unread-count rule above.
                        messageTable.isRead = isSend || hasNoReadCount;
                        // Sent messages keep the payload's status; incoming ones always store 0.
                        messageTable.status = isSend ? message.status : 0;
                        messageTable.msgIsRead = false;
                        messageTable.actualToAccount = message.actualToAccount;
                        messageTables.add(messageTable);
                    }
                }
            }
            // 保存用户信息
            saveContacts(contactList);
            // 保存消息表
            MessageDao.saveMessages(messageTables);
            // Both events are posted after saving, even when no message was new, so a batch made
            // only of duplicates still sends an empty MessageTablesHolder.
            EventBus.getDefault()
                    .post(new ConversationsChangedEvent());
            EventBus.getDefault()
                    .post(new MessageTablesHolder(messageTables));
            //同步用户信息
            if (syncContactIds.size() > 0) {
                // Missing peer contacts are fetched after the messages are saved. The alert check
                // then looks at each newly stored message.
                SyncManager.getInstance().syncImContacts(syncContactIds);
            }
            // 新消息通知
            for (MsgData newMsgData : newMsgDataList) {
                // Because of the 5000 ms throttle, usually only the first message in a batch that
                // qualifies actually vibrates or plays a sound.
                notifyNewMessage(newMsgData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
