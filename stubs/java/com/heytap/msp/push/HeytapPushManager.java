// Stand-in for HeyTap (OPPO) Push (com.heytap.msp:push), which no registry serves.
package com.heytap.msp.push;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * register answers at once through the callback with code 0 and a registration id made on this
 * machine from the app's package and key; unRegister drops the id.
 */
public class HeytapPushManager {
    private static Context context;
    private static ICallBackResultService callback;
    private static String registerId;

    public static void init(Context appContext, boolean debug) {
        context = appContext.getApplicationContext();
    }

    public static boolean isSupportPush(Context appContext) {
        return true;
    }

    public static void register(Context appContext, String appKey, String appSecret, ICallBackResultService resultService) {
        context = appContext.getApplicationContext();
        callback = resultService;
        registerId = "heytap-" + UUID.nameUUIDFromBytes((context.getPackageName() + appKey).getBytes(StandardCharsets.UTF_8));
        callback.onRegister(0, registerId);
    }

    public static void unRegister() {
        registerId = null;
        if (callback != null) callback.onUnRegister(0);
    }

    public static String getRegisterID() {
        return registerId;
    }

    public static void setPushCallback(ICallBackResultService resultService) {
        callback = resultService;
    }

    public static void pausePush() {
        // Nothing is pushed here, so there is nothing to hold back.
    }

    public static void resumePush() {
        // See pausePush.
    }

    public static void requestNotificationPermission() {
        // The permission belongs to the app; there is no push service to ask for it.
    }

    /** Opens the system's notification settings for the app. */
    public static void openNotificationSettings() {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
