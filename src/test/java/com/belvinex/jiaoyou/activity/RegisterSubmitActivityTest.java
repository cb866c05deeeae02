/*
 * Runs RegisterSubmitActivity against a BackendServer started for each test. setUp requests an SMS
 * code for StartSmsLoginTest.PHONE, then opens the screen with the phone, zone and the code the
 * backend last sent, the extras the code screen passes on. The tests fill in nickname, birthday
 * and gender, and may upload an avatar, then check either that submitting logs in and starts
 * MainActivity or that nothing is sent while fields are missing. tearDown closes the screen,
 * clears the session and the server property, and stops the backend, so each test starts logged
 * out.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.AvatarSelectorSheetDialogFragment;
import com.belvinex.jiaoyou.net.SmsCaptchaRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Calendar;

import app.config4.SessionManager;
import backend.BackendServer;

/**
 * Registration with the phone extras the code screen passes on, against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterSubmitActivityTest {
    BackendServer backend;
    ActivityController<RegisterSubmitActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0, null);
        // The app reaches the server through the jiaoyou.server property, set to whatever port the
        // server reports.
        System.setProperty("jiaoyou.server", "http://localhost:" + backend.port());
        Object[] done = new Object[1];
        new SmsCaptchaRequest() {
            @Override
            public void onPostExecute(Boolean ok) {
                done[0] = ok;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                done[0] = error.msg;
            }
        }.request(StartSmsLoginTest.PHONE, "86", 0);
        // setUp fails here if the code request errors: onErrorResult stores the message, which
        // does not equal TRUE.
        assertEquals(Boolean.TRUE, StartSmsLoginTest.await(() -> done[0]));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterSubmitActivity.class)
                .putExtra("phone", StartSmsLoginTest.PHONE).putExtra("phone_zone", "86")
                .putExtra("sms_code", backend.lastSmsCode(StartSmsLoginTest.PHONE));
        controller = Robolectric.buildActivity(RegisterSubmitActivity.class, intent).setup();
    }

    @After
    public void tearDown() {
        // Closes the screen through its lifecycle before the session and backend it used are
        // removed.
        controller.pause().stop().destroy();
        SessionManager.getInstance().clearSession();
        System.clearProperty("jiaoyou.server");
        backend.stop();
    }

    @Test
    public void submittedProfileRegistersAndOpensMain() throws Exception {
        RegisterSubmitActivity activity = controller.get();
        activity.binding.nicknameEdit.setText("小红");
        BackendScreens.tap(activity.binding.birthdayLay);
        // 完成 keeps the day the picker opens on, 25 years back
        BackendScreens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish));
        BackendScreens.tap(activity.binding.femaleLay);
        // the hint on choosing a gender: 确定 is its second button
        BackendScreens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        BackendScreens.tap(activity.binding.submit);

        Intent main = StartSmsLoginTest.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SessionManager.getInstance().isLoggedIn());
        assertEquals("小红", SessionManager.getInstance().getLoginUser().nickname);
        // Female is sent as sex 0, the value the femaleLay tap produces.
        assertEquals(0, SessionManager.getInstance().getLoginUser().sex);
        Calendar born = Calendar.getInstance();
        born.setTimeInMillis(SessionManager.getInstance().getLoginUser().birthday);
        // Only the year is checked, 25 years back from the current year, since the picker's
        // default day was kept.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 25, born.get(Calendar.YEAR));
    }

    @Test
    public void pickedAvatarIsUploadedAndServedBackForTheNewAccount() throws Exception {
        BackendScreens.agreePrivacy();
        // Storage permissions are granted up front so the avatar picker can go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RegisterSubmitActivity activity = controller.get();
        BackendScreens.tap(activity.binding.avatar);
        BackendScreens.tap(((AvatarSelectorSheetDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")).binding.selectedButton);
        BackendScreens.pick(activity, "avatar.jpg");

        activity.binding.nicknameEdit.setText("小红");
        activity.binding.birthdayLay.performClick();
        activity.binding.femaleLay.performClick();
        BackendScreens.tap(activity.binding.submit);

        Intent main = StartSmsLoginTest.await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        String avatarUrl = SessionManager.getInstance().getLoginUser().avatarUrl;
        // The served avatar is read over HTTP and compared byte for byte with the bytes of the
        // text "avatar.jpg".
        assertArrayEquals("avatar.jpg".getBytes(), new URL(avatarUrl).openStream().readAllBytes());
    }

    @Test
    public void missingBirthdayOrGenderSendsNothing() throws Exception {
        RegisterSubmitActivity activity = controller.get();
        activity.binding.nicknameEdit.setText("小红");
        // Submits first with no birthday or gender, then with a birthday but still no gender;
        // neither attempt may start a screen or log in.
        activity.binding.submit.performClick();
        activity.binding.birthdayLay.performClick();
        activity.binding.submit.performClick();
        // The sleep lets any request already sent come back, and idling the main looper gives its
        // callback the chance to start MainActivity before the checks.
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
