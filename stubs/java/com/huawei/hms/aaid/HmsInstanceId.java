// Stand-in for Huawei HMS Push (com.huawei.hms:push), which no registry serves.
package com.huawei.hms.aaid;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Hands out a token made on this machine from the app's package and the app id. */
public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        return "hms-" + UUID.nameUUIDFromBytes((context.getPackageName() + appId + scope).getBytes(StandardCharsets.UTF_8));
    }
}
