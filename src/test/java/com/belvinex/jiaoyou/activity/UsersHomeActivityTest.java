/*
 * Tests another user's home page, the distance it shows, gifts bought with coins from that home
 * and from a chat, and the signed-in user's own home and gift lists, all against a local
 * BackendServer. Users and data are made through helpers: register and call speak to the backend's
 * HTTP API directly, while answersAndGifts and locate drive the app's own request classes, and
 * roseArt uploads gift art. Each helper leaves a user signed in through the shared SessionManager,
 * so the order of the calls decides whose session the next screen sees. await idles the main
 * looper while it polls, which lets callbacks posted there run.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.db.table.MyObjectBox;
import com.belvinex.jiaoyou.fragment.CoinTopupBottomSheetDialogFragment;
import com.belvinex.jiaoyou.fragment.GiftStoreBottomSheetDialogFragment;
import com.belvinex.jiaoyou.fragment.ReceiveGiftFragment;
import com.belvinex.jiaoyou.fragment.SendGiftFragment;
import com.belvinex.jiaoyou.model.LocationModel;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.PayOrderModel;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.model.SendGiftModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.AddMyAnswerRequest;
import com.belvinex.jiaoyou.net.AddPictureRequest;
import com.belvinex.jiaoyou.net.LoginSessionRequest;
import com.belvinex.jiaoyou.net.PayOrderCreateRequest;
import com.belvinex.jiaoyou.net.SendGiftRequest;
import com.belvinex.jiaoyou.net.UpdateLodateRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config2.ApiUrls;
import app.config4.NavigationManager;
import app.config4.SessionManager;
import app.db.dao.MessageDao;
import app.im.dispatch.IMClientManager;
import app.store.BoxStoreProvider;
import backend.BackendServer;
import io.objectbox.BoxStore;
import payment.PayManager;

/**
 * Another user's home page against the replacement backend, opened the way the people lists open
 * it. The page reads the follow state from the store, so it needs the store's native library.
 */
