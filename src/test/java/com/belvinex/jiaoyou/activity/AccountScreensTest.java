/*
 * Drives the settings screens by taps against the per-test backend from BackendScreens, then
 * checks the result at the server with direct requests. The helpers read back a session check, the
 * latest toast and a dialog's message, each waiting through StartSmsLoginTest.await until a value
 * exists. Each test registers a fresh user and either opens MainActivity or stores the login and
 * opens a screen directly.
 */
package com.belvinex.jiaoyou.activity;

import static android.os.Looper.getMainLooper;
import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.fragment.MainNavFragment04;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.LoginRequest;
import com.belvinex.jiaoyou.net.LoginSessionRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.jiaoyou.wxapi.WXEntryActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config4.SessionManager;

/**
 * The account jobs of the settings: sign out, clear cache, ask to delete the account, set the
 * password, link WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends BackendScreens {

    /** The server's answer to a session check with this session: the user, or the error. */
    static Object session(String sessionId) throws Exception {
        // The request uses this static session id, so an old id can be checked after sign-out.
        SessionManager.sessionId = sessionId;
        // A one-element array, because the anonymous callbacks cannot assign a local variable; the
        // wait ends once either callback fills it.
        Object[] answer = new Object[1];
        new LoginSessionRequest() {
            @Override
            public void onPostExecute(UsersLoginModel model) {
                answer[0] = model;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                answer[0] = error;
            }
        }.request();
        return await(() -> answer[0]);
    }

    static String toast() throws Exception {
        // Waits until a toast has been shown, then reads the text of its message view.
        Toast toast = await(ShadowToast::getLatestToast);
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void signOutOpensLoginAndEndsTheSessionAtTheServer() throws Exception {
        UsersLoginModel me = StartSmsLoginTest.register(backend);
        MainActivity main = openMain(me);
        // a new account is first asked for a password
        shadowOf(main).getNextStartedActivity();
        // The navigation item with id 3 shows the fragment held at index 3, which holds the
        // settings entry.
        tap(main.navigationView.findViewById(3));
        tap(((MainNavFragment04) main.fragments[3]).binding.setting);
        // Fails unless the settings screen was the one started.
        SettingActivity setting = follow(main, SettingActivity.class);

        tap(setting.binding.quitLay);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // the dialog's list takes no tap through the window here: its row is clicked as FeedbackActivityTest does
        ListView items = dialog.getListView();
        // The first row is the sign-out entry, checked by its label before it is clicked.
        assertEquals("退出登录", items.getAdapter().getItem(0).toString());
        items.performItemClick(items.getChildAt(0), 0, items.getAdapter().getItemId(0));

        // Sign-out starts the login screen, possibly after a network round trip, hence the wait.
        Intent login = await(() -> shadowOf(setting).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(SessionManager.getInstance().isLoggedIn());
        // The server now rejects the old session with 401, so it was ended there and not only on
        // the device.
        assertEquals(401, ((ErrorResult) session(me.sessionId)).code);
    }

    @Test
    public void clearCacheAndDeleteAccountConfirmFirst() throws Exception {
        // A stored login is enough here; MainActivity and its startup requests are not needed.
        SessionManager.getInstance().saveLogin(StartSmsLoginTest.register(backend));
        SettingActivity setting = open(SettingActivity.class, null);

        tap(setting.binding.clearCacheView);
        AlertDialog clear = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(setting.getString(R.string.clear_cache_tips), message(clear));
        tap(clear.getButton(DialogInterface.BUTTON_POSITIVE));
        // Lets delayed main-looper work run so the success toast has been posted before it is
        // read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(setting.getString(R.string.clear_cache_success), toast());

        tap(setting.binding.destroyAccount);
        AlertDialog destroy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(setting.getString(R.string.destroy_account_tips_content), message(destroy));
        // its buttons: 取消 first, then 确定
        tap(destroy.getButton(DialogInterface.BUTTON_NEGATIVE));
        // The second dialog appears only after the first is dismissed and delayed work has run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        AlertDialog submitted = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(setting.getString(R.string.destroy_account_account_tips_content), message(submitted));
        tap(submitted.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("已提交注销申请", toast());
    }

    @Test
    public void firstPasswordMustBeLongEnoughAndIsStoredAtTheServer() throws Exception {
        UsersLoginModel me = StartSmsLoginTest.register(backend);
        MainActivity main = openMain(me);
        // A new account's main screen starts the password screen with from_type 1, the
        // first-password case.
        Intent first = shadowOf(main).getNextStartedActivity();
        assertEquals(1, first.getIntExtra("from_type", 0));
        ModifyPasswordActivity password = open(ModifyPasswordActivity.class, first);

        // Seven characters leave the confirm button disabled; the nine below enable it.
        password.binding.passwordView.setText("1234567");
        assertFalse(password.binding.okButton.isEnabled());
        password.binding.passwordView.setText("secret123");
        tap(password.binding.okButton);
        assertEquals(password.getString(R.string.setting_success), toast());
        assertTrue(password.isFinishing());

        Object[] answer = new Object[1];
        // Signing in with phone, country code 86 and the new password proves the server stored it:
        // the uid comes back on success, the error message otherwise, which then shows in the
        // assertion failure.
        new LoginRequest() {
            @Override
            public void onPostExecute(UsersLoginModel model) {
                answer[0] = model.uid;
            }

            @Override
            public void onErrorResult(ErrorResult error) {
                answer[0] = error.msg;
            }
        }.request(StartSmsLoginTest.PHONE, "86", "secret123");
        assertEquals(me.uid, await(() -> answer[0]));
    }

    @Test
    public void wechatLinkIsBoundAndUnboundAtTheServer() throws Exception {
        // WeChat counts as installed, so the bind button hands off to it instead of stopping.
        StartWechatLoginTest.installWechat();
        UsersLoginModel me = StartSmsLoginTest.register(backend);
        SessionManager.getInstance().saveLogin(me);
        SecurityCenterActivity security = open(SecurityCenterActivity.class, null);
        tap(security.binding.bindWechat);
        AccountBindStatusActivity status = follow(security, AccountBindStatusActivity.class);
        assertEquals(status.getString(R.string.not_bind_account_info, "微信"), status.binding.bindPhoneInfo.getText().toString());

        tap(status.binding.bindPhoneBtn);
        // Stands in for WeChat answering the app with result 0 and code wx-code-1 through the
        // app's callback activity.
        open(WXEntryActivity.class, StartWechatLoginTest.wechatAnswer(0, "wx-code-1"));
        // Waits until the status text shows the bound account, which happens only after the server
        // answers.
        await(() -> status.binding.bindPhoneInfo.getText().toString().equals(status.getString(R.string.bind_account_info, "微信", "wx-code-1")) ? true : null);
        // The backend records the code as the account's WeChat openid.
        assertEquals("wx-code-1", ((UsersLoginModel) session(me.sessionId)).sso.wechatOpenid);
        // The security screen, still open underneath, already shows the bound state.
        assertEquals(status.getString(R.string.already_bind), security.binding.bindWechat.getRightText().getText().toString());

        // A second tap on the same button unbinds.
        tap(status.binding.bindPhoneBtn);
        await(() -> status.binding.bindPhoneInfo.getText().toString().equals(status.getString(R.string.not_bind_account_info, "微信")) ? true : null);
        // After unbinding the server reports no WeChat openid.
        assertTrue(TextUtils.isEmpty(((UsersLoginModel) session(me.sessionId)).sso.wechatOpenid));
    }
}
