/*
 * Checks the choices LauncherActivity makes at start-up from the stored privacy consent and any
 * saved session. Unlike the other screen tests, this class starts its own backend for each test
 * and points the app at it through the jiaoyou.server system property. Each test builds the
 * activity from the package's launch intent and advances the main looper, with idleFor letting
 * delayed posts such as the splash timer run. tearDown clears the login user, the session id and
 * the property so that one test's state does not reach the next.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.belvinex.jiaoyou.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config4.AppConfigManager;
import app.config4.SessionManager;
import app.login.PreferenceUtils;
import backend.BackendServer;

/**
 * The start: LauncherActivity, launched as the manifest does, against the replacement backend.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLauncherTest {
    BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port; the port actually chosen is read back with port().
        backend = BackendServer.start(0, null);
        System.setProperty("jiaoyou.server", "http://localhost:" + backend.port());
    }

    @After
    public void tearDown() {
        // SessionManager is a singleton and sessionId is static, so both outlive a single test
        // unless reset here.
        SessionManager.getInstance().setLoginUser(null);
        SessionManager.sessionId = null;
        System.clearProperty("jiaoyou.server");
        backend.stop();
    }

    static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void firstStartAsksForPrivacyConsentThenGoesToLogin() throws Exception {
        // Clearing appInfo lets the fetch after consent be observed, because the await below waits
        // for the field to be filled again.
        AppConfigManager.appInfo = null;
        Intent launch = launcherIntent();
        // Confirms that the launch intent resolves to LauncherActivity.
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, launch).setup().get();
        shadowOf(getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", dialog);
        assertTrue(dialog.isShowing());
        // Nothing moves on before consent, even after the splash time.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The dialog's R.id.button gives consent. The three-second idle after the click lets the
        // delayed move to the next screen run.
        dialog.findViewById(R.id.button).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(PreferenceUtils.getBoolean2(activity, "is_agree_privacy", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_from_launcher", false));

        // Consent also fetches the app info, which carries the vendor push keys.
        StartSmsLoginTest.await(() -> AppConfigManager.appInfo);
        AppConfigManager config = AppConfigManager.getInstance();
        for (String key : new String[]{config.getMiAppId(), config.getMiAppKey(), config.getHuaweiAppId(), config.getOppoAppKey(),
                config.getOppoAppSecret(), config.getVpushAppId(), config.getVpushAppKey()}) {
            // Every key read from the fetched app info must be non-empty.
            assertFalse(key.isEmpty());
        }
    }

    @Test
    public void agreedAndLoggedOutGoesToLoginWithoutDialog() {
        // Consent is already stored, so the launcher skips the dialog and only waits out the
        // splash time.
        PreferenceUtils.putBoolean2(RuntimeEnvironment.getApplication(), "is_agree_privacy", true);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, launcherIntent()).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedSessionSignsInAgainAndOpensMain() throws Exception {
        PreferenceUtils.putBoolean2(RuntimeEnvironment.getApplication(), "is_agree_privacy", true);
        // saveLogin stores the session, and setLoginUser(null) then drops only the in-memory user.
        // The launcher must therefore sign in again from what was stored.
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
        SessionManager.getInstance().setLoginUser(null);

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class, launcherIntent()).setup().get();
        // Each poll advances the looper by 100 ms and then reads the next started intent, so both
        // the splash timer and the backend reply get time to run.
        Intent next = StartSmsLoginTest.await(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(activity).getNextStartedActivity();
        });
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(StartSmsLoginTest.PHONE, SessionManager.getInstance().getLoginUser().phone);
    }
}