@RunWith(RobolectricTestRunner.class)
public class UsersHomeActivityTest {
    /**
     * The backend for the running test; StickerStoreTest sets it on an instance of its own so
     * register can reach it.
     */
    BackendServer backend;
    /**
     * Every store opened during a test: setUp adds the first, and LocationAndPushTest.signIn is
     * handed this list. tearDown closes and deletes every store in it.
     */
    final List<BoxStore> stores = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ChatActivityTest.assumeNativeStore();
        // The store is both installed in the provider and recorded for tearDown in one step.
        stores.add(BoxStoreProvider.boxStore = MyObjectBox.builder().directory(Files.createTempDirectory("home").toFile()).build());
        backend = BackendServer.start(0, null);
        // Points the jiaoyou.server property at the port the backend reports.
        System.setProperty("jiaoyou.server", "http://localhost:" + backend.port());
    }

    @After
    public void tearDown() {
        // The IM client is logged out and released before the backend and stores go away; the
        // following steps reset the shared singletons and the server property.
        IMClientManager.getInstance().logout2();
        IMClientManager.getInstance().releaseClient();
        SessionManager.getInstance().setLoginUser(null);
        SessionManager.sessionId = null;
        NavigationManager.getInstance().location = null;
        System.clearProperty("jiaoyou.server");
        if (backend != null) {
            backend.stop();
        }
        // The provider is emptied before the stores close, so nothing reaches a closed store
        // through it.
        BoxStoreProvider.boxStore = null;
        for (BoxStore store : stores) {
            store.close();
            store.deleteAllFiles();
        }
    }

    @Test
    public void showsTheUserFromTheBackendAndFollowsThem() throws Exception {
        // answersAndGifts(me, other) makes me the giver and other the receiver, so other's home
        // has two answers and two roses; the helper ends signed in as me.
        UsersLoginModel me = register("13900000001");
        UsersLoginModel other = register("13900000002");
        answersAndGifts(me, other);
        // A picture is added as other, so their home's photo pager has a page to tap.
        SessionManager.getInstance().saveLogin(other);
        Object[] added = new Object[1];
        new AddPictureRequest() {
            @Override
            public void onPostExecute(List<PictureModel> pictures) {
                added[0] = pictures;
            }
        }.request(List.of(new PictureModel(0, 600, 800, "v2/picture/a.jpg", "jpg", 1000)));
        await(() -> added[0] != null);
        // Back to me, the viewer, before the home opens.
        SessionManager.getInstance().saveLogin(me);

        Application app = RuntimeEnvironment.getApplication();
        // the lists pass their activity
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        // The plain activity stands in for a people list; the intent it starts is then built into
        // the real home.
        NavigationManager.getInstance().openUserHome(list, other.uid);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), intent.getComponent().getClassName());
        UsersHomeActivity activity = Robolectric.buildActivity(UsersHomeActivity.class, intent).setup().get();

        // The user loads from the backend asynchronously; the button reads follow because me has
        // not yet followed other.
        await(() -> activity.user != null);
        assertEquals(other.uid, activity.user.uid);
        assertEquals(other.nickname, activity.nameText.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.contentLay.getVisibility());
        assertEquals(app.getString(R.string.follow), activity.binding.follow.getText().toString());
        // their answers and the gifts they were given show as rows
        await(() -> activity.answerRecycler.findViewHolderForAdapterPosition(1) != null
                && activity.giftRecycler.findViewHolderForAdapterPosition(1) != null);

        // a photo opens the full-screen preview, whose back arrow closes it
        BackendScreens.tap(activity.pictureViewPager.getChildAt(0).findViewById(R.id.img));
        // The tap on the first page's image must have started the full-screen preview.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PictureViewPagerPreviewActivity.class.getName(), opened.getComponent().getClassName());
        PictureViewPagerPreviewActivity preview = Robolectric.buildActivity(PictureViewPagerPreviewActivity.class, opened).setup().get();
        BackendScreens.tap(navigationButton(preview.toolbar));
        assertTrue(preview.isFinishing());

        // follow, unfollow, follow again: the home opened anew still says so
        for (boolean following : new boolean[] {true, false, true}) {
            // Each tap changes the follow state on the backend; waiting for isFollow to match
            // before the next tap keeps the taps from overlapping.
            BackendScreens.tap(activity.binding.follow);
            await(() -> activity.isFollow == following);
        }
        // A second activity from the same intent reads the state afresh; after follow, unfollow
        // and follow it must say is_follow.
        UsersHomeActivity reopened = Robolectric.buildActivity(UsersHomeActivity.class, intent).setup().get();
        assertEquals(app.getString(R.string.is_follow), reopened.binding.follow.getText().toString());
    }

    /** The toolbar's back arrow. */
    static View navigationButton(androidx.appcompat.widget.Toolbar toolbar) {
        // The back arrow is taken to be the toolbar's first ImageButton child; a toolbar without
        // one fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no back arrow");
    }

    @Test
    public void showsHowFarAwayOtherUsersAre() throws Exception {
        // All three users share one longitude. near is 0.036° of latitude north of me and far is
        // 1.0792° north; at about 111.2 km per degree these come to 4.00 km and 120.00 km.
        UsersLoginModel near = register("13900000003"), far = register("13900000004"), me = register("13900000005");
        locate(near, 30.036, 120.0);
        locate(far, 31.0792, 120.0);
        // me is located last, so both the session and NavigationManager's saved location belong to
        // me when the distances are read.
        locate(me, 30.0, 120.0);

        assertEquals("4.00km", distanceShown(near));
        assertEquals("120.00km", distanceShown(far));
    }

    /** Signs in and sends a location the way MainActivity does once it has one. */
    static void locate(UsersLoginModel user, double latitude, double longitude) throws Exception {
        SessionManager.getInstance().saveLogin(user);
        LocationModel location = new LocationModel();
        location.latitude = latitude;
        location.longitude = longitude;
        // The request takes no arguments; the location it sends is the one saved here for the user
        // signed in just above.
        NavigationManager.getInstance().saveLocation(location);
        Boolean[] done = new Boolean[1];
        new UpdateLodateRequest() {
            @Override
            public void onPostExecute(Boolean ok) {
                done[0] = ok;
            }
        }.request();
        StartSmsLoginTest.await(() -> done[0]);
    }

    static String distanceShown(UsersLoginModel other) throws Exception {
        // A plain activity stands in for the list that opens the home; the started intent is built
        // into the home, and its distance text is read once the user has loaded.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationManager.getInstance().openUserHome(list, other.uid);
        UsersHomeActivity activity = Robolectric.buildActivity(UsersHomeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> activity.user != null);
        return activity.distanceText.getText().toString();
    }

    @Test
    public void giftShortOfCoinsOpensTheTopupAndIsSentOnceTheCoinsArePaid() throws Exception {
        // The viewer is signed in with no coins; the other user is registered through call rather
        // than register, so that an avatar_url can be passed.
        SessionManager.getInstance().saveLogin(register("13900000003"));
        call("/send/sms/verify", "zone", "86", "phone", "13900000004", "type", "0");
        // with a photo, so the gift sheet has its header
        UsersLoginModel other = new Gson().fromJson(call("/users/register", "zone", "86", "phone", "13900000004", "sms_code",
                backend.lastSmsCode("13900000004"), "nickname", "u2", "sex", "1", "avatar_url", "avatar/u2.png").get("data"), UsersLoginModel.class);
        UsersHomeActivity activity = Robolectric.buildActivity(UsersHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UsersHomeActivity.class).putExtra("uid", other.uid)).setup().get();
        await(() -> activity.user != null);
        // Clears any order number the shared PayManager holds from earlier tests.
        PayManager.getInstance().orderSn = null;

        BackendScreens.tap(activity.binding.sendGift);
        // the rose, 10 coins, with none in the wallet
        BackendScreens.tap(firstGift(activity).itemView);
        // With a 10-coin rose and an empty wallet, tapping the gift opens the top-up sheet instead
        // of sending, and its tip names the 10 coins needed.
        CoinTopupBottomSheetDialogFragment topup = StartSmsLoginTest.await(() ->
                (CoinTopupBottomSheetDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("coin_topup"));
        assertEquals(activity.getString(R.string.coin_topup_format_01, 10), topup.binding.coinBalanceTips.getText().toString());
        // the price chosen by default: 300 coins
        StartSmsLoginTest.await(() -> topup.binding.recyclerView.findViewHolderForAdapterPosition(1));
        BackendScreens.tap(topup.binding.payButton);
        // payByWechat returns the order number; the backend marks that order paid, and queryOrder
        // has the app fetch it, after which the signed-in wallet must hold 300 coins.
        String orderSn = PayScreensTest.payByWechat();
        backend.markOrderPaid(orderSn);
        PayManager.getInstance().queryOrder(true, orderSn, 1);
        await(() -> SessionManager.getInstance().getLoginUser().wallet.coinNum == 300);

        // The same gift is now sent: 300 − 10 leaves 290.
        BackendScreens.tap(firstGift(activity).itemView);
        await(() -> SessionManager.getInstance().getLoginUser().wallet.coinNum == 290);
        ((GiftStoreBottomSheetDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("gift_store")).dismiss();
        // The sheet is dismissed and opened again, so the balance is shown by a new sheet, which
        // must read 290.
        BackendScreens.tap(activity.binding.sendGift);
        // Called only to wait until the reopened sheet has bound its first page.
        firstGift(activity);
        assertEquals("290", ((GiftStoreBottomSheetDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("gift_store")).binding.coinBalance.getText().toString());
    }

    @Test
    public void giftFromTheChatShowsThePersonAndIsSentAsAMessageOnceTheCoinsArePaid() throws Exception {
        UsersLoginModel me = register("13900000005");
        // LocationAndPushTest.signIn is given the store list, so any store it opens is closed in
        // tearDown.
        LocationAndPushTest.signIn(me, stores);
        call("/send/sms/verify", "zone", "86", "phone", "13900000006", "type", "0");
        UsersLoginModel other = new Gson().fromJson(call("/users/register", "zone", "86", "phone", "13900000006", "sms_code",
                backend.lastSmsCode("13900000006"), "nickname", "u3", "sex", "1", "avatar_url", "avatar/u3.png").get("data"), UsersLoginModel.class);
        UsersHomeActivity home = Robolectric.buildActivity(UsersHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UsersHomeActivity.class).putExtra("uid", other.uid)).setup().get();
        await(() -> home.user != null);
        BackendScreens.tap(home.binding.chat);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The chat knows the other user once toAvatarUrl is set; with no saved contact, the gift
        // sheet's header then reads that user's name, u3.
        await(() -> chat.toAvatarUrl != null);
        PayManager.getInstance().orderSn = null;

        // no saved contact: the sheet's header shows the person the chat knows
        BackendScreens.tap(chat.binding.chatToolbar.menuGiftView);
        firstGift(chat);
        GiftStoreBottomSheetDialogFragment gifts = (GiftStoreBottomSheetDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gift_store");
        assertEquals(chat.getString(R.string.gift_info_format, "u3"), gifts.binding.giftInfo.getText().toString());
        // my coins row opens the top-up
        BackendScreens.tap(gifts.binding.myCoinInfo);
        CoinTopupBottomSheetDialogFragment topup = StartSmsLoginTest.await(() ->
                (CoinTopupBottomSheetDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("coin_topup"));
        // The top-up's price list must be bound before paying, as on the home page.
        StartSmsLoginTest.await(() -> topup.binding.recyclerView.findViewHolderForAdapterPosition(1));
        BackendScreens.tap(topup.binding.payButton);
        String orderSn = PayScreensTest.payByWechat();
        backend.markOrderPaid(orderSn);
        PayManager.getInstance().queryOrder(true, orderSn, 1);
        // Paid as in the home-page test: 300 coins in the wallet.
        await(() -> SessionManager.getInstance().getLoginUser().wallet.coinNum == 300);

        // the coin row closed the gift sheet
        BackendScreens.tap(chat.binding.chatToolbar.menuGiftView);
        // With 300 coins the rose is sent as one chat message, costing 10.
        BackendScreens.tap(firstGift(chat).itemView);
        await(() -> chat.messages.size() == 1);
        assertEquals("玫瑰", chat.messages.get(0).giftTitle);
        assertEquals(290, SessionManager.getInstance().getLoginUser().wallet.coinNum);
        // the open sheet follows
        assertEquals("290", ((GiftStoreBottomSheetDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("gift_store")).binding.coinBalance.getText().toString());
        // acked by the IM server, then received at the other end
        StartSmsLoginTest.await(() -> MessageDao.getMessagesByType(LocationAndPushTest.conversation(me, other).id, 5).get(0).status == 0 ? true : null);
        // The sender's gift message has already been seen with status 0. Signing in as other
        // switches the session, and the poll yields null until other's conversation and a type-5
        // message exist.
        LocationAndPushTest.signIn(other, stores);
        IMessageTable received = StartSmsLoginTest.await(() -> LocationAndPushTest.conversation(other, me) == null
                ? null : MessageDao.getMessagesByType(LocationAndPushTest.conversation(other, me).id, 5).stream().findFirst().orElse(null));
        assertEquals("玫瑰", received.giftTitle);
    }

    /** The first gift of the gift sheet's first page, once the sheet shows it. */
    static RecyclerView.ViewHolder firstGift(androidx.fragment.app.FragmentActivity host) throws Exception {
        // Each missing step (no sheet yet, no binding, no first page laid out) yields null rather
        // than throwing, so the wait simply continues.
        return StartSmsLoginTest.await(() -> {
            GiftStoreBottomSheetDialogFragment sheet = (GiftStoreBottomSheetDialogFragment) host.getSupportFragmentManager().findFragmentByTag("gift_store");
            View page = sheet == null || sheet.binding == null ? null : sheet.binding.viewPager.getChildAt(0);
            return page == null ? null : ((RecyclerView) page.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0);
        });
    }

    /** The lists sit under a 300dp photo header: a taller screen keeps the gift row where a finger reaches it. */
    @Test
    @Config(qualifiers = "h800dp")
    public void myHomeShowsMyAnswersAndGiftsAndAGiftOpensMyGifts() throws Exception {
        // answersAndGifts(other, me) makes me the receiver this time, so me has two answers and
        // two roses.
        UsersLoginModel me = register("13900000001");
        UsersLoginModel other = register("13900000002");
        answersAndGifts(other, me);
        roseArt();
        // signed in again, my session carries them
        SessionManager.getInstance().saveLogin(me);
        // The model LoginSessionRequest returns replaces the one saved at registration, and the
        // home reads from it.
        Object[] session = new Object[1];
        new LoginSessionRequest() {
            @Override
            public void onPostExecute(UsersLoginModel model) {
                session[0] = model;
            }
        }.request();
        await(() -> session[0] != null);
        SessionManager.getInstance().saveLogin((UsersLoginModel) session[0]);

        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        await(() -> home.answerRecycler.findViewHolderForAdapterPosition(1) != null);
        await(() -> home.giftRecycler.findViewHolderForAdapterPosition(1) != null);
        // Tapping row 0 of the gift list is what opens MyGiftActivity.
        BackendScreens.tap(home.giftRecycler.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyGiftActivity.class.getName(), intent.getComponent().getClassName());

        // received: the withdraw entry, then each gift; a gift opens its giver's home
        MyGiftActivity gifts = Robolectric.buildActivity(MyGiftActivity.class, intent).setup().get();
        // The received fragment is the first of the pager's fragments; its list has three entries,
        // the withdraw entry and the two roses.
        ReceiveGiftFragment received = (ReceiveGiftFragment) gifts.getSupportFragmentManager().getFragments().get(0);
        await(() -> received.giftList.size() == 3);
        // the loading placeholder goes a moment after the gifts arrive
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(received.binding.recyclerView.findViewHolderForAdapterPosition(2));
        // Row 1 is the first gift, right after the withdraw entry; its tap must start a home for
        // the giver's uid.
        BackendScreens.tap(received.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(other.uid, shadowOf(gifts).getNextStartedActivity().getIntExtra("uid", 0));

        // sent, as the giver sees it: a gift opens the home of whom it went to
        SessionManager.getInstance().saveLogin(other);
        // Built without an intent, reading the session just switched to other.
        MyGiftActivity given = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        // the second tab's title
        BackendScreens.tap(((ViewGroup) ((ViewGroup) given.binding.magicIndicator.getChildAt(0)).getChildAt(0)).getChildAt(1));
        MainTabListsTest.settle(given.binding.viewPager);
        // The sent list is the pager's second fragment.
        SendGiftFragment sent = (SendGiftFragment) given.getSupportFragmentManager().getFragments().get(1);
        RecyclerView.ViewHolder first = BackendScreens.awaitRow(sent.binding.recyclerView, 0);
        // with the rose's 800 px picture in, both rows still show
        await(() -> ((ImageView) first.itemView.findViewById(R.id.gift_img)).getDrawable() != null);
        assertNotNull(sent.binding.recyclerView.findViewHolderForAdapterPosition(1));
        BackendScreens.tap(first.itemView);
        assertEquals(me.uid, shadowOf(given).getNextStartedActivity().getIntExtra("uid", 0));
    }

    /** The gift store's art for the rose, an 800 x 800 picture, put into the backend's storage as the app uploads. */
    static void roseArt() throws Exception {
        // The backend issues a SecurityToken, which the PUT below carries in the
        // x-oss-security-token header.
        HttpURLConnection sts = (HttpURLConnection) new URL(ApiUrls.base() + "/aliyun/oss/sts").openConnection();
        String token = JsonParser.parseString(new String(sts.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("SecurityToken").getAsString();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 800 x 800 PNG; only its size is relied on by the test that uses it.
        ImageIO.write(new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpURLConnection put = (HttpURLConnection) new URL(ApiUrls.base() + "/gift/rose.png").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("x-oss-security-token", token);
        put.getOutputStream().write(png.toByteArray());
        // Anything but 200 means the art was not stored, and the test fails here.
        assertEquals(200, put.getResponseCode());
    }

    /** The receiver answers two questions; the giver buys coins and gives the receiver two roses. Ends logged in as the giver. */
    void answersAndGifts(UsersLoginModel giver, UsersLoginModel receiver) throws Exception {
        // Answers are added as the receiver, one request per problem, and each is awaited before
        // the next.
        SessionManager.getInstance().saveLogin(receiver);
        for (int problem = 1; problem <= 2; problem++) {
            Object[] done = new Object[1];
            new AddMyAnswerRequest() {
                @Override
                public void onPostExecute(List<MyAnswerModel> answers) {
                    done[0] = answers;
                }
            }.request(problem, "回答" + problem);
            await(() -> done[0] != null);
        }
        SessionManager.getInstance().saveLogin(giver);
        Object[] done = new Object[1];
        // An order is created and marked paid directly on the backend, so the giver has coins for
        // both gifts without any payment screen.
        new PayOrderCreateRequest() {
            @Override
            public void onPostExecute(PayOrderModel order) {
                done[0] = order.orderSn;
            }
        }.request(1, "WXPAY", 1);
        await(() -> done[0] != null);
        backend.markOrderPaid((String) done[0]);
        for (int i = 0; i < 2; i++) {
            // Cleared each time, so the first gift's 0 can't end the second wait.
            done[0] = null;
            new SendGiftRequest() {
                @Override
                public void onPostExecute(SendGiftModel sent) {
                    done[0] = sent.code;
                }
            }.request(receiver.uid, 1);
            // The equals call is null-safe while done[0] is still null.
            await(() -> Integer.valueOf(0).equals(done[0]));
        }
    }

    /** Registers through the SMS code the backend logs, as a user would. */
    UsersLoginModel register(String phone) throws Exception {
        // The backend keeps the last code it sent to each phone, read with lastSmsCode. The
        // nickname follows the phone; for example, 13900000001 becomes u13900000001.
        call("/send/sms/verify", "zone", "86", "phone", phone, "type", "0");
        JsonObject body = call("/users/register", "zone", "86", "phone", phone,
                "sms_code", backend.lastSmsCode(phone), "nickname", "u" + phone, "sex", "1");
        return new Gson().fromJson(body.get("data"), UsersLoginModel.class);
    }

    /**
     * params are name, value pairs: call("/x", "a", "1", "b", "2 3") requests /x?a=1&b=2+3. Values
     * are URL-encoded but names are not, and an odd count throws.
     */
    static JsonObject call(String path, String... params) throws Exception {
        StringBuilder query = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            query.append(i == 0 ? "?" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiUrls.base() + path + query).openConnection();
        try (InputStream in = connection.getInputStream()) {
            JsonObject body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // The body must be JSON with code 200; otherwise the assertion fails and shows the
            // whole body.
            assertEquals(body.toString(), 200, body.get("code").getAsInt());
            return body;
        }
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper between checks so that callbacks
     * posted there run. Past the deadline the test fails with timed out.
     */
    static void await(BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
