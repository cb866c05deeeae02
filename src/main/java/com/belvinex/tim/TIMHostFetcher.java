package com.belvinex.tim;

import com.belvinex.tim.model.TIMConnectHost;

/**
 * Supplies the IM server address. Called on the connection thread, so it may block.
 */
public interface TIMHostFetcher {
    TIMConnectHost fetchHost();
}
