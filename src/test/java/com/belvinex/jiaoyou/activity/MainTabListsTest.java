/*
 * Checks that the 发现 tab's nearby and moments lists and the 消息 tab's conversation list each show
 * two other accounts, and that tapping the first row starts the screen for that row's user. setUp
 * registers the two accounts in turn, logs each in with a location of its own and uploads one
 * picture as it, then logs in a third account as the viewer. The uids gathered in others feed the
 * conversation test's messages and the nearby test's check. openTab, settle and tapFirstOfTwoRows
 * are the shared steps each test runs once its data is in place.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.jiaoyou.fragment.MainNavFragment02;
import com.belvinex.jiaoyou.fragment.MainNavFragment02_01;
import com.belvinex.jiaoyou.fragment.MainNavFragment02_02;
import com.belvinex.jiaoyou.fragment.MainNavFragment03;
import com.belvinex.jiaoyou.im.bean.IMUserData;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.im.bean.MsgData;
import com.belvinex.jiaoyou.model.LocationModel;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.AddPictureRequest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config4.NavigationManager;
import app.config4.SessionManager;
import app.im.dispatch.MessageDispatcher;

/**
 * The lists of the 发现 and 消息 tabs, each showing two other users as rows a finger can open.
 * The unread badge and the conversations read the store.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabListsTest extends BackendScreens {
    /**
     * Uids of the two accounts setUp registers, in registration order; the conversation test sends
     * a message from each, and the nearby test checks the tapped row's uid is one of them.
     */
    final List<Integer> others = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ChatActivityTest.assumeNativeStore();
        // A UsersHomeActivityTest instance is used only for its register helper, which needs this
        // test's backend assigned to its field first.
        UsersHomeActivityTest home = new UsersHomeActivityTest();
        home.backend = backend;
        // each posts a photo from a place of their own, which the request headers carry
        for (String phone : new String[] {"13900000021", "13900000022"}) {
            UsersLoginModel other = home.register(phone);
            others.add(other.uid);
            // Each account is made the logged-in user before its upload, so the picture is posted
            // under that account.
            SessionManager.getInstance().saveLogin(other);
            LocationModel at = new LocationModel();
            at.latitude = 31.23;
            // The offset grows with the count of accounts so far: 121.47 + 1/100.0 = 121.48 for
            // the first and 121.49 for the second, giving two distinct places.
            at.longitude = 121.47 + others.size() / 100.0;
            NavigationManager.getInstance().saveLocation(at);
            // One-slot array the anonymous callback can write, since inner classes and lambdas
            // capture only effectively final locals; await polls it until it is non-null.
            Object[] done = new Object[1];
            // Uploads one picture whose path contains the phone number, which keeps the two
            // uploads distinct.
            new AddPictureRequest() {
                @Override
                public void onPostExecute(List<PictureModel> pictures) {
                    done[0] = pictures;
                }
            }.request(List.of(new PictureModel(0, 600, 800, "v2/picture/" + phone + ".jpg", "jpg", 1000)));
            await(() -> done[0]);
        }
        // Drops the second account's location from memory so it does not stay behind for the
        // viewer logged in next.
        NavigationManager.getInstance().location = null;
        // The viewer registers last, so the lists it sees hold the two others.
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
    }

    @After
    public void forgetLocation() {
        // NavigationManager is reached through getInstance and outlives the test, so its location
        // is cleared after every test as well.
        NavigationManager.getInstance().location = null;
    }

    /** Opens the main screen and taps the bottom navigation's item for the tab. */
    <T extends Fragment> T openTab(int index) {
        // The first child of navigationView holds one view per bottom item, so index picks the
        // item's view; the same index picks the fragment, which assumes both are in the same
        // order.
        MainActivity main = open(MainActivity.class, null);
        tap(((ViewGroup) main.navigationView.getChildAt(0)).getChildAt(index));
        // Unchecked cast: the caller's declared type must match the fragment at that index, or a
        // ClassCastException follows at the caller's assignment.
        return (T) main.fragments[index];
    }

    /** Robolectric draws no frames: a pager's scroll to the tapped tab steps on as drawn frames would step it. */
    static void settle(ViewPager pager) {
        // 40 steps of 16 ms advance the main looper by 640 ms, and computeScroll after each step
        // moves the pager's scroll to its end.
        for (int frame = 0; frame < 40; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll();
        }
    }

    /** Both rows show; a tap on the first opens the screen its handler starts. */
    Intent tapFirstOfTwoRows(RecyclerView list, Fragment fragment) throws Exception {
        // Only row 0 is awaited; row 1 is then checked without waiting.
        RecyclerView.ViewHolder first = awaitRow(list, 0);
        assertNotNull(list.findViewHolderForAdapterPosition(1));
        tap(first.itemView);
        // The row's handler starts its screen from the fragment's activity, so the intent is read
        // from that activity's shadow.
        return shadowOf(fragment.getActivity()).getNextStartedActivity();
    }

    @Test
    public void nearbyShowsUsersWithAPlace() throws Exception {
        MainNavFragment02 discover = openTab(1);
        MainNavFragment02_01 nearby = (MainNavFragment02_01) discover.getChildFragmentManager().getFragments().get(0);
        Intent home = tapFirstOfTwoRows(nearby.binding.recyclerView, nearby);
        assertEquals(UsersHomeActivity.class.getName(), home.getComponent().getClassName());
        // The test fixes no order for the nearby list, so the uid is only checked to be one of the
        // two.
        assertTrue(others.contains(home.getIntExtra("uid", 0)));
    }

    @Test
    public void momentsShowThePhotosOthersPosted() throws Exception {
        MainNavFragment02 discover = openTab(1);
        // Taps the indicator's second title, reached through two nested containers; the pager's
        // current item changes at once, but its scroll still needs settle.
        tap(((ViewGroup) ((ViewGroup) discover.binding.magicIndicator.getChildAt(0)).getChildAt(0)).getChildAt(1));
        assertEquals(1, discover.binding.viewPager.getCurrentItem());
        settle(discover.binding.viewPager);
        MainNavFragment02_02 moments = (MainNavFragment02_02) discover.getChildFragmentManager().getFragments().get(1);
        Intent home = tapFirstOfTwoRows(moments.binding.recyclerView, moments);
        assertEquals(UsersHomeActivity.class.getName(), home.getComponent().getClassName());
        // Compared with the adapter's first model rather than with others, so the check holds
        // whatever order the posts come in.
        assertEquals(moments.models.get(0).uid, home.getIntExtra("uid", 0));
    }

    @Test
    public void conversationsOpenTheirChat() throws Exception {
        // Hands one incoming message per other account to the dispatcher, each addressed to the
        // logged-in viewer, so the 消息 tab has two conversations to list.
        for (int uid : others) {
            MsgData data = new MsgData();
            data.msgType = "msg";
            data.timestamp = System.currentTimeMillis();
            data.userData = new IMUserData();
            data.userData.uid = uid;
            data.imessage = new Imessage();
            // Each msgId is "m" followed by the sender's uid, so the two messages have distinct
            // ids.
            data.imessage.msgId = "m" + uid;
            data.imessage.content = "hi";
            data.imessage.sendUid = uid;
            data.imessage.toAccount = SessionManager.getInstance().getLoginUser().uid;
            MessageDispatcher.getInstance().dispatchMessage(data);
        }
        MainNavFragment03 conversations = openTab(2);
        Intent chat = tapFirstOfTwoRows(conversations.binding.recyclerView, conversations);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the tapped conversation's to_account under the key of the same
        // name.
        assertEquals(conversations.adapter.getItem(0).to_account, chat.getIntExtra("to_account", 0));
    }
}
