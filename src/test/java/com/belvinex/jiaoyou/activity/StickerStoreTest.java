/*
 * Drives the sticker store screens against a local BackendServer, with a fresh ObjectBox store for
 * each test. setUp builds the store in a temp directory, starts the backend, points the
 * jiaoyou.server property at it and signs in a newly registered user; tearDown undoes each of
 * these steps. The tests move between activities by reading the intent each tap starts and
 * building the next activity from it. They check a pack's state in three places: the screen,
 * UsersStickerDao's local store and the backend's list fetched by serverPacks.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.UsersHomeActivityTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.MyObjectBox;
import com.belvinex.jiaoyou.db.table.StickerPacksTable;
import com.belvinex.jiaoyou.db.table.UsersStickersTable;
import com.belvinex.jiaoyou.dialog.PayDialog;
import com.belvinex.jiaoyou.fragment.MemberBottomSheetDialogFragment;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.UserStickerRequest;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config4.SessionManager;
import app.db.dao.UsersStickerDao;
import app.store.BoxStoreProvider;
import backend.BackendServer;
import io.objectbox.BoxStore;
import payment.PayManager;

/**
 * The sticker store against the replacement backend: a pack added from its detail page or from the
 * new-packs list becomes the user's pack on the server and in the store, and is removed from the
 * user's packs page.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerStoreTest {
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Checked first, so nothing is built when the check fails.
        ChatActivityTest.assumeNativeStore();
        // Each test gets its own store directory, so packs added in one test never show in
        // another.
        BoxStoreProvider.boxStore = MyObjectBox.builder().directory(Files.createTempDirectory("sticker").toFile()).build();
        // Port 0 is passed; the port actually used is read back with port() for the server
        // property.
        backend = BackendServer.start(0, null);
        System.setProperty("jiaoyou.server", "http://localhost:" + backend.port());
        // register is an instance method of UsersHomeActivityTest that needs its backend field to
        // read the SMS code, so a throwaway instance is given this test's backend.
        UsersHomeActivityTest home = new UsersHomeActivityTest();
        home.backend = backend;
        UsersLoginModel me = home.register("13900000011");
        SessionManager.getInstance().saveLogin(me);
    }

    @After
    public void tearDown() {
        // Session state is static and outlives the test, so it is cleared before the next test
        // signs someone in.
        SessionManager.getInstance().setLoginUser(null);
        SessionManager.sessionId = null;
        System.clearProperty("jiaoyou.server");
        if (backend != null) {
            backend.stop();
        }
        BoxStore store = BoxStoreProvider.boxStore;
        // The provider is emptied before the store closes, so nothing reaches the closed store
        // through it.
        BoxStoreProvider.boxStore = null;
        if (store != null) {
            store.close();
            store.deleteAllFiles();
        }
    }

    @Test
    public void addsAPackFromItsDetailAndRemovesItFromMyPacks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StickerStoreHomeActivity home = Robolectric.buildActivity(StickerStoreHomeActivity.class).setup().get();
        // The home loads its packs asynchronously; indexOf would fail on pack 102 if it ran before
        // the list filled.
        await(() -> home.hotPacks.size() > 0);
        int position = indexOf(home.hotPacks, 102);
        // A row has a view holder only once the RecyclerView has laid it out.
        await(() -> home.binding.recyclerView.findViewHolderForAdapterPosition(position) != null);
        BackendScreens.tap(home.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StickerStoreDetailActivity.class.getName(), intent.getComponent().getClassName());

        StickerStoreDetailActivity detail = Robolectric.buildActivity(StickerStoreDetailActivity.class, intent).setup().get();
        await(() -> detail.pack != null);
        // Pack 102's first sticker is 10201, and the button reads add because the new user has no
        // packs yet.
        assertEquals(10201, detail.adapter.getData().get(0).id);
        assertEquals(app.getString(R.string.add), detail.binding.addStickerButton.getText().toString());
        detail.binding.addStickerButton.performClick();
        // The add completes asynchronously, so the local store is polled until it holds the pack;
        // only then are the button's added, disabled state and the server's list checked.
        await(() -> UsersStickerDao.hasStickerPack(102));
        assertEquals(app.getString(R.string.added), detail.binding.addStickerButton.getText().toString());
        assertFalse(detail.binding.addStickerButton.isEnabled());
        assertTrue(serverPacks().contains(102L));

        // The home's setting menu item is what opens the user's own packs.
        shadowOf(home).clickMenuItem(R.id.setting);
        intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MyStickerActivity.class.getName(), intent.getComponent().getClassName());
        MyStickerActivity mine = Robolectric.buildActivity(MyStickerActivity.class, intent).setup().get();
        assertEquals(102, mine.adapter.getData().get(0).id);
        assertEquals(10201, mine.adapter.getData().get(0).sticker.get(0).id);

        // The child-click listener is invoked directly for position 0, pack 102; removal is done
        // once the list is empty, after which neither the local store nor the server may still
        // have the pack.
        mine.adapter.getOnItemChildClickListener().onItemChildClick(mine.adapter, mine.recyclerView, 0);
        await(() -> mine.adapter.getData().isEmpty());
        assertFalse(UsersStickerDao.hasStickerPack(102));
        assertFalse(serverPacks().contains(102L));
    }

    @Test
    public void theNewPacksListAddsFreePacksAndOffersMembershipForMemberPacks() throws Exception {
        StickerStoreHomeActivity home = Robolectric.buildActivity(StickerStoreHomeActivity.class).setup().get();
        await(() -> home.hotPacks.size() > 0);
        BackendScreens.tap(home.binding.search);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StickerStoreListActivity.class.getName(), intent.getComponent().getClassName());
        StickerStoreListActivity list = Robolectric.buildActivity(StickerStoreListActivity.class, intent).setup().get();
        await(() -> list.packs.size() > 0);

        // a non-member's tap on a member pack's 会员 opens the member sheet, whose price makes a member order
        PayManager.getInstance().orderSn = null;
        TextView member = addButton(list, 103);
        assertEquals(list.getString(R.string.member), member.getText().toString());
        BackendScreens.tap(member);
        MemberBottomSheetDialogFragment sheet = StartSmsLoginTest.await(() ->
                (MemberBottomSheetDialogFragment) list.getSupportFragmentManager().findFragmentByTag("member"));
        // Row 2 of the sheet's price list is picked before buying; after paying, the dialog's
        // product name is checked, and buying membership must not add pack 103.
        BackendScreens.tap(StartSmsLoginTest.await(() -> sheet.binding.recyclerView.findViewHolderForAdapterPosition(2)).itemView);
        BackendScreens.tap(sheet.binding.buy);
        PayScreensTest.payByWechat();
        assertEquals("365天会员", ((PayDialog) ShadowDialog.getLatestDialog()).payModel.productName);
        assertFalse(UsersStickerDao.hasStickerPack(103));

        // The row's model is kept so its downloadStatus can be polled; the wait ends when the list
        // sets it to 1.
        StickerPacksTable free = list.packs.get(indexOf(list.packs, 102));
        BackendScreens.tap(addButton(list, 102));
        await(() -> free.downloadStatus == 1);
        assertTrue(UsersStickerDao.hasStickerPack(102));
        // Exactly one id is expected, because the member pack was never added.
        assertEquals(List.of(102L), serverPacks());
    }

    /** The add button of a pack's row, once the list shows it. */
    static TextView addButton(StickerStoreListActivity list, long id) throws Exception {
        // The position is computed once from the packs list; the wait then yields null until that
        // row is bound, and the add button's view after that.
        int position = indexOf(list.packs, id);
        return StartSmsLoginTest.await(() -> {
            RecyclerView.ViewHolder row = list.binding.recyclerView.findViewHolderForAdapterPosition(position);
            return row == null ? null : (TextView) row.itemView.findViewById(R.id.add_sticker);
        });
    }

    /**
     * Linear search by id; a missing id fails the test with the id in the message rather than
     * returning a negative index.
     */
    static int indexOf(List<StickerPacksTable> packs, long id) {
        for (int i = 0; i < packs.size(); i++) {
            if (packs.get(i).id == id) return i;
        }
        throw new AssertionError("no pack " + id);
    }

    /** The user's packs as the backend lists them to the app's own sync request. */
    static List<Long> serverPacks() throws Exception {
        List<Long> ids = new ArrayList<>();
        boolean[] done = {false};
        // Uses the app's own request so the ids are read the way the app syncs them; the done flag
        // holds the return until the callback has filled the list.
        new UserStickerRequest() {
            @Override
            public void onPostExecute(List<UsersStickersTable> data) {
                // Each entry contributes its pack's id, so an empty answer leaves the list empty.
                for (UsersStickersTable t : data) ids.add(t.stickerPack.id);
                done[0] = true;
            }
        }.request();
        await(() -> done[0]);
        return ids;
    }
}
