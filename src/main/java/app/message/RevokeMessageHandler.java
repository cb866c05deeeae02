/*
 * Routes received push messages on a background executor. A data message with command 1 cancels
 * the notification it names and reports a statistics event. Any other data message goes to the
 * callback service. Null modes, other types and a null callback service are dropped, even for
 * command 1.
 */
package app.message;

import android.app.NotificationManager;
import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.statis.StatisticUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.Logger;
import util.BackgroundExecutor;

public class RevokeMessageHandler implements MessageHandler {
    public static final int REVOKE_COMMAND = 1;

    public static void handleRevoke(RevokeMessageHandler handler, Context context, DataMessage message) {
        handler.revoke(context, message);
    }

    @Override
    public void handleMessage(final Context context, BaseMode mode,
            final IDataMessageCallBackService messageCallBackService) {
        if(mode != null) {
            // 4103 is the type reported by a DataMessage
            if(mode.getType() == 4103) {
                // The cast relies on the type check above; a mode reporting 4103 that is not a
                // DataMessage would throw ClassCastException.
                final DataMessage message =(DataMessage)mode;
                if (messageCallBackService != null) {
                    // The captured values are final because the Runnable reads them later on
                    // another thread.
                    BackgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(message.getMsgCommand() == REVOKE_COMMAND) {
                                handleRevoke(RevokeMessageHandler.this, context, message);
                            } else {
                                messageCallBackService.processMessage(context, message);
                            }
                        }
                    });
                }
            }
        }
    }

    public final void revoke(Context context, DataMessage message) {
        // A null context only logs, so neither the cancel nor the statistics report happens.
        if (context == null) {
            Logger.log("context is null");
            return;
        }
        Logger.log("Receive revokeMessage  extra : " + message.getStatisticsExtra() +
                "notifyId :" + message.getNotifyID() +
                "messageId : " + message.getTaskID());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This cancels by notify ID with a null tag, so a notification posted under a tag is not
        // removed.
        manager.cancel(message.getNotifyID());
        reportStatistics(context, message);
    }

    public final void reportStatistics(Context context, DataMessage message) {
        // The map wraps the single message in a one-element list keyed by its event ID, the shape
        // that statisticEvent takes.
        Map<String, List<DataMessage>> messages = new HashMap<>();
        List<DataMessage> messageList = new ArrayList<>();
        messageList.add(message);
        messages.put(message.getEventId(), messageList);
        StatisticUtils.statisticEvent(context, messages);
    }
}
