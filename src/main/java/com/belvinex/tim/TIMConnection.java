/*
 * Owns the socket to the IM server and retries it. connect, reconnect and failed all lead to
 * schedule, which runs doConnect on one daemon executor thread and keeps at most one attempt
 * pending. doConnect checks that login is still allowed, gets a host from the registered fetcher
 * or from ConnectionAddressRequest, and opens a netty channel on a lazily created loop group. A
 * successful channel is stored in TIMChannelManager; any failure reports OFFLINE and retries after
 * RECONNECT_DELAY. close cancels the pending attempt and, once the manager is destroyed, shuts
 * down both thread pools.
 */
package com.belvinex.tim;

import com.belvinex.tim.handler.TIMClientHandler;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMOnlineStatusResult;
import com.belvinex.tim.model.enums.TIMConnectError;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.net.ConnectionAddressRequest;
import com.belvinex.tim.proto.ReplyBodyProto;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.DefaultThreadFactory;

/**
 * Connects to the IM server. Frames are varint32 length-prefixed protobuf: ReplyBody in, SendBody
 * out. The lite runtime has no ExtensionRegistry, which netty's ProtobufDecoder needs, so ReplyBody is
 * parsed here. The server pings every 30 s, so a channel with no traffic for ALL_IDLE_SECONDS is taken as
 * dead and reconnected.
 */
public class TIMConnection {
    /**
     * Limit for reads and writes combined in IdleStateHandler; 90 s equals three missed 30 s
     * server pings.
     */
    public static final int ALL_IDLE_SECONDS = 90;
    /**
     * 连接失败后的重连间隔
     */
    public static final long RECONNECT_DELAY = 5000;
    /**
     * Every connect attempt runs in turn on this one daemon thread, so attempts never overlap and
     * the thread does not keep the process alive.
     */
    private final ScheduledExecutorService connectExecutor = Executors.newSingleThreadScheduledExecutor(new DefaultThreadFactory("tim-connect", true));
    /**
     * Created by the first bootstrap call and reused across reconnects; it is released only in
     * close after destroy.
     */
    private EventLoopGroup loopGroup;
    /**
     * The scheduled or running attempt, or null; schedule refuses a new attempt while this one is
     * not done.
     */
    private Future<?> pending;

    /**
     * Does nothing while connected or while an attempt is pending.
     */
    public synchronized void connect() {
        // When already connected there is nothing to do; otherwise an attempt is scheduled with no
        // delay.
        if (TIMChannelManager.getInstance().isConnection()) {
            return;
        }
        schedule(0);
    }

    /**
     * Drops the current channel and connects again after delay ms, unless logged out or destroyed.
     */
    public synchronized void reconnect(long delay) {
        // Once the manager is logged out or destroyed, no retry is scheduled, which ends the loop
        // that failed keeps going.
        if (!TIManager.getInstance().isPermitAutoLogin() || TIManager.getInstance().isDestroy()) {
            return;
        }
        // The old channel is closed before the next attempt so the new connection does not run
        // beside a channel that is still open.
        TIMChannelManager.getInstance().close();
        schedule(delay);
    }

    /**
     * Cancels a pending attempt; after destroy also stops the threads.
     */
    public synchronized void close() {
        if (null != pending) {
            // cancel(false) does not interrupt an attempt that is already running, so an in-flight
            // connect may still finish.
            pending.cancel(false);
            pending = null;
        }
        if (TIManager.getInstance().isDestroy()) {
            // shutdownNow also drops queued attempts; from then on schedule returns early because
            // isShutdown is true.
            connectExecutor.shutdownNow();
            if (null != loopGroup) {
                // No quiet period and at most 1 s of waiting, so the io thread stops promptly.
                loopGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS);
                loopGroup = null;
            }
        }
    }

    private void schedule(long delay) {
        // While an attempt is scheduled or running, a new request is dropped rather than queued;
        // three reconnect calls in a row, for example, give a single attempt.
        if (connectExecutor.isShutdown() || (null != pending && !pending.isDone())) {
            return;
        }
        pending = connectExecutor.schedule(this::doConnect, delay, TimeUnit.MILLISECONDS);
    }

    private void doConnect() {
        try {
            // Checked again when the attempt runs, because login state can change during the
            // delay.
            if (!TIManager.getInstance().isPermitAutoLogin() || TIManager.getInstance().isDestroy()) {
                return;
            }
            TIMHostFetcher hostFetcher = TIManager.getInstance().getHostFetcher();
            // A registered fetcher takes precedence; otherwise the built-in address request runs
            // on this thread.
            TIMConnectHost host = null != hostFetcher ? hostFetcher.fetchHost() : new ConnectionAddressRequest().request();
            // A missing host is reported as HOST_ERROR and is retried 5 s later through failed.
            if (null == host) {
                failed(TIMConnectError.HOST_ERROR);
                return;
            }
            // CONNECTING is reported only once a host is known.
            TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.CONNECTING, null));
            ChannelFuture future = bootstrap().connect(host.getHost(), host.getPort());
            // The channel is stored before channelActive starts the bind.
            future.addListener(f -> {
                if (future.isSuccess()) {
                    TIMChannelManager.getInstance().setChannel(future.channel());
                }
            });
            // Blocks this executor thread until the connect succeeds, fails or reaches the 10 s
            // connect timeout, so the next attempt cannot start any sooner.
            if (!future.awaitUninterruptibly().isSuccess()) {
                failed(TIMConnectError.CONNECT_ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, whether from the fetcher or from netty, is handled like a failed
            // connect.
            failed(TIMConnectError.CONNECT_ERROR);
        }
    }

    private void failed(TIMConnectError error) {
        // Listeners receive OFFLINE with its cause before the retry is scheduled.
        TIManager.getInstance().notifyOnlineStatusListener(new TIMOnlineStatusResult(TIMConnectStatus.OFFLINE, error));
        synchronized (this) {
            // failed runs inside the pending task, which is not done yet, so pending is cleared
            // first; otherwise schedule would refuse the retry.
            pending = null;
            reconnect(RECONNECT_DELAY);
        }
    }

    /**
     * Synchronized like close, which also reads and clears loopGroup.
     */
    private synchronized Bootstrap bootstrap() {
        if (null == loopGroup) {
            // A single daemon io thread serves the channel.
            loopGroup = new NioEventLoopGroup(1, new DefaultThreadFactory("tim-io", true));
        }
        return new Bootstrap()
                .group(loopGroup)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.TCP_NODELAY, true)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 10000)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        // Inbound data passes the frame decoder, which splits frames on the varint
                        // length, and then the ReplyBody parser below. Outbound handlers run from
                        // the tail backwards, so a SendBody is encoded first and then
                        // length-prefixed.
                        ch.pipeline()
                                .addLast(new ProtobufVarint32FrameDecoder())
                                .addLast(new MessageToMessageDecoder<ByteBuf>() {
                                    @Override
                                    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
                                        // getBytes copies the frame's readable bytes, and the
                                        // decoder base class releases msg after decode returns; a
                                        // malformed frame throws here and reaches the pipeline as
                                        // an exception.
                                        out.add(ReplyBodyProto.ReplyBody.getDefaultInstance().getParserForType().parseFrom(ByteBufUtil.getBytes(msg)));
                                    }
                                })
                                .addLast(new ProtobufVarint32LengthFieldPrepender())
                                .addLast(new ProtobufEncoder())
                                .addLast(new IdleStateHandler(0, 0, ALL_IDLE_SECONDS))
                                .addLast(new TIMClientHandler());
                    }
                });
    }
}
