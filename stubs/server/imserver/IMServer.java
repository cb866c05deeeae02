// Stand-in for the app's IM server, which can't be had.
package imserver;

import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;
import com.google.gson.JsonObject;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BiPredicate;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.MessageToMessageDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.DefaultThreadFactory;

/**
 * Stand-in for the app's IM server (it can't be had): accepts the TIM client's connections, binds accounts
 * with the token the backend issued, and relays messages between them.
 * <p>
 * Frames are varint32 length-prefixed protobuf, as in the client's TIMConnection: SendBody in, ReplyBody
 * out. A channel quiet for PING_SECONDS gets a ping; one that sends nothing for three pings is closed.
 * Every message is acked with its id and relayed to all channels bound to its receiver, or kept until
 * the receiver binds and then sent as one offline batch. Payloads are passed on untouched.
 */
public class IMServer {
    static final int PING_SECONDS = 30;
    /** Sender of what the backend pushes. */
    static final String SYSTEM_ACCOUNT = "10000";
    static final AttributeKey<String> ACCOUNT = AttributeKey.valueOf("imserver.account");

    private final int requestedPort;
    private final BiPredicate<String, String> tokenCheck;
    private final Map<String, List<Channel>> bound = new HashMap<>();
    private final Map<String, List<ReplyBodyProto.ReplyMessage>> offline = new HashMap<>();
    private EventLoopGroup group;
    private Channel serverChannel;

    /** @param tokenCheck (account, token) -> whether the backend issued that IM token to that account */
    public IMServer(int port, BiPredicate<String, String> tokenCheck) {
        this.requestedPort = port;
        this.tokenCheck = tokenCheck;
    }

