// Stand-in for HeyTap (OPPO) Push (com.heytap.msp:push), which no registry serves.
package com.heytap.msp.push.statis;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;

import java.util.List;
import java.util.Map;

/** There is no statistics service to report to: each event is logged. */
public class StatisticUtils {

    public static void statisticEvent(Context context, Map<String, List<DataMessage>> messages) {
        for (Map.Entry<String, List<DataMessage>> event : messages.entrySet()) {
            Log.d("HeytapStatistic", event.getKey() + ": " + event.getValue().size() + " message(s)");
        }
    }
}
