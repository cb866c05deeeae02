/*
 * Receives decoded reply bodies from the Netty pipeline and ties the channel's lifecycle to
 * TIManager. When a channel becomes active, a TIMChannelBindAccount thread is started to bind the
 * user. When the channel closes or is fully idle, TIManager.reconnect is called. Each incoming
 * reply is routed by its data type to the singleton handler for that type.
 */
package com.belvinex.tim.handler;

import android.text.TextUtils;

import com.belvinex.tim.TIMChannelBindAccount;
import com.belvinex.tim.config.TIMChannelAttr;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.proto.ReplyBodyProto;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;

public class TIMClientHandler extends SimpleChannelInboundHandler<ReplyBodyProto.ReplyBody> {

    /**
     * 连接
     *
     * @param ctx ctx
     */
    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        //绑定用户
        TIMChannelBindAccount bindAccount = new TIMChannelBindAccount();
        // The bind runs on its own thread because it fetches a token and may sleep between
        // retries, which would otherwise hold up this channel's event loop. A new thread is
        // started each time a channel becomes active.
        bindAccount.start();
    }

    /**
     * 断开连接
     *
     * @param ctx ctx
     */
    @Override
    public void channelInactive(ChannelHandlerContext ctx) {
        // A reconnect is only tried for a channel with a non-empty ACCOUNT attribute, while the
        // manager is not destroyed and auto login is still permitted. After logout or destroy, a
        // closing channel stays closed.
        String account = ctx.channel().attr(TIMChannelAttr.ACCOUNT).get();
        if (!TextUtils.isEmpty(account)) {
            if (!TIManager.getInstance().isDestroy() && TIManager.getInstance().isPermitAutoLogin()) {
                // The OFFLINE status with CONNECTING_CLOSE is sent before the reconnect is
                // requested, so listeners see the drop first.
                TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, TIMConnectError.CONNECTING_CLOSE));
                TIManager.getInstance().reconnect(0);
            }
        }
    }

    /**
     * Reconnects when the channel has been idle for both reading and writing.
     *
     * @param ctx ctx
     * @param evt evt
     */
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        if (!(evt instanceof IdleStateEvent)) {
            return;
        }
        IdleState state = ((IdleStateEvent) evt).state();
        // Idleness on reading alone or writing alone is ignored; only ALL_IDLE forces a reconnect.
        // The event is not fired on to later handlers in the pipeline.
        if (state == IdleState.ALL_IDLE) {
            TIManager.getInstance().reconnect(0);
        }
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, ReplyBodyProto.ReplyBody replyBody) {
        // Data types not matched below are dropped with no reply and no log.
        if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER) {
            TIMReplyBindUserHandler.getInstance().process(ctx.channel(), replyBody);
        } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_PING) {
            //ping
            TIMReplyPingHandler.getInstance().process(ctx.channel(), replyBody);
        } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_COMMAND) {
            //server command
            TIMReplyCommandHandler.getInstance().process(ctx.channel(), replyBody);
        } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_SERVER_ACK) {
            //server acknowledge
            TIMReplyServerAckHandler.getInstance().process(ctx.channel(), replyBody);
        } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_MESSAGE) {
            TIMReplyMessageHandler.getInstance().process(ctx.channel(), replyBody);
        } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_GROUP_MESSAGE) {
            TIMReplyGroupMessageHandler.getInstance().process(ctx.channel(), replyBody);
        } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_OFFLINE_MESSAGE) {
            TIMReplyOfflineMessageHandler.getInstance().process(ctx.channel(), replyBody);
        } else if (replyBody.getDataType() == ReplyBodyProto.ReplyBody.DataType.REPLY_OFFLINE_GROUP_MESSAGE) {
            TIMReplyOfflineGroupMessageHandler.getInstance().process(ctx.channel(), replyBody);
        }
    }

}
