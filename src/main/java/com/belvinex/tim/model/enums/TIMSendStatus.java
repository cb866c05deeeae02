/*
 * Outcome of a send, reported together with a description to TIMessageListener.
 */
package com.belvinex.tim.model.enums;

public enum TIMSendStatus {
    SUCCESS,
    FAIL
}
