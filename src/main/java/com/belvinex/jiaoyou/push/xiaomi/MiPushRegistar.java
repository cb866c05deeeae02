/*
 * Starts and stops MiPush registration, each on a new thread; the register result arrives later in
 * MiPushBroadcastReceiver.
 */
package com.belvinex.jiaoyou.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ProcessUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

public class MiPushRegistar {
  public static void register(Context context, String appid, String appkey) {
    try {
      if (ProcessUtils.isMainProcess()) {
        if (!TextUtils.isEmpty(appid) && !TextUtils.isEmpty(appkey)) {
          // Registration happens only in the main process and only with both keys set.
          new Thread(() -> MiPushClient.registerPush(context, appid, appkey)).start();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void unregister(Context context) {
    try {
      // Unregistering has no process or key check.
      new Thread(() -> MiPushClient.unregisterPush(context)).start();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
