/*
 * Immutable pair of a connection status and an optional error reason, passed to
 * TIMOnlineStatusListener.
 */
package com.belvinex.tim.model;

import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;

/**
 * A connection status and, when offline, why.
 */
public class TIMOnlineStatusResult {
    private final TIMConnectStatus status;
    private final TIMConnectError error;

    public TIMOnlineStatusResult(TIMConnectStatus status, TIMConnectError error) {
        this.status = status;
        // The bind handler passes null with ONLINE, and LOGIN_ERROR with OFFLINE.
        this.error = error;
    }

    public TIMConnectStatus getStatus() {
        return status;
    }
}
