package com.belvinex.tim;

/**
 * Supplies the bind token: a JSON string whose "data" member is a TIMToken. Called on the bind
 * thread, so it may block.
 */
public interface TIMTokenFetcher {
    String fetchToken();
}
