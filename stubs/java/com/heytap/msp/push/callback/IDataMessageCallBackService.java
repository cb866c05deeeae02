// Stand-in for HeyTap (OPPO) Push (com.heytap.msp:push), which no registry serves.
package com.heytap.msp.push.callback;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;

public interface IDataMessageCallBackService {
    void processMessage(Context context, DataMessage message);
}
