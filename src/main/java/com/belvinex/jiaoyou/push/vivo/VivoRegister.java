/*
 * Turns on push through the PushClient SDK in the main process and stores the registration id in
 * PushTokenManager. unregister turns push off again, using the context saved by register.
 */
package com.belvinex.jiaoyou.push.vivo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ProcessUtils;
import com.vivo.push.PushClient;

import app.config4.PushTokenManager;

public class VivoRegister {
  private static Context mContext;

  public static void register(Context context, String vpushAppId, String vpushAppKey) {
    try {
      if (ProcessUtils.isMainProcess()) {
        if (!TextUtils.isEmpty(vpushAppId) && !TextUtils.isEmpty(vpushAppKey)) {
          PushClient mPushClient = PushClient.getInstance(context);
          if (mPushClient.isSupport()) {
            // mContext is set only after the support check passes, so unregister relies on an
            // earlier register call that got this far.
            mContext = context.getApplicationContext();
            PushClient.getInstance(context).initialize();
            PushClient.getInstance(context)
                .turnOnPush(
                    state -> {
                      Log.d("vpush", "state:" + state);
                    });
            // The id is read right after turnOnPush is requested and is stored only when
            // non-empty.
            String vpushRegId = PushClient.getInstance(context).getRegId();
            if (!TextUtils.isEmpty(vpushRegId)) {
              PushTokenManager.getInstance().setVivoToken(vpushRegId);
            }
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void unregister() {
    PushClient.getInstance(mContext)
        .turnOffPush(
            state -> {
              Log.d("vpush", "state:" + state);
            });
  }
}