    public void start() throws Exception {
        group = new NioEventLoopGroup(2, new DefaultThreadFactory("im-server", true));
        serverChannel = new ServerBootstrap()
                .group(group)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline()
                                .addLast(new ProtobufVarint32FrameDecoder())
                                .addLast(new MessageToMessageDecoder<ByteBuf>() {
                                    @Override
                                    protected void decode(ChannelHandlerContext ctx, ByteBuf msg, List<Object> out) throws Exception {
                                        out.add(SendBodyProto.SendBody.parser().parseFrom(ByteBufUtil.getBytes(msg)));
                                    }
                                })
                                .addLast(new ProtobufVarint32LengthFieldPrepender())
                                .addLast(new ProtobufEncoder())
                                .addLast(new IdleStateHandler(3 * PING_SECONDS, PING_SECONDS, 0))
                                .addLast(new Handler());
                    }
                })
                .bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort)).sync().channel();
    }

    public int port() {
        return serverChannel == null ? requestedPort : ((InetSocketAddress) serverChannel.localAddress()).getPort();
    }

    public void stop() {
        if (serverChannel != null) {
            serverChannel.close().awaitUninterruptibly();
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS).awaitUninterruptibly();
            serverChannel = null;
        }
    }

    /** Pushes a command (PAY_COIN, PAY_MEMBER, UPDATE_USER, BE_BLACKLIST …) to every channel of the account, or keeps it until it binds. */
    public void sendCommand(String account, String command, String content) {
        JsonObject commandData = new JsonObject();
        commandData.addProperty("toAccount", Integer.parseInt(account));
        commandData.addProperty("command", command);
        commandData.addProperty("content", content);
        JsonObject msgData = new JsonObject();
        msgData.addProperty("msgType", "command");
        msgData.addProperty("fromUid", Integer.parseInt(SYSTEM_ACCOUNT));
        msgData.addProperty("toUid", Integer.parseInt(account));
        msgData.addProperty("timestamp", System.currentTimeMillis());
        msgData.add("commandData", commandData);
        push(account, msgData.toString());
    }

    /** Sends an app payload (MsgData JSON) to the account from the system account, or keeps it until it binds. */
    public void push(String account, String payload) {
        deliver(ReplyBodyProto.ReplyMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString())
                .setFromAccount(SYSTEM_ACCOUNT)
                .setToAccount(account)
                .setPayload(payload)
                .setTimestamp(System.currentTimeMillis())
                .build());
    }

    private synchronized void deliver(ReplyBodyProto.ReplyMessage message) {
        List<Channel> channels = bound.get(message.getToAccount());
        if (channels == null || channels.isEmpty()) {
            offline.computeIfAbsent(message.getToAccount(), k -> new ArrayList<>()).add(message);
            return;
        }
        ReplyBodyProto.ReplyBody body = ReplyBodyProto.ReplyBody.newBuilder()
                .setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_MESSAGE)
                .setReplyMessage(message)
                .build();
        for (Channel channel : channels) {
            channel.writeAndFlush(body);
        }
    }

    /** Adds the channel to the account's and sends it what was kept, under one lock so nothing slips between. */
    private synchronized void bind(Channel channel, String account) {
        channel.attr(ACCOUNT).set(account);
        bound.computeIfAbsent(account, k -> new ArrayList<>()).add(channel);
        List<ReplyBodyProto.ReplyMessage> kept = offline.remove(account);
        if (kept != null) {
            channel.writeAndFlush(ReplyBodyProto.ReplyBody.newBuilder()
                    .setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_OFFLINE_MESSAGE)
                    .setReplyOfflineMessage(ReplyBodyProto.ReplyOfflineMessage.newBuilder().addAllMessages(kept))
                    .build());
        }
    }

    private synchronized void unbind(Channel channel) {
        String account = channel.attr(ACCOUNT).get();
        if (account != null && bound.containsKey(account)) {
            bound.get(account).remove(channel);
        }
    }

    private static ReplyBodyProto.ReplyBody ack(String msgId, int code, String desc) {
        return ReplyBodyProto.ReplyBody.newBuilder()
                .setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_SERVER_ACK)
                .setReplyServerAck(ReplyBodyProto.ReplyServerAck.newBuilder()
                        .setMsgId(msgId).setCode(code).setDesc(desc).setTimestamp(System.currentTimeMillis()))
                .build();
    }

    private class Handler extends SimpleChannelInboundHandler<SendBodyProto.SendBody> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, SendBodyProto.SendBody body) {
            Channel channel = ctx.channel();
            String account = channel.attr(ACCOUNT).get();
            switch (body.getDataType()) {
                case SEND_BIND_USER: {
                    SendBodyProto.SendBindUser user = body.getSendBindUser();
                    boolean ok = tokenCheck.test(user.getAppAccount(), user.getToken());
                    // The answer goes out before any kept message.
                    channel.writeAndFlush(ReplyBodyProto.ReplyBody.newBuilder()
                            .setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER)
                            .setReplyBindUser(ReplyBodyProto.ReplyBindUser.newBuilder()
                                    .setCode(ok ? 200 : 401)
                                    .setMessage(ok ? "ok" : "token invalid")
                                    .setTimestamp(System.currentTimeMillis())
                                    .setAppId(user.getAppId())
                                    .setAppAccount(user.getAppAccount()))
                            .build());
                    if (ok) {
                        bind(channel, user.getAppAccount());
                    }
                    break;
                }
                case SEND_MESSAGE: {
                    SendBodyProto.SendMessage message = body.getSendMessage();
                    if (account == null) {
                        channel.writeAndFlush(ack(message.getMsgId(), 401, "not bound"));
                        break;
                    }
                    deliver(ReplyBodyProto.ReplyMessage.newBuilder()
                            .setMsgId(message.getMsgId())
                            .setFromAccount(account)
                            .setToAccount(message.getToAccount())
                            .setPayload(message.getPayload())
                            .setTimestamp(System.currentTimeMillis())
                            .setFromSource(message.getFromSource())
                            .build());
                    channel.writeAndFlush(ack(message.getMsgId(), 200, "ok"));
                    break;
                }
                case SEND_GROUP_MESSAGE:
                    channel.writeAndFlush(ack(body.getSendGroupMessage().getMsgId(), 404, "no groups"));
                    break;
                default:
                    // pong, command and client ack need no answer
                    break;
            }
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
            if (!(evt instanceof IdleStateEvent)) {
                return;
            }
            if (((IdleStateEvent) evt).state() == IdleState.WRITER_IDLE) {
                ctx.writeAndFlush(ReplyBodyProto.ReplyBody.newBuilder()
                        .setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_PING)
                        .setReplyPing(ReplyBodyProto.ReplyPing.newBuilder().setTimestamp(System.currentTimeMillis()))
                        .build());
            } else if (((IdleStateEvent) evt).state() == IdleState.READER_IDLE) {
                ctx.close();
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            unbind(ctx.channel());
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
