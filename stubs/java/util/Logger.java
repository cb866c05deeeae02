// Stand-in for the HeyTap (OPPO) Push SDK's internal logger (com.heytap.msp:push), which no registry serves.
package util;

import android.util.Log;

public class Logger {

    public static void log(String message) {
        Log.d("HeytapPush", message);
    }
}
