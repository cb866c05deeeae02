/*
 * Runs chat end to end. A local BackendServer registers users and issues sessions, the app's IM
 * client connects to its IM server, and messages go out through the chat screen or ImSender and
 * come back through the DAOs. Users switch with loginAs: it closes the IM client, points
 * BoxStoreProvider at that user's own store, saves the session and waits until the client is
 * online. Other tests wire a client by hand against a silent socket or a server that refuses every
 * token, or feed TIMMessageReceiver and MessageDispatcher directly. await pumps the main looper
 * with a 15-second limit. tearDown logs out, stops the backend and deletes every store.
 */
package app.im.dispatch;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.BackendScreens;
import com.belvinex.jiaoyou.activity.ChatActivity;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.db.table.MyObjectBox;
import com.belvinex.jiaoyou.im.bean.IMReadData;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.IMRecallData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.im.bean.NoticeMsgModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.model.TIMConnectHost;
import com.belvinex.tim.model.TIMMessage;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.config2.ApiUrls;
import app.config4.ConfigManager;
import app.config4.SessionManager;
import app.db.dao.BlacklistDao;
import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;
import app.db.dao.NoticeMessageDao;
import app.db.dao.StoreTestBase;
import app.store.BoxStoreProvider;
import backend.BackendServer;
import imserver.IMServer;
import io.objectbox.BoxStore;

