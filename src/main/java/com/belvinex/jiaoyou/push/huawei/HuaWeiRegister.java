/*
 * Fetches the Huawei push token once and hands it to PushTokenManager. Nothing is requested
 * outside the main process, with an empty appid, or on API level 31 and above.
 */
package com.belvinex.jiaoyou.push.huawei;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ProcessUtils;
import com.huawei.hms.aaid.HmsInstanceId;

import app.config4.PushTokenManager;

public class HuaWeiRegister {
  public static void register(final Application application, final String appid) {
    try {
      if (ProcessUtils.isMainProcess()) {
        if (!TextUtils.isEmpty(appid)) {
          if (Build.VERSION.SDK_INT < 31) {
            // getToken blocks, so it runs on its own thread; failures there are logged inside the
            // thread, since the outer catch cannot see them.
            new Thread() {
              @Override
              public void run() {
                try {
                  HmsInstanceId instanceID = HmsInstanceId.getInstance(application);
                  String token = instanceID.getToken(appid, "HCM");
                  // An empty token is not stored.
                  if (!TextUtils.isEmpty(token)) {
                    PushTokenManager.getInstance().setHuaweiToken(token);
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              }
            }.start();
          }
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
