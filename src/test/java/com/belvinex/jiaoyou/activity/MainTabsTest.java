package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.MainNavFragment01_01;
import com.belvinex.jiaoyou.fragment.MainNavFragment04;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs that start from the tabs of MainActivity: my profile, and blocking and reporting someone
 * the recommended list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends BackendScreens {

    UsersLoginModel register(String phone) throws Exception {
        UsersHomeActivityTest.call("/send/sms/verify", "zone", "86", "phone", phone, "type", "0");
        return new Gson().fromJson(UsersHomeActivityTest.call("/users/register", "zone", "86", "phone", phone,
                "sms_code", backend.lastSmsCode(phone), "nickname", "u" + phone, "sex", "1").get("data"), UsersLoginModel.class);
    }

    /** The recommended list of tab 1, once its first page is in. */
    static MainNavFragment01_01 recommended(MainActivity main) throws Exception {
        MainNavFragment01_01 list = (MainNavFragment01_01) main.fragments[0].getChildFragmentManager().getFragments().get(0);
        return await(() -> list.binding.recyclerView.getAdapter() != null && list.adapter.getData() != null
                && list.binding.recyclerView.getChildCount() > 0 ? list : null);
    }

    /** Picks a row of the list dialog the screen shows last, as FeedbackActivityTest does. */
    static void pick(String item) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(items.getChildAt(i), i, items.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError(item + " not offered");
    }

    static String toast() throws Exception {
        return AccountScreensTest.toast();
    }

    @Test
    public void myTabOpensMyHomeWithMyDataFromTheServer() throws Exception {
        UsersLoginModel me = register("13900000031");
        MainActivity main = openMain(me);
        tap(main.navigationView.findViewById(3));
        MainNavFragment04 mine = (MainNavFragment04) main.fragments[3];
        assertEquals(me.nickname, mine.binding.nickname.getText().toString());

        tap(mine.binding.infoLayout);
        MyHomeActivity home = follow(main, MyHomeActivity.class);
        assertEquals("u13900000031", home.nameText.getText().toString());
        assertEquals(me.uid, home.currentUser.uid);
    }

    @Test
    public void reportedAndBlockedUserLeavesTheRecommendedList() throws Exception {
        UsersLoginModel stays = register("13900000032");
        UsersLoginModel other = register("13900000033");
        UsersLoginModel me = register("13900000034");
        MainActivity main = openMain(me);
        MainNavFragment01_01 list = recommended(main);
        assertEquals(2, list.adapter.getData().size());
        int row = list.adapter.getData().get(0).uid == other.uid ? 0 : 1;
        assertEquals(other.uid, list.adapter.getData().get(row).uid);

        tap(list.binding.recyclerView.getChildAt(row));
        UsersHomeActivity home = follow(main, UsersHomeActivity.class);
        await(() -> home.user);
        tap(home.getWindow().getDecorView().findViewById(Menu.FIRST));
        pick("举报");
        pick("广告骚扰");
        assertEquals(home.getString(R.string.success_03), toast());

        ShadowToast.reset();
        tap(home.getWindow().getDecorView().findViewById(Menu.FIRST));
        pick("拉黑");
        assertEquals("已拉黑", toast());

        MainNavFragment01_01 relisted = recommended(openMain(me));
        assertEquals(1, relisted.adapter.getData().size());
        assertEquals(stays.uid, relisted.adapter.getData().get(0).uid);
    }
}
