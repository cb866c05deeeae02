/*
 * Tracks sent chat and group messages until the server acknowledges them or their delay runs out.
 * add puts each message with a non-empty msgId into a shared DelayQueue. serverAck reports SUCCESS
 * or FAIL and removes the matching entries. The loop started by init takes expired entries and
 * reports them as failed with "timeout". An entry removed by serverAck is no longer returned by
 * take, so an ack that arrives in time prevents the timeout report.
 */
package com.belvinex.tim.manager;

import android.text.TextUtils;

import com.belvinex.tim.model.enums.TIMSendStatus;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;
import com.belvinex.tim.timeout.ItemDelayed;

import java.util.concurrent.DelayQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 消息发送超时管理
 */
public class SendTimeoutManager {
    private static SendTimeoutManager instance;
    private static final DelayQueue<ItemDelayed<SendBodyProto.SendBody>> DELAY_QUEUE = new DelayQueue<>();
    private final ExecutorService connectExecutor = Executors.newFixedThreadPool(1);

    public static synchronized SendTimeoutManager getInstance() {
        if (null == instance) {
            instance = new SendTimeoutManager();
        }
        return instance;
    }

    public void add(SendBodyProto.SendBody sendBody) {
        try {
            String dataId = null;
            if (sendBody.getDataType() == SendBodyProto.SendBody.DataType.SEND_MESSAGE) {
                dataId = sendBody.getSendMessage().getMsgId();
            } else if (sendBody.getDataType() == SendBodyProto.SendBody.DataType.SEND_GROUP_MESSAGE) {
                dataId = sendBody.getSendGroupMessage().getMsgId();
            }
            if (TextUtils.isEmpty(dataId)) {
                return;
            }

            // The delay argument 5 goes to ItemDelayed, which decides when the entry expires. Only
            // SEND_MESSAGE and SEND_GROUP_MESSAGE bodies with an id reach this line.
            ItemDelayed<SendBodyProto.SendBody> itemDelayed = new ItemDelayed<>(dataId, 5, sendBody);
            DELAY_QUEUE.add(itemDelayed);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void init() {
        // A running loop keeps the single worker busy, so a second init sees an active thread and
        // returns instead of queueing a second loop.
        if (((ThreadPoolExecutor) connectExecutor).getActiveCount() >= 1) {
            return;
        }
        connectExecutor.execute(() -> {
            while (true) {
                try {
                    // take blocks until an entry expires. Exceptions are printed and the loop
                    // continues, so once started it never ends.
                    ItemDelayed<SendBodyProto.SendBody> item = DELAY_QUEUE.take();
                    //发送超时
                    TIManager.getInstance().notifySendStatus(item.getData(), TIMSendStatus.FAIL, "timeout");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void remove(String dataId) {
        // Removes every entry with this id without reporting any status. getDataId is never empty
        // here because add skips empty ids.
        for (ItemDelayed<SendBodyProto.SendBody> itemDelayed : DELAY_QUEUE) {
            if (itemDelayed.getDataId().equals(dataId)) {
                DELAY_QUEUE.remove(itemDelayed);
            }
        }
    }

    public void serverAck(ReplyBodyProto.ReplyServerAck serverAck) {
        try {
            for (ItemDelayed<SendBodyProto.SendBody> itemDelayed : DELAY_QUEUE) {
                if (itemDelayed.getDataId().equals(serverAck.getMsgId())) {
                    // Code 200 gives SUCCESS and any other code gives FAIL, with the server's desc
                    // passed through. Every entry with the acknowledged id is reported and
                    // removed.
                    TIManager.getInstance().notifySendStatus(itemDelayed.getData(), serverAck.getCode() == 200 ? TIMSendStatus.SUCCESS : TIMSendStatus.FAIL, serverAck.getDesc());
                    DELAY_QUEUE.remove(itemDelayed);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
