/*
 * Runs MainActivity against the backend through the BackendScreens helpers to check jobs reached
 * from its tabs: the profile tab and the home screen it opens, the notification bar on the
 * messages tab, the recommended list when it is empty and after a user is reported and blocked,
 * and the banner for a message that arrives while the chat is closed. register creates each
 * account with the SMS verify and register calls, so each test sets up its own users by phone
 * number. recommended waits for the list's first page, and pick chooses an item from the newest
 * list dialog.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.db.table.MyObjectBox;
import com.belvinex.jiaoyou.fragment.MainNavFragment01_01;
import com.belvinex.jiaoyou.fragment.MainNavFragment03;
import com.belvinex.jiaoyou.fragment.MainNavFragment04;
import com.belvinex.jiaoyou.im.bean.Imessage;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.google.gson.Gson;

import java.nio.file.Files;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config4.PushTokenManager;
import app.config4.SessionManager;
import app.db.dao.MessageDao;
import app.im.dispatch.IMClientManager;
import app.im.dispatch.ImSender;
import app.store.BoxStoreProvider;
import io.objectbox.BoxStore;

/**
 * Jobs that start from the tabs of MainActivity: my profile, blocking and reporting someone the
 * recommended list shows, and the alert of a new message.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends BackendScreens {

    /**
     * Asks the backend to send a code, then registers with the code it last sent to that phone;
     * the nickname is "u" followed by the phone.
     */
    UsersLoginModel register(String phone) throws Exception {
        UsersHomeActivityTest.call("/send/sms/verify", "zone", "86", "phone", phone, "type", "0");
        return new Gson().fromJson(UsersHomeActivityTest.call("/users/register", "zone", "86", "phone", phone,
                "sms_code", backend.lastSmsCode(phone), "nickname", "u" + phone, "sex", "1").get("data"), UsersLoginModel.class);
    }

    /** The recommended list of tab 1, once its first page is in. */
    static MainNavFragment01_01 recommended(MainActivity main) throws Exception {
        // The recommended list is the first child fragment of tab 0's fragment.
        MainNavFragment01_01 list = (MainNavFragment01_01) main.fragments[0].getChildFragmentManager().getFragments().get(0);
        // Waits for the adapter first and then for row 0, so the returned list has at least one
        // row laid out.
        await(() -> list.binding.recyclerView.getAdapter());
        awaitRow(list.binding.recyclerView, 0);
        return list;
    }

    /** Picks a row of the list dialog the screen shows last, as FeedbackActivityTest does. */
    static void pick(String item) {
        // Only the latest dialog is searched, so the item must be picked before another dialog
        // opens.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i).toString())) {
                // performItemClick runs the list's item click listener as a tap would;
                // getChildAt(i) assumes row i is on screen, since child index matches adapter
                // position only in an unscrolled list.
                items.performItemClick(items.getChildAt(i), i, items.getAdapter().getItemId(i));
                return;
            }
        }
        // A missing item fails the test and names the text that was sought.
        throw new AssertionError(item + " not offered");
    }

    static String toast() throws Exception {
        return AccountScreensTest.toast();
    }

    @Test
    public void myTabOpensMyHomeWithMyDataFromTheServer() throws Exception {
        UsersLoginModel me = register("13900000031");
        MainActivity main = openMain(me);
        // Bottom items are found by id: 3 here for the profile tab and 2 below for messages, the
        // same numbers as their index in fragments.
        tap(main.navigationView.findViewById(3));
        MainNavFragment04 mine = (MainNavFragment04) main.fragments[3];
        assertEquals(me.nickname, mine.binding.nickname.getText().toString());

        tap(mine.binding.infoLayout);
        MyHomeActivity home = follow(main, MyHomeActivity.class);
        // The server's nickname is "u" plus the phone that register sent, so the home screen shows
        // "u13900000031".
        assertEquals("u13900000031", home.nameText.getText().toString());
        assertEquals(me.uid, home.currentUser.uid);
    }

    @Test
    public void notificationsOffShowTheBarOnTheMessagesTabThatOpensTheSettingsAndCloses() throws Exception {
        // Notifications are switched off before MainActivity opens, so the messages tab finds them
        // off when it is built.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // the phone's push service registered at the start
        agreePrivacy();
        // A push token that is no longer null shows the push service's registration has finished.
        await(() -> PushTokenManager.getInstance().getOpushToken());
        MainActivity main = openMain(register("13900000037"));
        tap(main.navigationView.findViewById(2));
        MainNavFragment03 messages = (MainNavFragment03) main.fragments[2];
        // the push service first asks for the permission, then opens the notification settings
        tap(messages.binding.openNoticeLay);
        tap(messages.binding.openNoticeLay);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        tap(messages.binding.noticeClose);
        // Tapping noticeClose hides the whole bar, not just the close button.
        assertEquals(View.GONE, messages.binding.openNoticeLay.getVisibility());
    }

    @Test
    public void firstUserSeesAnEmptyRecommendedListInsteadOfTheSpinner() throws Exception {
        MainActivity main = openMain(register("13900000038"));
        MainNavFragment01_01 list = (MainNavFragment01_01) main.fragments[0].getChildFragmentManager().getFragments().get(0);
        // await needs a non-null value, so false becomes null; the spinner going away marks the
        // end of the first load.
        await(() -> list.binding.spinKit.getVisibility() == View.GONE ? true : null);
        assertEquals(View.VISIBLE, list.binding.contentLayout.getVisibility());
        // A lone first account has no one to recommend, so the list is shown, but it is empty.
        assertEquals(0, list.adapter.getData().size());
    }

    @Test
    public void reportedAndBlockedUserLeavesTheRecommendedList() throws Exception {
        UsersLoginModel stays = register("13900000032");
        UsersLoginModel other = register("13900000033");
        UsersLoginModel me = register("13900000034");
        MainActivity main = openMain(me);
        MainNavFragment01_01 list = recommended(main);
        assertEquals(2, list.adapter.getData().size());
        // The server's row order is not assumed: row is wherever other appears, 0 or 1, and the
        // next line confirms it.
        int row = list.adapter.getData().get(0).uid == other.uid ? 0 : 1;
        assertEquals(other.uid, list.adapter.getData().get(row).uid);

        // Child index equals adapter position here because the list has not been scrolled.
        tap(list.binding.recyclerView.getChildAt(row));
        UsersHomeActivity home = follow(main, UsersHomeActivity.class);
        await(() -> home.user);
        // Finds the view of the home screen's menu item whose id is Menu.FIRST; each tap on it
        // opens the list dialog that pick reads.
        tap(home.getWindow().getDecorView().findViewById(Menu.FIRST));
        pick("举报");
        pick("广告骚扰");
        assertEquals(home.getString(R.string.success_03), toast());

        // Clears toasts so the next toast() returns the block message, not the report message.
        ShadowToast.reset();
        tap(home.getWindow().getDecorView().findViewById(Menu.FIRST));
        pick("拉黑");
        assertEquals("已拉黑", toast());

        // A second MainActivity for the same user loads the list again from the server, which now
        // leaves out the blocked account.
        MainNavFragment01_01 relisted = recommended(openMain(me));
        assertEquals(1, relisted.adapter.getData().size());
        assertEquals(stays.uid, relisted.adapter.getData().get(0).uid);
    }

    @Test
    public void messageWhileTheChatIsClosedShowsTheBannerThatOpensIt() throws Exception {
        UsersLoginModel other = register("13900000035");
        UsersLoginModel me = register("13900000036");
        MainActivity main = openMain(me);
        // a new account is first asked for a password
        shadowOf(main).getNextStartedActivity();
        await(() -> IMClientManager.getInstance().getClient().getConnectStatus() == TIMConnectStatus.ONLINE ? true : null);
        // the other account writes from its own phone while I am away: a banner is only for a message
        // of the last six seconds, so the screen is open before it is sent
        IMClientManager.getInstance().logout2();
        IMClientManager.getInstance().releaseClient();
        BoxStore mine = BoxStoreProvider.boxStore;
        // The other account gets its own store in a temporary directory, swapped into
        // BoxStoreProvider, while mine is held aside.
        BoxStore phone = MyObjectBox.builder().directory(Files.createTempDirectory("other").toFile()).build();
        BoxStoreProvider.boxStore = phone;
        SessionManager.getInstance().saveLogin(other);
        IMClientManager.getInstance().login();
        await(() -> IMClientManager.getInstance().getClient().getConnectStatus() == TIMConnectStatus.ONLINE ? true : null);
        Imessage message = new Imessage();
        message.msgId = UUID.randomUUID().toString();
        message.content = "在吗";
        message.toAccount = me.uid;
        message.actualToAccount = me.uid;
        message.sendUid = other.uid;
        // The send counts as done once the stored copy's status has changed from 1 to 0, which is
        // what the wait below checks.
        message.status = 1;
        ImSender.getInstance().sendImMessage(message, me.uid);
        await(() -> MessageDao.getMessageByMsgId(message.msgId).status == 0 ? true : null);
        IMClientManager.getInstance().logout2();
        IMClientManager.getInstance().releaseClient();
        BoxStoreProvider.boxStore = mine;
        phone.close();
        phone.deleteAllFiles();

        SessionManager.getInstance().saveLogin(me);
        // My client logs in again and receives the message that was sent while it was away.
        IMClientManager.getInstance().login();
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        // The banner is added to the decor view after its existing child, so the wait ends when
        // there are two or more children and returns the last one.
        View banner = await(() -> decor.getChildCount() > 1 ? decor.getChildAt(decor.getChildCount() - 1) : null);
        assertEquals(other.nickname, ((TextView) banner.findViewById(com.lilinet.tcspjy.R.id.title)).getText().toString());
        assertEquals("在吗", ((TextView) banner.findViewById(com.lilinet.tcspjy.R.id.text)).getText().toString());

        tap(banner);
        ChatActivity chat = follow(main, ChatActivity.class);
        // The chat opened from the banner is with the sender of the message.
        assertEquals(other.uid, chat.getIntent().getIntExtra("to_account", 0));
    }
}
