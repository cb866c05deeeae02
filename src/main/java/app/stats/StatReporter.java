/*
 * Static helpers that wrap event strings as MessageStat entries tagged with the calling app's
 * package and send them as one list through MessageSender.sendStatistics, returning its result.
 * One helper sends a single event, one also copies details from an optional data message, and one
 * sends a batch of events.
 */
package app.stats;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

import pushstat.MessageSender;

public class StatReporter {
    public static boolean sendStat(Context context, String str) {
        List<MessageStat> arrayList = new ArrayList<>();
        String packageName = context.getPackageName();
        arrayList.add(new MessageStat(packageName, str));
        return MessageSender.sendStatistics(context, arrayList);
    }

    public static boolean sendStatWithMessage(Context context, String str, DataMessage dataMessage) {
        List<MessageStat> arrayList = new ArrayList<>();
        String packageName = context.getPackageName();
        // With a data message, its type, global id, task id and both extras are copied into the
        // stat; without one, only the package and the event are set.
        arrayList.add(dataMessage == null ? new MessageStat(packageName, str) : new MessageStat(dataMessage.getMessageType(), packageName, dataMessage.getGlobalId(), dataMessage.getTaskID(), str, null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra()));
        return MessageSender.sendStatistics(context, arrayList);
    }

    public static boolean sendStats(Context context, List<String> list) {
        List<MessageStat> arrayList = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list still calls sendStatistics, with an empty list.
        if (list != null && list.size() != 0) {
            for (String str : list) {
                arrayList.add(new MessageStat(packageName, str));
            }
        }
        return MessageSender.sendStatistics(context, arrayList);
    }
}
