// Stand-in for Xiaomi Mi Push (com.xiaomi.mipush.sdk), which no registry serves.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

/**
 * registerPush answers at once with a "register" result whose argument is a token made on this
 * machine, sent to the app's own PushMessageReceiver as a broadcast.
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        ArrayList<String> arguments = new ArrayList<>();
        arguments.add("mi-" + UUID.nameUUIDFromBytes((context.getPackageName() + appId + appKey).getBytes(StandardCharsets.UTF_8)));
        context.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_COMMAND, "register")
                .putStringArrayListExtra(PushMessageReceiver.EXTRA_ARGUMENTS, arguments));
    }

    public static void unregisterPush(Context context) {
        // Nothing is registered anywhere else, so there is nothing to undo.
    }
}
