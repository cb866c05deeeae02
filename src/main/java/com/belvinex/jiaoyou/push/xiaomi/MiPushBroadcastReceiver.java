/*
 * Receives MiPush callbacks, mirroring the Huawei service. A successful register command stores
 * the returned id as the token. Pass-through messages are parsed as JSON into PushMsgModel, and IM
 * payloads are handed to MessageDispatcher.
 */
package com.belvinex.jiaoyou.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.belvinex.jiaoyou.model.PushMsgModel;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import com.google.gson.Gson;

import app.im.dispatch.MessageDispatcher;

import app.config4.PushTokenManager;

public class MiPushBroadcastReceiver extends PushMessageReceiver {

  @Override
  public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    try {
      String command = message.getCommand();
      List<String> arguments = message.getCommandArguments();
      // The first command argument holds the registration id; with no arguments it is null.
      String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
      if ("register".equals(command)) {
        // Result code 0 means success; other results and other commands are ignored.
        if (message.getResultCode() == 0L) {
          PushTokenManager.getInstance().setMipushToken(cmdArg1);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    try {
      String content = message.getContent();
      if (!TextUtils.isEmpty(content)) {
        Gson jsonConverter = new Gson();
        PushMsgModel pushMsgModel = jsonConverter.fromJson(content, PushMsgModel.class);
        // Same rule as the Huawei path: only "IM" is forwarded, and a missing msgType or bad JSON
        // ends in the logged catch.
        if (pushMsgModel != null && pushMsgModel.msgType.equals("IM")) {
          MessageDispatcher.getInstance().saveMessage(pushMsgModel.msgData);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
