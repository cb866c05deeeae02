/*
 * Handles Huawei push callbacks. JSON data messages are parsed into PushMsgModel and IM payloads
 * go to MessageDispatcher. Refreshed tokens go to PushTokenManager, the same store HuaWeiRegister
 * writes.
 */
package com.belvinex.jiaoyou.push.huawei;

import android.text.TextUtils;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.belvinex.jiaoyou.model.PushMsgModel;

import com.google.gson.Gson;

import app.im.dispatch.MessageDispatcher;

import app.config4.PushTokenManager;

public class HuaweiHmsMessageService extends HmsMessageService {
  @Override
  public void onMessageReceived(RemoteMessage message) {
    super.onMessageReceived(message);
    try {
      String data = message.getData();
      if (!TextUtils.isEmpty(data)) {
        Gson jsonConverter = new Gson();
        PushMsgModel pushMsgModel = jsonConverter.fromJson(data, PushMsgModel.class);
        // Only msgType "IM" is forwarded; a payload without msgType throws here and, like
        // malformed JSON, is only logged by the catch.
        if (pushMsgModel != null && pushMsgModel.msgType.equals("IM")) {
          MessageDispatcher.getInstance().saveMessage(pushMsgModel.msgData);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    try {
      if (!TextUtils.isEmpty(token)) {
        PushTokenManager.getInstance().setHuaweiToken(token);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
