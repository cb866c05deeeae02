/*
 * Connection states carried by TIMOnlineStatusResult to online-status listeners.
 */
package com.belvinex.tim.model.enums;

public enum TIMConnectStatus {
    ONLINE,
    CONNECTING,
    OFFLINE
}
