/*
 * Exercises location and push features from app start. deviceAt grants location permissions and
 * simulates a GPS fix, and placed registers other accounts and reports their positions. signIn
 * gives each simulated phone a new store, a session and an IM connection. The @After method logs
 * out of IM, clears the in-memory location and closes the collected stores other than the one
 * currently installed. The tests cover the saved location, the nearby order, a shared place
 * reaching another account, the share screen being destroyed mid-search, the checkmark through a
 * keyword search, and push tokens reaching the backend.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.ConversationTable;
import com.belvinex.jiaoyou.db.table.IMessageTable;
import com.belvinex.jiaoyou.db.table.MyObjectBox;
import com.belvinex.jiaoyou.fragment.MainNavFragment02_01;
import com.belvinex.jiaoyou.model.LocationModel;
import com.belvinex.jiaoyou.model.PoiModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.UsersPushTokenModel;
import com.belvinex.jiaoyou.net.GetUsersPushTokenRequest;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.config4.NavigationManager;
import app.config4.PushTokenManager;
import app.config4.SessionManager;
import app.db.dao.ConversationDao;
import app.db.dao.MessageDao;
import app.im.dispatch.IMClientManager;
import app.login.PreferenceUtils;
import app.store.BoxStoreProvider;
import io.objectbox.BoxStore;

/**
 * The device's position and the vendors' push services, as the app meets them from the start: the
 * device stands in its position (the location stand-in reads it), places come from the place
 * search stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationAndPushTest extends BackendScreens {
    /**
     * Every store signIn builds is added here, so teardown can close them; one test signs in two
     * accounts in turn.
     */
    final List<BoxStore> stores = new ArrayList<>();

    @After
    public void signOut() {
        // The IM client is logged out and released, so the next test's signIn starts from no
        // connection.
        IMClientManager.getInstance().logout2();
        IMClientManager.getInstance().releaseClient();
        NavigationManager.getInstance().location = null;
        for (BoxStore store : stores) {
            if (store != BoxStoreProvider.boxStore) {
                store.close();
            }
        }
    }

    @Test
    public void grantedLocationReachesTheBackendAndOrdersTheNearbyList() throws Exception {
        // The unread badge reads the conversation store.
        ChatActivityTest.assumeNativeStore();
        // With the device at 39.9350, 116.4540, near is about 0.6 km away (0.002° latitude, 0.007°
        // longitude). far is about 7 km away (0.061°, 0.027°), so the nearby list must put near
        // first.
        UsersLoginModel far = placed("13900000011", 39.9960, 116.4810);
        UsersLoginModel near = placed("13900000012", 39.9330, 116.4470);
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
        // Both the in-memory location and the saved preference are cleared, so the location
        // checked below can only come from the device fix.
        NavigationManager.getInstance().location = null;
        PreferenceUtils.putString2(RuntimeEnvironment.getApplication(), "location", "");
        deviceAt(39.9350, 116.4540);

        MainActivity main = open(MainActivity.class, null);
        // A tolerance of 1e-9 means the saved location is the simulated fix passed through
        // unchanged.
        LocationModel saved = StartSmsLoginTest.await(() -> NavigationManager.getInstance().getLocation());
        assertEquals(39.9350, saved.latitude, 1e-9);
        assertEquals(116.4540, saved.longitude, 1e-9);

        // The tab with view id 1 pairs with fragments[1], whose first child fragment holds the
        // nearby list.
        tap(main.navigationView.findViewById(1));
        MainNavFragment02_01 nearby = (MainNavFragment02_01) main.fragments[1].getChildFragmentManager().getFragments().get(0);
        // Polls until exactly the two placed accounts are listed.
        StartSmsLoginTest.await(() -> nearby.adapter.getData().size() == 2 ? true : null);
        assertEquals(near.uid, nearby.adapter.getData().get(0).uid);
        assertEquals(far.uid, nearby.adapter.getData().get(1).uid);
    }

    @Test
    public void pickedPlaceArrivesAtTheOtherAccountAsALocationMessage() throws Exception {
        ChatActivityTest.assumeNativeStore();
        UsersLoginModel other = registered("13900000021");
        UsersLoginModel me = StartSmsLoginTest.register(backend);
        deviceAt(39.9350, 116.4540);
        // the app's config, with the kinds of place the share screen lists
        agreePrivacy();
        signIn(me, stores);

        ChatActivity chat = open(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("to_account", other.uid));
        tap(chat.binding.chatToolbar.menuLocationView);
        // The for-result record keeps the intent, so the share screen's result can be handed back
        // to the chat later.
        ShadowActivity.IntentForResult share = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(ShareLocationActivity.class.getName(), share.intent.getComponent().getClassName());
        ShareLocationActivity screen = open(ShareLocationActivity.class, share.intent);

        // Places of those kinds within a kilometre of me, nearest first, after my own position.
        StartSmsLoginTest.await(() -> screen.poiList.size() > 1 ? true : null);
        // The first entry is the my_location string, followed by the places in the order the
        // search returned them.
        assertEquals(Arrays.asList(screen.getString(R.string.my_location), "那里花园咖啡", "三里屯SOHO", "工体北路洗衣店"),
                titles(screen.poiList));

        // The search button opens the SearchView, so setQuery reaches it and nearbyList fills with
        // keyword results.
        tap(screen.searchView.findViewById(R.id.search_button));
        screen.searchView.setQuery("咖啡", false);
        StartSmsLoginTest.await(() -> screen.nearbyList.size() > 0 ? true : null);
        assertEquals(Arrays.asList("那里花园咖啡", "朝阳公园南门咖啡馆", "外滩咖啡"), titles(screen.nearbyList));

        // Taps the second keyword result. The screen moves it to the head of poiList, which await
        // checks before send is tapped.
        tap(screen.binding.searchRecyclerView.getLayoutManager().findViewByPosition(1));
        StartSmsLoginTest.await(() -> "朝阳公园南门咖啡馆".equals(screen.poiList.get(0).title) ? true : null);
        tap(screen.findViewById(R.id.send));
        // The picked place is read before the result is delivered, so the receiver's fields are
        // compared with exactly what was sent.
        PoiModel picked = shadowOf(screen).getResultIntent().getParcelableExtra("poi");
        shadowOf(chat).receiveResult(share.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // acked by the IM server
        StartSmsLoginTest.await(() -> MessageDao.getMessagesByType(conversation(me, other).id, 4).get(0).status == 0 ? true : null);

        // signIn replaces the IM client and the installed store for the other account. The message
        // found there must therefore have arrived over the IM server.
        signIn(other, stores);
        // The receiver's conversation is keyed other_me. await returns null until it exists, then
        // the first type-4 message in it.
        IMessageTable received = StartSmsLoginTest.await(() -> ConversationDao.getConversationBySessionId(other.uid + "_" + me.uid) == null
                ? null : MessageDao.getMessagesByType(conversation(other, me).id, 4).stream().findFirst().orElse(null));
        // isSend false marks the row as received; its title, coordinates and address must match
        // the sent PoiModel.
        assertFalse(received.isSend);
        assertEquals("朝阳公园南门咖啡馆", received.addressTitle);
        assertEquals(picked.latitude, received.latitude, 1e-9);
        assertEquals(picked.longitude, received.longitude, 1e-9);
        assertEquals(picked.snippet, received.address);
    }

    @Test
    public void leavingTheShareScreenBeforeTheSearchAnswersKeepsTheAppRunning() throws Exception {
        deviceAt(39.9350, 116.4540);
        agreePrivacy();
        // The activity is built here rather than with open, so the test holds its controller and
        // can destroy it. The test passes if idling the looper after destroy throws nothing.
        ActivityController<ShareLocationActivity> controller = Robolectric.buildActivity(ShareLocationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareLocationActivity.class)).setup();
        ShareLocationActivity screen = controller.get();
        tap(screen.searchView.findViewById(R.id.search_button));
        screen.searchView.setQuery("咖啡", false);

        // back out while the places are still on their way
        controller.pause().stop().destroy();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aKeywordSearchLeavesTheCheckOnThePlaceThatIsSent() throws Exception {
        deviceAt(39.9350, 116.4540);
        agreePrivacy();
        ShareLocationActivity screen = open(ShareLocationActivity.class, null);
        StartSmsLoginTest.await(() -> screen.poiList.size() > 1 ? true : null);
        // Row 2 is the third entry, 三里屯SOHO, in the order another test checks (my location,
        // 那里花园咖啡, 三里屯SOHO).
        tap(awaitRow(screen.binding.recyclerView, 2).itemView);

        tap(screen.searchView.findViewById(R.id.search_button));
        screen.searchView.setQuery("咖啡", false);
        StartSmsLoginTest.await(() -> screen.nearbyList.size() > 0 ? true : null);
        // While the keyword results show, only row 2 of the main list keeps its check.
        assertEquals(View.GONE, awaitRow(screen.binding.recyclerView, 0).itemView.findViewById(R.id.checkmark).getVisibility());
        assertEquals(View.VISIBLE, awaitRow(screen.binding.recyclerView, 2).itemView.findViewById(R.id.checkmark).getVisibility());
        // After going back from the search, send must still return 三里屯SOHO and not a keyword
        // result.
        screen.onBackPressed();
        tap(screen.findViewById(R.id.send));
        assertEquals("三里屯SOHO", shadowOf(screen).getResultIntent().<PoiModel>getParcelableExtra("poi").title);
    }

    @Test
    public void firstLaunchRegistersTheVendorsPushAndTheBackendKeepsTheTokens() throws Exception {
        // The unread badge of the main screen reads the conversation store.
        ChatActivityTest.assumeNativeStore();
        // The stored push token is cleared, so the await below passes only on tokens produced in
        // this run.
        PushTokenManager.setPushToken(null);
        open(LauncherActivity.class, StartLauncherTest.launcherIntent());
        // The launcher's first dialog is accepted through its button so start-up continues.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button));
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
        open(MainActivity.class, null);

        // The registrars ran once the app info arrived; MainActivity sent what they got.
        StartSmsLoginTest.await(() -> {
            UsersPushTokenModel sent = PushTokenManager.getInstance().getPushToken();
            return sent != null && !TextUtils.isEmpty(sent.mipush) && !TextUtils.isEmpty(sent.opush)
                    && !TextUtils.isEmpty(sent.vivopush) ? true : null;
        });
        UsersPushTokenModel[] held = new UsersPushTokenModel[1];
        // Reads the tokens back from the backend; each must equal the local one, showing the
        // upload carried all three.
        new GetUsersPushTokenRequest() {
            @Override
            public void onPostExecute(UsersPushTokenModel model) {
                held[0] = model;
            }
        }.request();
        StartSmsLoginTest.await(() -> held[0]);
        assertEquals(PushTokenManager.getInstance().getMipushToken(), held[0].mipush);
        assertEquals(PushTokenManager.getInstance().getOpushToken(), held[0].opush);
        assertEquals(PushTokenManager.getInstance().getVivoToken(), held[0].vivopush);
    }

    // ---- helpers

    /** The position the device holds, and the app allowed to read it. */
    static void deviceAt(double latitude, double longitude) {
        // Both permissions are granted before the fix is simulated. The fix is stamped with the
        // current time and given to the shadow LocationManager.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    UsersLoginModel registered(String phone) throws Exception {
        // Sends a type-0 code, then registers with nickname "u" plus the phone and sex 1, parsing
        // the response's data field into a login model.
        UsersHomeActivityTest.call("/send/sms/verify", "zone", "86", "phone", phone, "type", "0");
        return new Gson().fromJson(UsersHomeActivityTest.call("/users/register", "zone", "86", "phone", phone,
                "sms_code", backend.lastSmsCode(phone), "nickname", "u" + phone, "sex", "1").get("data"), UsersLoginModel.class);
    }

    /** Another account, where its own phone reported itself through the app's location update. */
    UsersLoginModel placed(String phone, double latitude, double longitude) throws Exception {
        // Registers the account, then reports its position through UsersHomeActivityTest.locate.
        UsersLoginModel user = registered(phone);
        UsersHomeActivityTest.locate(user, latitude, longitude);
        return user;
    }

    /** The user's own phone: its store (kept in stores), its session and its IM connection. */
    static void signIn(UsersLoginModel user, List<BoxStore> stores) throws Exception {
        // The order matters: the old IM client is logged out and released before a new store is
        // installed and the session switched. A new temporary directory named with the uid gives
        // each sign-in an empty store, and await returns once the connection is ONLINE.
        IMClientManager.getInstance().logout2();
        IMClientManager.getInstance().releaseClient();
        BoxStore store = MyObjectBox.builder().directory(Files.createTempDirectory("place" + user.uid).toFile()).build();
        stores.add(store);
        BoxStoreProvider.boxStore = store;
        SessionManager.getInstance().saveLogin(user);
        IMClientManager.getInstance().login();
        StartSmsLoginTest.await(() -> IMClientManager.getInstance().getClient().getConnectStatus() == TIMConnectStatus.ONLINE ? true : null);
    }

    static ConversationTable conversation(UsersLoginModel me, UsersLoginModel other) {
        // Conversations are keyed "owner_peer", so the same pair looked up from each side finds a
        // different row.
        return ConversationDao.getConversationBySessionId(me.uid + "_" + other.uid);
    }

    static List<String> titles(List<PoiModel> places) {
        // Keeps list order, so assertions compare both the titles and their sequence.
        List<String> titles = new ArrayList<>();
        for (PoiModel place : places) {
            titles.add(place.title);
        }
        return titles;
    }
}
