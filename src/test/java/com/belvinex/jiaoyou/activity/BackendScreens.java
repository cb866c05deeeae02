package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.MyApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.config2.ApiUrls;
import app.config4.ConfigManager;
import app.config4.ServerTimeManager;
import app.config4.SessionManager;
import app.store.BoxStoreProvider;
import backend.BackendServer;

/** Screens opened as the app opens them, against the replacement backend started in-process. */
public abstract class BackendScreens {
    BackendServer backend;
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(0, null);
        System.setProperty("jiaoyou.server", "http://localhost:" + backend.port());
        // as in a new process: no server time synced yet. One synced in an earlier test counts on from
        // Robolectric's uptime clock, which restarts in each test, so it would stand seconds behind.
        ServerTimeManager.instance = null;
    }

    @After
    public void closeScreens() {
        // EventBus sends no new main-looper message for its events while its last one waits; Robolectric
        // empties the main looper between tests, so one left there would stall the bus for later tests.
        shadowOf(getMainLooper()).idle();
        // Screens left open would stay subscribed to the bus and answer the next test's events.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        SessionManager.getInstance().clearSession();
        if (BoxStoreProvider.boxStore != null) {
            BoxStoreProvider.boxStore.close();
            BoxStoreProvider.boxStore = null;
        }
        System.clearProperty("jiaoyou.server");
        backend.stop();
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the screen this one started last. */
    <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " not started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** MainActivity as sign-in opens it (its unread badge reads the store), past its request for the location. */
    MainActivity openMain(UsersLoginModel me) {
        ChatActivityTest.assumeNativeStore();
        SessionManager.getInstance().saveLogin(me);
        MainActivity main = open(MainActivity.class, null);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        return main;
    }

    /**
     * The row at this position, scrolled into the list, once the list holds its answer: until then a
     * list that is filled over the network shows its adapter's empty view, which BaseQuickAdapter
     * counts as position 0.
     */
    public static RecyclerView.ViewHolder awaitRow(RecyclerView list, int position) throws InterruptedException {
        return StartSmsLoginTest.await(() -> {
            list.scrollToPosition(position);
            shadowOf(getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            return row == null || row.getItemViewType() == BaseQuickAdapter.EMPTY_VIEW ? null : row;
        });
    }

    /** A finger's tap on the middle of a view that shows, through its window as a touch arrives. */
    public static void tap(View view) {
        shadowOf(getMainLooper()).idle();
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        // scrolled into sight first, as a user would
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        view.getRootView().dispatchTouchEvent(down);
        view.getRootView().dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * The app as LauncherActivity leaves it once the privacy terms are agreed: the config fetched
     * and the OSS client built on this backend; and the phone has been up a while, as the album
     * takes an open within 600 ms of its last by the uptime clock, which restarts in each test.
     */
    static void agreePrivacy() throws Exception {
        ((MyApplication) RuntimeEnvironment.getApplication()).initAfterPrivacyAgreed();
        StartSmsLoginTest.await(() -> ConfigManager.getInstance().getConfig().getOSSPath().equals(ApiUrls.base() + "/") ? true : null);
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /**
     * The album the screen opened answers: the user picked these files (each holding its name),
     * handed to the listener the app gave the album. A pick takes the user a second: the album
     * takes an open within 600 ms of its last for a double tap.
     */
    static void pick(Activity from, String... names) throws Exception {
        assertEquals(PictureSelectorSupporterActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            File file = new File(from.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            picked.add(LocalMedia.generateLocalMedia(from, file.getPath()));
        }
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        shadowOf(getMainLooper()).idle();
    }
}
