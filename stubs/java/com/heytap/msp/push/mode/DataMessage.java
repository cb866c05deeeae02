// Stand-in for HeyTap (OPPO) Push (com.heytap.msp:push), which no registry serves.
package com.heytap.msp.push.mode;

/** A pushed data message (type 4103); its fields are what the sender filled in. */
public class DataMessage extends BaseMode {
    public int messageType;
    public int msgCommand;
    public int notifyID;
    public String globalId;
    public String taskID;
    public String eventId;
    public String statisticsExtra;
    public String dataExtra;

    @Override
    public int getType() {
        return 4103;
    }

    public int getMessageType() {
        return messageType;
    }

    public int getMsgCommand() {
        return msgCommand;
    }

    public int getNotifyID() {
        return notifyID;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getTaskID() {
        return taskID;
    }

    public String getEventId() {
        return eventId;
    }

    public String getStatisticsExtra() {
        return statisticsExtra;
    }

    public String getDataExtra() {
        return dataExtra;
    }
}
