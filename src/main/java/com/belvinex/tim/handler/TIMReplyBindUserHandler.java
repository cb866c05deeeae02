/*
 * Turns the server's bind reply into an online-status notification through TIManager, tagging the
 * channel or closing it depending on the result code.
 */
package com.belvinex.tim.handler;

import com.belvinex.tim.config.TIMChannelAttr;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.Channel;

/**
 * 绑定结果: code 200 marks the channel with its account and reports ONLINE; any other code
 * reports LOGIN_ERROR and closes the channel, which then does not reconnect.
 */
public class TIMReplyBindUserHandler implements TIMBaseReplyHandler {
    /**
     * Lazily created shared instance; getInstance is synchronized, so only one is ever built.
     */
    private static TIMReplyBindUserHandler instance;

    public static synchronized TIMReplyBindUserHandler getInstance() {
        if (null == instance) {
            instance = new TIMReplyBindUserHandler();
        }
        return instance;
    }

    @Override
    public void process(Channel channel, ReplyBodyProto.ReplyBody replyBody) {
        ReplyBodyProto.ReplyBindUser bindUser = replyBody.getReplyBindUser();
        if (bindUser.getCode() == 200) {
            // The account is stored before notifying, so listeners reacting to ONLINE already see
            // a tagged channel.
            channel.attr(TIMChannelAttr.ACCOUNT).set(bindUser.getAppAccount());
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.ONLINE, null));
        } else {
            // Listeners hear LOGIN_ERROR before the close; for example, a reply code of 401 takes
            // this branch.
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.LOGIN_ERROR));
            channel.close();
        }
    }
}
