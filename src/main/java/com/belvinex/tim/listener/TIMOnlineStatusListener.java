/*
 * Callback for connection status changes, such as the ONLINE or LOGIN_ERROR results of binding.
 */
package com.belvinex.tim.listener;

import com.belvinex.tim.model.TIMOnlineStatusResult;

public interface TIMOnlineStatusListener {
    void statusChange(TIMOnlineStatusResult result);
}
