/*
 * Registers with the Heytap push service and relays its callbacks. register stores the application
 * context in mContext before registering, because the shared static callback reads it when the
 * result arrives. A successful result stores the registration id through reportToken. Push and
 * notification status results are posted on the default EventBus as IntPairHolder pairs, and the
 * remaining methods delegate straight to HeytapPushManager.
 */
package com.belvinex.jiaoyou.push.oppo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ProcessUtils;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

import event.IntPairHolder;

import org.greenrobot.eventbus.EventBus;

import app.config4.PushTokenManager;

public class OppoRegister {
  private static Context mContext;
  private static final ICallBackResultService mPushCallback =
      new ICallBackResultService() {
        @Override
        public void onRegister(int code, String message) {
          // Code 0 is success, and message then carries the registration id; any other code is
          // only logged.
          if (code == 0) {
            reportToken(mContext, message);
            Log.d("opush", "token:" + message);
          } else {
            Log.d("opush", "onRegister code=" + code + ",regid=" + message);
          }
        }

        @Override
        public void onUnRegister(int code) {}

        @Override
        public void onSetPushTime(int code, String message) {}

        @Override
        public void onGetPushStatus(int code, int status) {
          // Both status callbacks post the raw code and status so that EventBus subscribers can
          // read them.
          EventBus.getDefault().post(new IntPairHolder(code, status));
        }

        @Override
        public void onGetNotificationStatus(int code, int status) {
          EventBus.getDefault().post(new IntPairHolder(code, status));
        }

        @Override
        public void onError(int code, String message) {}
      };

  private static void reportToken(Context context, String token) {
    // Skips empty ids and results that arrive before register has set a context.
    if (!TextUtils.isEmpty(token) && context != null) {
      PushTokenManager.getInstance().setOpushToken(token);
    }
  }

  public static void register(Context context, String appkey, String sceret) {
    try {
      mContext = context.getApplicationContext();
      // init runs in every process, before the main-process check; registration itself needs the
      // main process, both keys non-empty and a device that supports push.
      HeytapPushManager.init(mContext, false);
      if (ProcessUtils.isMainProcess()) {
        if (!TextUtils.isEmpty(appkey) && !TextUtils.isEmpty(sceret)) {
          if (HeytapPushManager.isSupportPush(mContext)) {
            HeytapPushManager.register(mContext, appkey, sceret, mPushCallback);
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void unregister() {
    HeytapPushManager.unRegister();
  }

  public static void pausePush() {
    HeytapPushManager.pausePush();
  }

  public static void resumePush() {
    HeytapPushManager.resumePush();
  }

  /**
   * The parameter shadows the static field, which stays unchanged; only the SDK is given the new
   * callback.
   */
  public static void setPushCallback(ICallBackResultService mPushCallback) {
    HeytapPushManager.setPushCallback(mPushCallback);
  }
}
