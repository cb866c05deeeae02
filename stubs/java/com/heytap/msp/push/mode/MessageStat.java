// Stand-in for HeyTap (OPPO) Push (com.heytap.msp:push), which no registry serves.
package com.heytap.msp.push.mode;

/** One statistics event for a message; only the package and event are kept, as only they are read. */
public class MessageStat {
    public final String packageName;
    public final String eventId;

    public MessageStat(String packageName, String eventId) {
        this.packageName = packageName;
        this.eventId = eventId;
    }

    public MessageStat(int messageType, String packageName, String globalId, String taskID, String eventId,
            String property, String statisticsExtra, String dataExtra) {
        this(packageName, eventId);
    }
}
