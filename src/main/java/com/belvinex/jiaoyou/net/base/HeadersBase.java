/*
 * Builds a description of the client for each request and packs it into one OkHttp header.
 * getHeaderModel fills a HeaderModel from the session, the app metadata, the build info and the
 * current location. getHeaders then serializes that model with Gson and Base64-encodes it. Each
 * getHeaders call builds a fresh model, so the timestamp is the moment those headers were made.
 */
package com.belvinex.jiaoyou.net.base;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.belvinex.jiaoyou.model.HeaderModel;

import com.google.gson.Gson;

import okhttp3.Headers;

import app.config4.NavigationManager;
import app.config4.SessionManager;
import app.config4.AppMetaData;

public class HeadersBase {
  /**
   * Returns null if any lookup throws, such as the session or location calls, so callers get no
   * model rather than a partly filled one.
   */
  public static HeaderModel getHeaderModel() {
    try {
      String sessionId = SessionManager.getInstance().getSessionId();
      HeaderModel headerModel = new HeaderModel();
      headerModel.sessionId = sessionId;
      headerModel.appid = 1042;
      headerModel.companyId = 102;
      headerModel.appCodeVersion = 6;
      headerModel.channel = AppMetaData.getUmengChannel();
      headerModel.platform = "android";
      headerModel.manufacturer = Build.MANUFACTURER;
      headerModel.brand = Build.BRAND;
      headerModel.deviceName = DeviceUtils.getModel();
      // deviceId, uniqueId, installId and utdid are always sent as empty strings.
      headerModel.deviceId = "";
      headerModel.appVersion = AppUtils.getAppVersionName();
      headerModel.appVersionCode = AppUtils.getAppVersionCode();
      headerModel.osVersionCode = Build.VERSION.SDK_INT;
      headerModel.timestamp = System.currentTimeMillis();
      headerModel.uniqueId = "";
      headerModel.location = NavigationManager.getInstance().getLocation();
      headerModel.installId = "";
      headerModel.utdid = "";
      return headerModel;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static Headers getHeaders() {
    Headers.Builder headerBuilder = new Headers.Builder();
    try {
      // The header model is sent as encoded JSON in a single "data" header
      String headerJson = new Gson().toJson(getHeaderModel());
      // If serialization or encoding throws, the catch leaves the builder empty, and the request
      // then goes out with no "data" header at all.
      headerBuilder.add("data", EncodeUtils.base64Encode2String(headerJson.getBytes()));
    } catch (Exception e) {
      e.printStackTrace();
    }
    return headerBuilder.build();
  }
}
