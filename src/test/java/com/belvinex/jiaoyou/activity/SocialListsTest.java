/*
 * Checks the follow, blacklist and visitor lists by creating each relation and then opening the
 * screen that shows it. Setup registers two accounts straight through the HTTP endpoints and saves
 * the first as the session login. Each test creates its relation with the app's own request class
 * and waits for the callback. It then opens the list screen and checks the rows and what tapping
 * them starts. Callbacks write into a one-element array, because anonymous classes and lambdas can
 * capture only effectively final locals; await polls that slot until the callback has filled it.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.fragment.FollowListFragment;
import com.belvinex.jiaoyou.model.BlacklistModel;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.AddBlacklistRequest;
import com.belvinex.jiaoyou.net.AddVisitorsRequest;
import com.belvinex.jiaoyou.net.FollowRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config4.SessionManager;

/**
 * The social lists of the "me" tab and the settings, against the replacement backend: whom I
 * follow, whom I block, who visited me.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialListsTest extends BackendScreens {
    UsersLoginModel me;
    UsersLoginModel other;

    @Before
    public void setUp() throws Exception {
        // The two numbers differ, so each registration creates its own account; the first becomes
        // the signed-in user.
        me = register("13900000011");
        other = register("13900000012");
        SessionManager.getInstance().saveLogin(me);
    }

    @Test
    public void followListShowsWhomIFollow() throws Exception {
        UsersLoginModel third = register("13900000013");
        // Follows are sent one at a time. Each await must see isFollow true before the next
        // request is sent.
        for (int uid : new int[] {other.uid, third.uid}) {
            Object[] done = new Object[1];
            new FollowRequest() {
                @Override
                public void onPostExecute(FollowModel model) {
                    done[0] = model.isFollow;
                }
            }.request(uid);
            assertEquals(true, await(() -> done[0]));
        }

        FollowActivity activity = open(FollowActivity.class, null);
        FollowListFragment list = null;
        // If several FollowListFragment instances were attached, the last one found would be kept.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FollowListFragment) {
                list = (FollowListFragment) fragment;
            }
        }
        // The result is copied into a final local so the lambdas below can capture it.
        FollowListFragment follows = list;
        await(() -> follows.binding.spinKit.getVisibility() == View.GONE ? true : null);
        assertEquals(2, follows.items.size());
        // The server's order is not assumed: row is 0 when other comes first, otherwise 1, and 1 -
        // row is the third user's row. For example, items ordered [third, other] give row 1.
        int row = follows.items.get(0).uid == other.uid ? 0 : 1;
        assertEquals(other.nickname, follows.items.get(row).nickname);
        assertEquals(2, follows.adapter.getItemCount());

        // both rows show; a tap on one opens that user's home
        assertNotNull(awaitRow(follows.binding.recyclerView, 1 - row));
        // The row is found by the computed position, so the tap opens the other user's home; the
        // uid extra confirms this.
        View shown = awaitRow(follows.binding.recyclerView, row).itemView;
        tap(shown);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(other.uid, home.getIntExtra("uid", 0));
    }

    @Test
    public void blacklistShowsTheBlockedUserAndUnblockingRemovesThem() throws Exception {
        Object[] done = new Object[1];
        new AddBlacklistRequest() {
            @Override
            public void onPostExecute(BlacklistModel model) {
                done[0] = model.uid;
            }
        }.request(other.uid);
        // The block callback reports the blocked uid, which must match the uid that was sent.
        assertEquals(other.uid, await(() -> done[0]));

        SettingActivity setting = open(SettingActivity.class, null);
        tap(setting.binding.blacklistView);
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(BlacklistActivity.class.getName(), intent.getComponent().getClassName());
        BlacklistActivity activity = open(BlacklistActivity.class, intent);
        // Waits until the list has loaded at least one entry before reading the first one.
        await(() -> activity.items.isEmpty() ? null : true);
        assertEquals(other.uid, activity.items.get(0).uid);

        tap(awaitRow(activity.binding.recyclerView, 0).itemView);
        // Tapping a blacklist row shows a confirm dialog. Pressing its positive button unblocks
        // the user, and the wait ends once the local list is empty.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> activity.items.isEmpty() ? true : null);

        // the server forgot the block too
        BlacklistActivity again = open(BlacklistActivity.class, intent);
        // Waiting for the spinner first keeps an empty list read before loading finishes from
        // passing by accident.
        await(() -> again.binding.spinKit.getVisibility() == View.GONE ? true : null);
        assertEquals(0, again.items.size());
    }

    @Test
    public void visitorsListShowsWhoVisitedMe() throws Exception {
        // The visit has to come from other, so the session is switched to other for the request
        // and back to me before the screen opens.
        SessionManager.getInstance().saveLogin(other);
        Object[] done = new Object[1];
        new AddVisitorsRequest() {
            @Override
            public void onPostExecute(Boolean ok) {
                done[0] = ok;
            }
        }.request(me.uid);
        assertEquals(true, await(() -> done[0]));
        SessionManager.getInstance().saveLogin(me);

        // Opened with no intent extras, so the screen lists the signed-in user's own visitors.
        VisitorsActivity activity = open(VisitorsActivity.class, null);
        await(() -> activity.items.isEmpty() ? null : true);
        assertEquals(other.uid, activity.items.get(0).uid);
        // not a member: the offer to become one shows
        assertEquals(View.VISIBLE, activity.binding.notVipLay.getVisibility());

        tap(awaitRow(activity.binding.recyclerView, 0).itemView);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(other.uid, home.getIntExtra("uid", 0));
    }

    UsersLoginModel register(String phone) throws Exception {
        // Requests a type "0" code and registers with the code the backend last issued to that
        // phone, using nickname "u" plus the phone and sex "1". The login model is read from the
        // response's "data" field.
        UsersHomeActivityTest.call("/send/sms/verify", "zone", "86", "phone", phone, "type", "0");
        JsonObject body = UsersHomeActivityTest.call("/users/register", "zone", "86", "phone", phone,
                "sms_code", backend.lastSmsCode(phone), "nickname", "u" + phone, "sex", "1");
        return new Gson().fromJson(body.get("data"), UsersLoginModel.class);
    }
}
