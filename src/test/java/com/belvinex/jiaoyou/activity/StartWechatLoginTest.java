/*
 * Signs in through WeChat from the login screen with no WeChat app present. setUp registers a
 * package under WeChat's name, and tapping the login screen's WeChat button then starts an
 * activity in that package. wechatAnswer reads that request, builds the matching SendAuth
 * response, and has the WeChat SDK deliver it as if it came from WeChat, returning the
 * WXEntryActivity intent for the test to open. One test first binds a code to a registered user
 * and expects MainActivity with that user signed in; the other answers with a cancellation and
 * expects a toast and no session.
 */
package com.belvinex.jiaoyou.activity;

import static com.belvinex.jiaoyou.activity.StartSmsLoginTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.UsersSsoModel;
import com.belvinex.jiaoyou.net.BindWechatRequest;
import com.belvinex.jiaoyou.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config4.SessionManager;

/**
 * Sign-in with WeChat from LoginActivity. WeChat can't be had: a package of its name stands in the
 * device's package list, and its answer reaches WXEntryActivity the way the WeChat app sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWechatLoginTest extends BackendScreens {

    @Before
    public void setUp() {
        installWechat();
    }

    /** A package under WeChat's name, so the SDK finds the app. */
    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /**
     * WeChat's answer to the authorization request the app sent it, as WeChat sends it to the
     * app's WXEntryActivity: the intent to open.
     */
    static Intent wechatAnswer(int errCode, String code) {
        // The request the WeChat button sent is the application's next started activity; checking
        // its package catches a tap that opened something else.
        Intent toWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // Rebuilding the request from its extras copies its state into the answer, so the answer
        // carries the same state the request did.
        resp.state = new SendAuth.Req(toWechat.getExtras()).state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The token key and the content are set on the args as the SDK's send expects from WeChat,
        // since the delivered intent is built from these args.
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.content = "weixin://sendresp?appid=";
        // A context that reports WeChat's package name makes the delivered message appear to come
        // from WeChat rather than from the app itself.
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        // send must report success; what it delivered is then the application's next started
        // activity, which has to target WXEntryActivity.
        assertTrue(MMessageActV2.send(wechat, args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void linkedWechatSignsInAndOpensMain() throws Exception {
        // Binding the code while signed in as the new user links that code to them on the backend;
        // the session is cleared afterwards so the login screen starts signed out.
        UsersLoginModel me = StartSmsLoginTest.register(backend);
        SessionManager.getInstance().saveLogin(me);
        Object[] done = new Object[1];
        new BindWechatRequest() {
            @Override
            public void onPostExecute(UsersSsoModel sso) {
                done[0] = sso;
            }
        }.request("wx-of-13800138000");
        await(() -> done[0]);
        SessionManager.getInstance().clearSession();

        LoginActivity login = open(LoginActivity.class, null);
        tap(login.binding.agreementLayout.checkbox);
        tap(login.binding.thirdAccountLayout.wechatLogin);
        // The answer carries the same code that was bound, so the backend can resolve it to the
        // registered user.
        open(WXEntryActivity.class, wechatAnswer(0, "wx-of-13800138000"));

        Intent main = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The signed-in user must be the one registered above, not merely some session.
        assertEquals(me.uid, SessionManager.getInstance().getLoginUser().uid);
    }

    @Test
    public void cancelledAuthorizationSaysSo() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.binding.agreementLayout.checkbox);
        tap(login.binding.thirdAccountLayout.wechatLogin);
        // A cancelled answer has no code to exchange.
        open(WXEntryActivity.class, wechatAnswer(SendAuth.Resp.ErrCode.ERR_USER_CANCEL, null));

        Toast toast = await(ShadowToast::getLatestToast);
        assertEquals(login.getString(R.string.cancel_authorize), ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
