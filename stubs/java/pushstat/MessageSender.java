// Stand-in for the HeyTap (OPPO) Push statistics sender (com.heytap.msp:push), which no registry serves.
package pushstat;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.MessageStat;

import java.util.List;

/** There is no statistics service to report to: each event is logged and counts as sent. */
public class MessageSender {

    public static boolean sendStatistics(Context context, List<MessageStat> stats) {
        for (MessageStat stat : stats) {
            Log.d("HeytapStatistic", stat.packageName + ": " + stat.eventId);
        }
        return true;
    }
}
