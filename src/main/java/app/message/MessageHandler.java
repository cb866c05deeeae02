/*
 * Contract for processing a received push message, given an Android context and a callback
 * service.
 */
package app.message;

import android.content.Context;

import com.heytap.msp.push.callback.IDataMessageCallBackService;
import com.heytap.msp.push.mode.BaseMode;

public interface MessageHandler {
    void handleMessage(Context context, BaseMode message,
            IDataMessageCallBackService messageCallBackService);
}
