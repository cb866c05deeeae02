package com.belvinex.jiaoyou.net.base;

import com.belvinex.jiaoyou.R;

import java.io.IOException;

import okhttp3.Call;

import app.config4.NavigationManager;

/**
 * Base of every request: the subclass parses the reply and hands it to one of the two callbacks,
 * both on the main thread.
 */
public class ResultPostExecute<T> {

  public void onPostExecute(T result) {
  }

  public void onErrorResult(ErrorResult error) {
  }

  /**
   * A cancelled call ends quietly. Any other failure reaches onErrorResult as code -2.
   */
  public void requestFailure(Call call, IOException e) {
    if (call.isCanceled()) {
      return;
    }
    try {
      onErrorResult(new ErrorResult(-2, NavigationManager.getInstance().getContext().getString(R.string.network_request_error)));
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }
}