/**
 * Chat through the app's IM client, the backend and its IM server. The client keeps one session per
 * process, so two users take turns in it, each with a store of its own as on its own phone: what one
 * sends while the other is away reaches the other when it binds.
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {
    /**
     * This field is set only by tests that call startBackend, which is why tearDown checks it for
     * null.
     */
    BackendServer backend;
    /**
     * There is one store per uid, kept for the whole test, so a user's rows survive switching away
     * and back.
     */
    final Map<Integer, BoxStore> stores = new HashMap<>();

    @After
    public void tearDown() {
        IMClientManager.getInstance().logout2();
        IMClientManager.getInstance().releaseClient();
        SessionManager.getInstance().setLoginUser(null);
        // The static session id is cleared as well, so the next test starts with no session.
        SessionManager.sessionId = null;
        if (backend != null) {
            backend.stop();
            // The property that points the app at the backend is cleared only when a backend was
            // started.
            System.clearProperty("jiaoyou.server");
        }
        // The provider lets go of the store before the stores are closed and their files deleted.
        BoxStoreProvider.boxStore = null;
        for (BoxStore store : stores.values()) {
            store.close();
            store.deleteAllFiles();
        }
    }

    @Test
    public void twoUsersExchangeMessagesEachInItsConversation() throws Exception {
        startBackend();
        UsersLoginModel a = register("13800000001");
        UsersLoginModel b = register("13800000002");

        loginAs(a);
        // typed in the chat screen and sent with its button
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("to_account", b.uid)).setup();
        ChatActivity chat = controller.get();
        // The tap on the edit text comes before typing, as a user's would.
        BackendScreens.tap(chat.binding.chatToolbar.getEditText());
        chat.binding.chatToolbar.getEditText().setText("hello b");
        BackendScreens.tap(chat.binding.chatToolbar.sendButton);
        // The sent message is first in the screen's list, and its msgId identifies it in both
        // users' stores.
        String hello = chat.messages.get(0).msgId;
        // The preview of a's conversation already shows the text before the ack arrives.
        assertEquals("hello b", conversation(a, b).content);
        await(() -> MessageDao.getMessageByMsgId(hello).status == 0); // acked
        // The screen is destroyed before the user switch, so it does not outlive a's session.
        controller.pause().stop().destroy();

        loginAs(b);
        // Delivery is asynchronous, so the test polls until the message reaches b's store.
        await(() -> MessageDao.hasMessage(hello));
        ConversationTable atB = conversation(b, a);
        assertEquals("hello b", atB.content);
        // b has not opened the chat, so the one received message counts as unread.
        assertEquals(1, atB.unread_count);
        assertFalse(MessageDao.getMessageByMsgId(hello).isSend);
        String reply = send(b, a, "hi a");

        loginAs(a);
        await(() -> MessageDao.hasMessage(reply));
        List<IMessageTable> atA = MessageDao.getMessagesByConversation(conversation(a, b).id);
        // a's store holds both messages: hello as sent and the reply as received.
        assertEquals(2, atA.size());
        assertEquals("hi a", conversation(a, b).content);
        assertTrue(MessageDao.getMessageByMsgId(hello).isSend);
        assertFalse(MessageDao.getMessageByMsgId(reply).isSend);
    }

    @Test
    public void readReceiptAndRecallReachTheOtherSide() throws Exception {
        startBackend();
        UsersLoginModel a = register("13800000003");
        UsersLoginModel b = register("13800000004");
        loginAs(a);
        String msgId = send(a, b, "to be recalled");

        loginAs(b);
        await(() -> MessageDao.hasMessage(msgId));
        IMReadData read = new IMReadData();
        // The receipt goes to a, the sender, from b, the reader.
        read.toUid = a.uid;
        read.fromUid = b.uid;
        ImSender.getInstance().sendReadReceipt(read);

        loginAs(a);
        // The receipt sets msgIsRead on a's sent message, the flag that read receipts own.
        await(() -> MessageDao.getMessageByMsgId(msgId).msgIsRead);
        IMRecallData recall = new IMRecallData();
        recall.toAccount = b.uid;
        recall.msgId = msgId;
        ImSender.getInstance().sendRecall(recall);

        loginAs(b);
        // the conversation preview is refreshed last
        await(() -> conversation(b, a).isRecall);
        assertTrue(MessageDao.getMessageByMsgId(msgId).isRecall);
        // The recalled message was unread at b, so the unread count drops from 1 to 0.
        assertEquals(0, conversation(b, a).unread_count);
    }

    @Test
    public void backendCommandReachesAnOnlineUser() throws Exception {
        startBackend();
        UsersLoginModel a = register("13800000005");
        UsersLoginModel b = register("13800000006");
        loginAs(a);

        // b blacklists a through the backend while a is online. The test expects a command to
        // reach a and store the entry, so isBlacklisted(b.uid) turns true in a's store.
        call("/users/blacklist/add", b, "uid", String.valueOf(a.uid));

        await(() -> BlacklistDao.isBlacklisted(b.uid));
    }

    @Test
    public void photoAndVoiceSentFromTheChatScreenReachTheOtherUser() throws Exception {
        startBackend();
        UsersLoginModel a = register("13800000007");
        UsersLoginModel b = register("13800000008");
        loginAs(a);
        // as LauncherActivity once the privacy terms are agreed: the config and the OSS client
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterPrivacyAgreed();
        // Uploads need the OSS path to point at the local backend, so the test waits for the
        // config load to set it.
        await(() -> ConfigManager.getInstance().getConfig().getOSSPath().equals(ApiUrls.base() + "/"));
        // The album and the recorder need these permissions, granted directly on the shadow
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("to_account", b.uid)).setup();
        ChatActivity chat = controller.get();

        // the phone's album holds one photo
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.jpg");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri photo = chat.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // The media store reports a file path for the new row, and writing "photo" there gives the
        // upload content, which b reads back at the end.
        try (Cursor file = chat.getContentResolver().query(photo, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            file.moveToFirst();
            Path path = Paths.get(file.getString(0));
            Files.createDirectories(path.getParent());
            Files.write(path, "photo".getBytes());
        }
        BackendScreens.tap(chat.binding.chatToolbar.menuAlbumView);
        // the panel comes up 80 ms later
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // The first album entry is selected through its checkbox before the photo toolbar's send
        // button is tapped.
        BackendScreens.tap(chat.binding.chatToolbar.getPhotoToolbar().recyclerView.getChildAt(0).findViewById(com.belvinex.library.chattoolbar.R.id.photo_checkbox));
        BackendScreens.tap(chat.binding.chatToolbar.getPhotoToolbar().sendButton);

        // a second's press on hold-to-speak; the file gets what the phone's recorder would write
        BackendScreens.tap(chat.binding.chatToolbar.menuVoiceView);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        View hold = chat.binding.chatToolbar.getVoiceToolbar().holdSpeak;
        press(hold, MotionEvent.ACTION_DOWN);
        Thread.sleep(1100);
        Files.write(chat.voiceFile.toPath(), "voice".getBytes());
        press(hold, MotionEvent.ACTION_UP);

        // both uploaded, then sent and acked
        await(() -> MessageDao.getMessagesByConversation(conversation(a, b).id).stream().filter(m -> m.status == 0).count() == 2);
        List<IMessageTable> sent = MessageDao.getMessagesByConversation(conversation(a, b).id);
        // the voice plays from its bubble
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(chat.voiceFile.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Row 1 is expected to be the voice bubble. awaitRow waits until the list has that row.
        BackendScreens.tap(BackendScreens.awaitRow(chat.binding.recyclerView, 1).itemView.findViewById(R.id.voice_content_lay));
        assertTrue(chat.player.isPlaying());
        controller.pause().stop().destroy();

        loginAs(b);
        List<String> files = new ArrayList<>();
        for (IMessageTable message : sent) {
            // Each message is awaited on its own because the two may arrive at different times.
            await(() -> MessageDao.hasMessage(message.msgId));
            IMessageTable got = MessageDao.getMessageByMsgId(message.msgId);
            // b's copies carry the uploaded files' URLs. Reading each one returns the written
            // bytes, prefixed with the message type.
            files.add(got.msgType + " " + new String(new URL(got.fileUrl).openStream().readAllBytes()));
        }
        // Sorting removes the dependence on arrival order, so the expected list is type 1 photo,
        // then type 2 voice.
        files.sort(null);
        assertEquals(Arrays.asList("1 photo", "2 voice"), files);
    }

    @Test
    public void textThatFailedOfflineIsResentByATapOnItsMark() throws Exception {
        startBackend();
        UsersLoginModel a = register("13800000009");
        UsersLoginModel b = register("13800000010");
        // a's phone, signed in but not yet connected to the IM server
        BoxStoreProvider.boxStore = storeOf(a);
        // The session is saved but the IM client is not logged in, so the send cannot reach the
        // server.
        SessionManager.getInstance().saveLogin(a);
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("to_account", b.uid)).setup();
        ChatActivity chat = controller.get();
        chat.binding.chatToolbar.getEditText().setText("are you there");
        BackendScreens.tap(chat.binding.chatToolbar.sendButton);
        String msgId = chat.messages.get(0).msgId;
        // The offline send is expected to leave status 2.
        assertEquals(2, MessageDao.getMessageByMsgId(msgId).status);

        // The client logs in only now, and the resend below needs it online.
        IMClientManager.getInstance().login();
        await(() -> IMClientManager.getInstance().getClient().getConnectStatus() == TIMConnectStatus.ONLINE);
        // Tapping the fail mark on row 0 resends the same msgId, which then reaches the ack state
        // 0.
        BackendScreens.tap(chat.binding.recyclerView.getChildAt(0).findViewById(R.id.message_send_fail));
        await(() -> MessageDao.getMessageByMsgId(msgId).status == 0);
        controller.pause().stop().destroy();

        loginAs(b);
        await(() -> MessageDao.hasMessage(msgId));
        assertEquals("are you there", conversation(b, a).content);
    }

    /** One finger event on the middle of a view, through its window: a press held until the next. */
    static void press(View view, int action) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // The point is the view's centre in window coordinates, so dispatching from the root view
        // routes the event to this view like a real touch.
        MotionEvent event = MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
        // Idling runs the main-looper work that the touch handlers posted.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void sendWithoutServerAckIsMarkedFailed() throws Exception {
        UsersLoginModel me = new UsersLoginModel();
        me.uid = 7;
        SessionManager.getInstance().setLoginUser(me);
        BoxStoreProvider.boxStore = storeOf(me);
        // accepts connections (backlog) and never answers
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // The client is built and wired by hand and replaces the manager's client. Its host
            // fetcher points at the silent socket.
            TIMClient client = TIMClient.newInstance("1042", "7");
            IMClientManager.getInstance().client = client;
            client.addHostFetcher(() -> new Gson().fromJson("{\"host\":\"localhost\",\"port\":" + silent.getLocalPort() + "}", TIMConnectHost.class));
            client.addMessageListener(new TIMMessageReceiver());
            client.login();
            // The TCP connect completes through the backlog, so the channel counts as connected
            // even though no reply will come.
            await(() -> TIMChannelManager.getInstance().isConnection());

            Imessage message = text(7, 8, "anyone there?");
            ImSender.getInstance().sendImMessage(message, 8);
            // The packetId is set when the message is sent, before any answer could arrive.
            assertNotNull(MessageDao.getMessageByMsgId(message.msgId).packetId);

            // With no ack, the message is expected to reach status 3 within await's 15 seconds.
            await(() -> MessageDao.getMessageByMsgId(message.msgId).status == 3);
        }
    }

    @Test
    public void offlineBatchIsSavedPastAPayloadThatDoesNotDecode() throws Exception {
        UsersLoginModel me = new UsersLoginModel();
        me.uid = 7;
        SessionManager.getInstance().setLoginUser(me);
        BoxStoreProvider.boxStore = storeOf(me);
        MsgData msgData = new MsgData();
        msgData.msgType = "msg";
        msgData.imessage = text(8, 7, "while you were away");
        msgData.userData = new IMUserData();
        msgData.userData.uid = 8;

        // The first payload cannot be decoded as MsgData. The message in the second must still be
        // saved, so one bad item does not drop the batch.
        new TIMMessageReceiver().receiveOfflineMessage(Arrays.asList(
                offline("plain text"), offline(new Gson().toJson(msgData))));

        assertTrue(MessageDao.hasMessage(msgData.imessage.msgId));
    }

    @Test
    public void noticeBatchIsSavedPastAnItemWithoutItsNotice() throws Exception {
        UsersLoginModel me = new UsersLoginModel();
        me.uid = 7;
        SessionManager.getInstance().setLoginUser(me);
        BoxStoreProvider.boxStore = storeOf(me);
        MsgData bare = new MsgData();
        bare.msgType = "notice_message";
        MsgData like = new MsgData();
        like.msgType = "notice_message";
        like.noticeMessage = new NoticeMsgModel();
        like.noticeMessage.msgId = UUID.randomUUID().toString();
        like.noticeMessage.fromUid = 8;
        like.noticeMessage.toUid = 7;

        // The bare item, which lacks noticeMessage, is dispatched first, and the notice after it
        // must still be stored.
        MessageDispatcher.getInstance().dispatchMessages(Arrays.asList(bare, like));

        assertTrue(NoticeMessageDao.hasMessage(like.noticeMessage.msgId));
    }

    @Test
    public void bindWithATokenTheServerDidNotIssueIsRefused() throws Exception {
        // Port 0 picks a free port, and the token check refuses every bind.
        IMServer server = new IMServer(0, (account, token) -> false);
        server.start();
        try {
            List<TIMConnectStatus> statuses = new CopyOnWriteArrayList<>();
            TIMClient client = TIMClient.newInstance("1042", "7");
            IMClientManager.getInstance().client = client;
            client.addHostFetcher(() -> new Gson().fromJson("{\"host\":\"localhost\",\"port\":" + server.port() + "}", TIMConnectHost.class));
            // The fetched token is wrapped as {"data":{"token":...}}, and this server refuses it.
            client.addTokenFetcher(() -> "{\"data\":{\"token\":\"forged\"}}");
            client.addOnlineStatusListener(result -> statuses.add(result.getStatus()));
            client.login();

            // The status listener is expected to see CONNECTING, then OFFLINE once the bind is
            // refused, after which the channel closes.
            await(() -> statuses.size() >= 2);
            assertEquals(TIMConnectStatus.CONNECTING, statuses.get(0));
            assertEquals(TIMConnectStatus.OFFLINE, statuses.get(1));
            await(() -> !TIMChannelManager.getInstance().isConnection());
            assertEquals(TIMConnectStatus.OFFLINE, client.getConnectStatus());
        } finally {
            server.stop();
        }
    }

    // ---- helpers

    void startBackend() throws Exception {
        // Port 0 picks a free port, and the system property points the app's API base at it.
        backend = BackendServer.start(0, null);
        System.setProperty("jiaoyou.server", "http://localhost:" + backend.port());
    }

    /** Registers through the SMS code the backend logs, as a user would. */
    UsersLoginModel register(String phone) throws Exception {
        // The code is requested first, and lastSmsCode reads back the code the backend logged for
        // that phone.
        call("/send/sms/verify", null, "zone", "86", "phone", phone, "type", "0");
        JsonObject body = call("/users/register", null, "zone", "86", "phone", phone,
                "sms_code", backend.lastSmsCode(phone), "nickname", "u" + phone, "sex", "1");
        // The response's data object becomes the login model, including the uid and sessionId used
        // later.
        return new Gson().fromJson(body.get("data"), UsersLoginModel.class);
    }

    JsonObject call(String path, UsersLoginModel as, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        // params alternate name and value: ("zone","86","phone",p) becomes ?zone=86&phone=p. Only
        // values are URL-encoded, and an odd count fails on params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiUrls.base() + path + query).openConnection();
        if (as != null) {
            // The session travels as JSON in a request header named data.
            connection.setRequestProperty("data", "{\"sessionId\":\"" + as.sessionId + "\"}");
        }
        try (InputStream in = connection.getInputStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Any code other than 200 fails the test, with the response body as the message.
            assertEquals(body.toString(), 200, body.get("code").getAsInt());
            return body;
        }
    }

    /** The user switch of the app: IM off for the old user, session saved, IM login for the new one; the new user's phone. */
    void loginAs(UsersLoginModel user) throws Exception {
        // The old user's IM session is closed before the store is swapped, so nothing arriving for
        // that user lands in the new user's store.
        IMClientManager.getInstance().logout2();
        IMClientManager.getInstance().releaseClient();
        BoxStoreProvider.boxStore = storeOf(user);
        SessionManager.getInstance().saveLogin(user);
        IMClientManager.getInstance().login();
        // Waiting for ONLINE makes sends made right after this go over the connection.
        await(() -> IMClientManager.getInstance().getClient().getConnectStatus() == TIMConnectStatus.ONLINE);
    }

    static Imessage text(int from, int to, String content) {
        Imessage message = new Imessage();
        message.msgId = UUID.randomUUID().toString();
        message.msgType = 0;
        message.content = content;
        message.toAccount = to;
        message.actualToAccount = to;
        message.sendUid = from;
        // The message starts with status 1 and actualToAccount equal to the recipient.
        message.status = 1;
        return message;
    }

    static TIMMessage offline(String payload) {
        // A random msgId and the given payload are wrapped in a reply message, the form offline
        // messages arrive in.
        return new TIMMessage(ReplyBodyProto.ReplyMessage.newBuilder()
                .setMsgId(UUID.randomUUID().toString()).setPayload(payload).build());
    }

    static String send(UsersLoginModel from, UsersLoginModel to, String content) throws Exception {
        Imessage message = text(from.uid, to.uid, content);
        // The message goes through ImSender directly, without the chat screen.
        ImSender.getInstance().sendImMessage(message, to.uid);
        assertNotNull(MessageDao.getMessageByMsgId(message.msgId).packetId);
        return message.msgId;
    }

    static ConversationTable conversation(UsersLoginModel me, UsersLoginModel other) {
        // The session id is the viewer's uid, then the other's, so a's and b's conversations have
        // different ids.
        ConversationTable conversation = ConversationDao.getConversationBySessionId(me.uid + "_" + other.uid);
        assertNotNull(conversation);
        return conversation;
    }

    BoxStore storeOf(UsersLoginModel user) throws Exception {
        // On Arm hosts the test is skipped before any store is built.
        StoreTestBase.assumeNativeStore();
        // A store is built once per uid, so a later loginAs for the same user reopens that user's
        // data.
        if (!stores.containsKey(user.uid)) {
            stores.put(user.uid, MyObjectBox.builder().directory(Files.createTempDirectory("im" + user.uid).toFile()).build());
        }
        return stores.get(user.uid);
    }

    /** Runs the main looper, where the app's answers arrive, until the condition holds. */
    static void await(BooleanSupplier condition) throws Exception {
        // The poll gives up after 15 seconds. The 50 ms sleep gives background threads time
        // between looper runs.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
