package com.belvinex.jiaoyou.net.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Reads the body on the OkHttp thread and hands it, whatever the HTTP status, or the failure to
 * the main thread.
 */
public abstract class UICallback implements Callback {
  private static final Handler handler = new Handler(Looper.getMainLooper());

  public abstract void onFailureInUi(Call call, IOException e);

  public abstract void onResponseInUi(Call call, String body);

  @Override
  public void onFailure(Call call, IOException e) {
    handler.post(() -> onFailureInUi(call, e));
  }

  @Override
  public void onResponse(Call call, Response response) {
    try {
      String body = response.body().string();
      handler.post(() -> onResponseInUi(call, body));
    } catch (IOException e) {
      onFailure(call, e);
    } finally {
      response.close();
    }
  }
}
