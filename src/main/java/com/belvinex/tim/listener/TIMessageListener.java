/*
 * Callbacks for incoming live and offline messages, both one-to-one and group, and for the outcome
 * of each send.
 */
package com.belvinex.tim.listener;

import com.belvinex.tim.model.TIMGroupMessage;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMSendStatus;

import java.util.List;

public interface TIMessageListener {
    void receiveMessage(TIMMessage message);

    void receiveGroupMessage(TIMGroupMessage message);

    /**
     * Offline messages arrive as one list per server batch, and the list may be empty.
     */
    void receiveOfflineMessage(List<TIMMessage> msgList);

    void receiveOfflineGroupMessage(List<TIMGroupMessage> msgList);

    void sendMessageStatus(TIMMessage message, TIMSendStatus status, String desc);

    void sendGroupMessageStatus(TIMGroupMessage message, TIMSendStatus status, String desc);
}
