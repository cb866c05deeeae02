/*
 * Covers the three ways into the app from LoginActivity other than the SMS code. The first is the
 * toolbar password screen, the second is the chain of SMS screens that resets a forgotten
 * password, and the third is the one-tap screen, which reads the number from the shadowed
 * TelephonyManager. Each test registers the shared PHONE account through the app's own requests.
 * It then chains screens by opening the intent each one started, awaiting that intent wherever the
 * step waits on the backend. After each sign-in, SessionManager shows who is signed in.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.PHONE;
import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.dialog.PrivacyPolicyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config4.SessionManager;

/**
 * Sign-in from LoginActivity by account and password, by recovering a forgotten password, and by
 * one tap with the SIM's number.
 */
@RunWith(RobolectricTestRunner.class)
public class StartOtherLoginTest extends BackendScreens {

    /** LoginActivity's toolbar item opens the password screen. */
    AccountPwdLoginActivity openPasswordLogin() {
        // A fresh LoginActivity is built each time, so the intent read below is the one this tap
        // started.
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(R.id.account_pwd_login));
        return open(AccountPwdLoginActivity.class, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void accountAndPasswordSignIn() throws Exception {
        // Signed in and out once, with a password set through the SMS code.
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
        // After clearSession the password screen is still expected to show PHONE already filled
        // in.
        SessionManager.getInstance().clearSession();
        // A type "2" code is used by forgetpwd to set the password to secret123.
        UsersHomeActivityTest.call("/send/sms/verify", "zone", "86", "phone", PHONE, "type", "2");
        UsersHomeActivityTest.call("/users/forgetpwd", "zone", "86", "phone", PHONE,
                "smscode", backend.lastSmsCode(PHONE), "pwd", "secret123");

        AccountPwdLoginActivity activity = openPasswordLogin();
        assertEquals(PHONE, activity.binding.phoneNumber.getText().toString());
        activity.binding.password.setText("wrong1234");
        tap(activity.binding.login);
        // The lambda returns null until any toast exists, then returns the toast's message view.
        TextView toast = await(() -> ShadowToast.getLatestToast() == null ? null
                : (TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message));
        assertEquals("账号或密码错误", toast.getText().toString());
        // The rejected attempt must leave no one signed in.
        assertFalse(SessionManager.getInstance().isLoggedIn());

        activity.binding.password.setText("secret123");
        tap(activity.binding.login);
        Intent main = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(PHONE, SessionManager.getInstance().getLoginUser().phone);
    }

    @Test
    public void forgottenPasswordIsResetThroughTheSmsCode() throws Exception {
        StartSmsLoginTest.register(backend);

        AccountPwdLoginActivity passwordLogin = openPasswordLogin();
        tap(passwordLogin.binding.fogetPwd);
        Intent sent = shadowOf(passwordLogin).getNextStartedActivity();
        // The forgot-password entry starts the code request with captcha_type 2, which matches the
        // "type" 2 used with forgetpwd; the SMS sign-in uses 1.
        assertEquals(2, sent.getIntExtra("captcha_type", -1));
        SmsCaptchaRequestActivity request = open(SmsCaptchaRequestActivity.class, sent);
        request.binding.phone.setText(PHONE);
        tap(request.binding.next);

        // Each next screen appears only after the backend answers, so its intent is awaited rather
        // than read at once.
        SmsCaptchaSubmitActivity submit = open(SmsCaptchaSubmitActivity.class, await(() -> shadowOf(request).getNextStartedActivity()));
        // No button is tapped here: entering the code is enough for this screen to move on.
        submit.binding.smsCode.setText(backend.lastSmsCode(PHONE));
        RecoverPwdActivity recover = open(RecoverPwdActivity.class, await(() -> shadowOf(submit).getNextStartedActivity()));
        recover.binding.passwordInput.setText("newsecret1");
        tap(recover.binding.nextButton);

        Intent main = await(() -> shadowOf(recover).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(PHONE, SessionManager.getInstance().getLoginUser().phone);
    }

    @Test
    public void oneTapSignsInTheSimsNumberOrLeadsItToRegistration() throws Exception {
        StartSmsLoginTest.register(backend);
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimOperator("46000");

        // A number with no account goes on to registration with a code the backend takes.
        Intent next = oneTap(telephony, "13900000009");
        // The number has no account, so one-tap hands it to registration together with a zone and
        // an SMS code.
        assertEquals(RegisterBindWechatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000009", next.getStringExtra("phone"));
        UsersHomeActivityTest.call("/sms/verify", "zone", next.getStringExtra("phone_zone"),
                "phone", "13900000009", "code", next.getStringExtra("sms_code"));
        // Going on to registration stores no session.
        assertFalse(SessionManager.getInstance().isLoggedIn());

        // The same steps with the registered PHONE sign in and open the main screen.
        next = oneTap(telephony, PHONE);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, SessionManager.getInstance().getLoginUser().phone);
    }

    /** With the SIM's number, from LoginActivity to the one-tap screen and China Mobile's terms; what opens next. */
    Intent oneTap(TelephonyManager telephony, String number) throws Exception {
        // The line number is set before LoginActivity opens, because the one-tap screen reads it
        // when it is created.
        shadowOf(telephony).setLine1Number(number);
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.binding.localNumberLogin);
        SecverifyLoginActivity activity = open(SecverifyLoginActivity.class, shadowOf(login).getNextStartedActivity());
        // The number is shown masked: the first three digits, four stars, then the digits from
        // index 7 on. For 13900000009 this gives 139****0009.
        assertEquals(number.substring(0, 3) + "****" + number.substring(7), activity.binding.phone.getText().toString());
        tap(activity.binding.login);

        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.binding.agreementText.getText().toString().contains("中国移动认证服务条款"));
        // The box must be ticked before next, or the dialog does not go on.
        tap(dialog.binding.checkbox);
        tap(dialog.binding.nextButton);
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }
}
