/*
 * Listens to the TIM client. One-to-one payloads are decoded from UTF-8 JSON into MsgData with
 * Gson and handed to MessageDispatcher.dispatchMessages. Send-status callbacks write the stored
 * message status, and group callbacks are ignored.
 */
package app.im.dispatch;

import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.tim.listener.TIMessageListener;
import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMSendStatus;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import app.db.dao.MessageDao;

public class TIMMessageReceiver implements TIMessageListener {

    @Override
    public void receiveMessage(TIMMessage message) {
        try {
            List<MsgData> msgDataList = new ArrayList<>();
            // If decoding fails, the exception is printed below and this single message is not
            // dispatched.
            String msg = new String(message.getPayload(), StandardCharsets.UTF_8);
            MsgData msgData = new Gson().fromJson(msg, MsgData.class);
            msgDataList.add(msgData);
            // 新消息
            MessageDispatcher.getInstance().dispatchMessages(msgDataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void receiveOfflineMessage(List<TIMMessage> msgList) {
        try {
            List<MsgData> msgDataList = new ArrayList<>();
            // Messages are dispatched only after the loop; a payload that fails to decode
            // is skipped and the rest of the offline batch is still dispatched.
            for (int i = 0; i < msgList.size(); i++) {
                try {
                    TIMMessage message = msgList.get(i);
                    String msg = new String(message.getPayload(), StandardCharsets.UTF_8);
                    MsgData msgData = new Gson().fromJson(msg, MsgData.class);
                    // Each decoded payload is added in arrival order, so dispatch sees the offline
                    // batch in the order the client delivered it.
                    msgDataList.add(msgData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // 新消息
            MessageDispatcher.getInstance().dispatchMessages(msgDataList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendMessageStatus(TIMMessage message, TIMSendStatus status, String desc) {
        // Any status other than SUCCESS is stored as 3; desc is not used. Waits for
        // ImSender.sendAndUpdate to store the packetId.
        synchronized (ImSender.class) {
            // SUCCESS stores 0, the same value saveChatMessages writes for incoming messages.
            MessageDao.updateMessageStatus(
                    message.getMsgId(),
                    status == TIMSendStatus.SUCCESS ? 0 : 3);
        }
    }

    /**
     * Group messages are dropped here and never reach the dispatcher.
     */
    @Override
    public void receiveGroupMessage(TIMGroupMessage message) {
        // 不处理群组消息
    }

    @Override
    public void receiveOfflineGroupMessage(List<TIMGroupMessage> msgList) {
        // 不处理群组消息
    }

    @Override
    public void sendGroupMessageStatus(TIMGroupMessage message, TIMSendStatus status, String desc) {
        // 不处理群组消息
    }
}
