/*
 * Holds the shared pieces the other screen tests import: the fixed PHONE, await, which runs the
 * main looper until a supplier gives a non-null value, and register, which creates the PHONE
 * account through the app's own SMS and register requests. The tests follow the SMS sign-in from
 * the consent checkbox and phone entry to LoginActivity starting SmsCaptchaSubmitActivity for a
 * result, then type the backend's last issued code. A known number reaches MainActivity. For a new
 * number, the submit screen returns a result to LoginActivity, which then starts registration.
 * Other tests check how the code field redraws, the main tabs, and that no code is sent before the
 * agreement is accepted.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.jiaoyou.dialog.PrivacyPolicyDialog;
import com.belvinex.jiaoyou.fragment.MainNavFragment01;
import com.belvinex.jiaoyou.fragment.MainNavFragment01_01;
import com.belvinex.jiaoyou.fragment.MainNavFragment02;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.RegisterRequest;
import com.belvinex.jiaoyou.net.SmsCaptchaRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.vcedittext.VerificationCodeEditText;

import java.time.Duration;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.config4.SessionManager;
import app.db.dao.StoreTestBase;
import backend.BackendServer;

/**
 * Sign-in with phone number and SMS code, from LoginActivity through SmsCaptchaSubmitActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class StartSmsLoginTest extends BackendScreens {
    static final String PHONE = "13800138000";

    /** Runs the main looper until the answer is there, for at most ten seconds. */
    static <T> T await(Supplier<T> answer) throws InterruptedException {
        // The deadline uses wall-clock time. If the supplier already has an answer, the looper is
        // not run at all.
        long end = System.currentTimeMillis() + 10000;
        T value = answer.get();
        while (value == null && System.currentTimeMillis() < end) {
            // idle runs whatever has been posted to the main looper. The short sleep gives
            // background work time to post its callbacks before the next check.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
            value = answer.get();
        }
        // On timeout the assertion fails with "no answer", so await never returns null.
        assertNotNull("no answer", value);
        return value;
    }

    /** The account the sign-in uses, registered through the app's own requests. */
    static UsersLoginModel register(BackendServer backend) throws InterruptedException {
        // Both callbacks of each request write into this single slot. Success writes true or the
        // model, while errors write the message text, so a failure shows up in the assertion as
        // that text.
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
        }.request(PHONE, "86", 0);
        assertEquals(Boolean.TRUE, await(() -> done[0]));
        // The slot is cleared so that the second await does not see the first request's answer.
        done[0] = null;
        new RegisterRequest() {
            @Override
            public void onPostExecute(UsersLoginModel model) {
                done[0] = model;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                done[0] = error.msg;
            }
        }.request("小明", "", PHONE, backend.lastSmsCode(PHONE), 1, 631152000000L, "", "", "86", "");
        // The instanceof check fails when an error message arrived instead of the model.
        assertTrue(await(() -> done[0]) instanceof UsersLoginModel);
        return (UsersLoginModel) done[0];
    }

    @Test
    public void smsCodeSignsInAndOpensMain() throws Exception {
        register(backend);

        LoginActivity login = open(LoginActivity.class, null);
        // The checkbox is ticked before next, so no privacy dialog appears; the last test covers
        // the unticked case.
        login.binding.agreementLayout.checkbox.performClick();
        login.binding.phone.setText(PHONE);
        assertTrue(login.binding.nextButton.isEnabled());
        login.binding.nextButton.performClick();

        ShadowActivity.IntentForResult sent = await(() -> shadowOf(login).getNextStartedActivityForResult());
        shadowOf(login).getNextStartedActivity();
        assertEquals(SmsCaptchaSubmitActivity.class.getName(), sent.intent.getComponent().getClassName());
        // Sign-in opens the code screen with captcha_type 1.
        assertEquals(1, sent.intent.getIntExtra("captcha_type", -1));

        SmsCaptchaSubmitActivity submit = open(SmsCaptchaSubmitActivity.class, sent.intent);
        // Typing the full code is enough to start verification; no button is tapped.
        submit.binding.smsCode.setText(backend.lastSmsCode(PHONE));

        Intent main = await(() -> shadowOf(submit).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SessionManager.getInstance().isLoggedIn());
        assertEquals(PHONE, SessionManager.getInstance().getLoginUser().phone);
    }

    @Test
    public void codeFieldSurvivesBeingAttachedAgainAndRedrawsWithItsSetters() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        login.binding.agreementLayout.checkbox.performClick();
        login.binding.phone.setText(PHONE);
        login.binding.nextButton.performClick();
        ShadowActivity.IntentForResult sent = await(() -> shadowOf(login).getNextStartedActivityForResult());
        VerificationCodeEditText code = open(SmsCaptchaSubmitActivity.class, sent.intent).binding.smsCode;
        // Removing the view and adding it back detaches and re-attaches it; after that it must
        // still lay out and take the setters below.
        ViewGroup parent = (ViewGroup) code.getParent();
        parent.removeView(code);
        parent.addView(code);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));

        code.setFigures(6);
        code.setVerCodeMargin(4);
        code.setSelectedBackgroundColor(android.R.color.black);
        code.setBottomSelectedColor(android.R.color.white);
        code.setBottomNormalColor(android.R.color.holo_red_dark);
        code.setBottomLineHeight(3);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        // With 6 figures and a margin of 4 there are 5 gaps, so each box is (width - 20) / 6 wide.
        // For example, a width of 500 gives 480 / 6 = 80.
        assertEquals((code.getWidth() - 4 * 5) / 6, code.itemWidth);
        // The setters take color resource ids, while the paints hold resolved colors, so
        // android.R.color.black becomes Color.BLACK.
        assertEquals(Color.BLACK, code.currentBoxPaint.getColor());
        assertEquals(Color.WHITE, code.selectedLinePaint.getColor());
        assertEquals(code.getContext().getColor(android.R.color.holo_red_dark), code.normalLinePaint.getColor());
        // setBottomLineHeight sets the stroke width of both the selected and the normal line
        // paint.
        assertEquals(3f, code.selectedLinePaint.getStrokeWidth(), 0f);
        assertEquals(3f, code.normalLinePaint.getStrokeWidth(), 0f);
    }

    @Test
    public void unknownNumberGoesOnToRegistration() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        login.binding.agreementLayout.checkbox.performClick();
        login.binding.phone.setText(PHONE);
        login.binding.nextButton.performClick();
        ShadowActivity.IntentForResult sent = await(() -> shadowOf(login).getNextStartedActivityForResult());
        shadowOf(login).getNextStartedActivity();

        SmsCaptchaSubmitActivity submit = open(SmsCaptchaSubmitActivity.class, sent.intent);
        // The code is kept so it can be compared with the sms_code extra passed on to
        // registration.
        String code = backend.lastSmsCode(PHONE);
        submit.binding.smsCode.setText(code);
        // For an unknown number the submit screen finishes instead of starting main, and no
        // session is saved.
        await(() -> submit.isFinishing() ? Boolean.TRUE : null);
        assertFalse(SessionManager.getInstance().isLoggedIn());

        // The two activities were built separately, so the submit screen's result code and intent
        // are handed to LoginActivity by hand. LoginActivity then starts registration, passing on
        // the phone and the code.
        shadowOf(login).receiveResult(sent.intent, shadowOf(submit).getResultCode(), shadowOf(submit).getResultIntent());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterBindWechatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone"));
        assertEquals(code, next.getStringExtra("sms_code"));
        assertEquals(Activity.RESULT_OK, shadowOf(submit).getResultCode());
    }

    @Test
    public void mainOpensOnTheRecommendTab() throws Exception {
        // The unread badge reads the conversation store.
        StoreTestBase.assumeNativeStore();
        // Borrows UsersHomeActivityTest's register with this backend to create two other users, so
        // the recommend list has at least two rows.
        UsersHomeActivityTest others = new UsersHomeActivityTest();
        others.backend = backend;
        others.register("13900000031");
        others.register("13900000032");
        SessionManager.getInstance().saveLogin(register(backend));

        MainActivity main = open(MainActivity.class, null);
        // The bottom navigation has four items, and the third carries the messages title.
        assertEquals(4, main.navigationView.getMenu().size());
        assertEquals("消息", main.navigationView.getMenu().getItem(2).getTitle().toString());
        assertTrue(main.fragments[0] instanceof MainNavFragment01);
        assertTrue(main.fragments[0].isVisible());

        // the recommended users show as rows; a tap on one opens their home
        MainNavFragment01_01 recommend = (MainNavFragment01_01) main.fragments[0].getChildFragmentManager().getFragments().get(0);
        RecyclerView.ViewHolder first = awaitRow(recommend.binding.recyclerView, 0);
        // The second row must be laid out as well, not only the first.
        assertNotNull(recommend.binding.recyclerView.findViewHolderForAdapterPosition(1));
        tap(first.itemView);
        Intent home = shadowOf(main).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(recommend.users.get(0).uid, home.getIntExtra("uid", 0));

        // Selecting tab 1 shows its fragment and hides fragment 0. The selected item id equals the
        // index 1.
        main.selectTab(1);
        assertTrue(main.fragments[1] instanceof MainNavFragment02);
        assertTrue(main.fragments[0].isHidden());
        assertEquals(1, main.navigationView.getSelectedItemId());
    }

    @Test
    public void codeIsSentOnlyAfterTheAgreementIsAccepted() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        // The checkbox is not ticked here, so next opens the privacy dialog instead of sending a
        // code.
        login.binding.phone.setText(PHONE);
        login.binding.nextButton.performClick();

        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming without ticking the box keeps the dialog and sends nothing.
        dialog.binding.nextButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // A null lastSmsCode means the backend has issued no code for PHONE.
        assertNull(backend.lastSmsCode(PHONE));

        dialog.binding.checkbox.performClick();
        dialog.binding.nextButton.performClick();
        ShadowActivity.IntentForResult sent = await(() -> shadowOf(login).getNextStartedActivityForResult());
        assertEquals(SmsCaptchaSubmitActivity.class.getName(), sent.intent.getComponent().getClassName());
        assertNotNull(backend.lastSmsCode(PHONE));
        // agreed records the consent that was given in the dialog.
        assertTrue(login.agreed);
    }
}
