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
import com.belvinex.jiaoyou.net.BindWechatRequest;
import com.belvinex.jiaoyou.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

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

    /** Installs a package under WeChat's name, so the SDK finds the app, and returns the login screen with the request WeChat got. */
    SendAuth.Req tapWechat(LoginActivity login) {
        tap(login.binding.agreementLayout.checkbox);
        tap(login.binding.thirdAccountLayout.wechatLogin);
        Intent toWechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWechat.getComponent().getPackageName());
        return new SendAuth.Req(toWechat.getExtras());
    }

    /** WeChat's answer to an authorization request, sent to the app's WXEntryActivity as WeChat sends it. */
    void answer(SendAuth.Req req, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = req.state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.content = "weixin://sendresp?appid=";
        Context wechat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(wechat, args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        open(WXEntryActivity.class, intent);
    }

    @org.junit.Before
    public void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    @Test
    public void linkedWechatSignsInAndOpensMain() throws Exception {
        UsersLoginModel me = StartSmsLoginTest.register(backend);
        SessionManager.getInstance().saveLogin(me);
        Object[] done = new Object[1];
        new BindWechatRequest() {
            @Override
            public void onPostExecute(com.belvinex.jiaoyou.model.UsersSsoModel sso) {
                done[0] = sso;
            }
        }.request("wx-of-13800138000");
        await(() -> done[0]);
        SessionManager.getInstance().clearSession();

        LoginActivity login = open(LoginActivity.class, null);
        answer(tapWechat(login), 0, "wx-of-13800138000");

        Intent main = await(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(me.uid, SessionManager.getInstance().getLoginUser().uid);
    }

    @Test
    public void cancelledAuthorizationSaysSo() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        answer(tapWechat(login), SendAuth.Resp.ErrCode.ERR_USER_CANCEL, null);

        Toast toast = await(ShadowToast::getLatestToast);
        assertEquals(login.getString(R.string.cancel_authorize), ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse(SessionManager.getInstance().isLoggedIn());
    }
}
