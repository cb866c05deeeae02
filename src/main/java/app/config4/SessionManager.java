/*
 * Holds the logged-in user and session id in static fields, backed by preferences so they outlast
 * a restart, and drives the login UI. saveLogin writes a user to both memory and preferences.
 * getSessionId and getLoginUser fall back to preferences when memory is empty. clearSession
 * empties both and signs out of IM. onLoginInvalid, showLoginDialog and gotoLogin finish all open
 * activities and send the user to LoginActivity.
 */
package app.config4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.activity.LoginActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.model.WalletModel;

import java.nio.charset.StandardCharsets;

import mehdi.sakout.fancybuttons.FancyButton;

import com.google.gson.Gson;

import event.WalletModelHolder;

import app.im.dispatch.IMClientManager;

import app.login.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

public class SessionManager {

    public static SessionManager instance;
    public static String sessionId;
    public static UsersLoginModel loginUser;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }


    /**
     * 清除全部用户信息
     */
    public void clearSession() {
        try {
            // Empty strings are written rather than keys removed, and readers treat empty as
            // absent via TextUtils.isEmpty. login_account and login_phone are left as they are.
            PreferenceUtils.putString2(MyApplication.getInstance(),"login_sessionid","");
            PreferenceUtils.putString2(MyApplication.getInstance(),"login_userinfo","");
            setLoginUser(null);
            // Assigned directly because setSessionId ignores empty values and cannot clear the id.
            sessionId = null;
            IMClientManager.getInstance().logout2(); // 退出IM
            IMClientManager.getInstance().releaseClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UsersLoginModel getLoginUser() {
        // A null user triggers a load from preferences, and that load itself needs a session id.
        // Without one, this keeps returning null and retries the load on every call.
        if (loginUser == null) {
            loadUserInfo();
        }
        return loginUser;
    }

    public void setLoginUser(UsersLoginModel loginUser) {
        SessionManager.loginUser = loginUser;
    }


    /**
     * Resolution order is the in-memory id, then the in-memory user's sessionId, then the cached
     * login_sessionid; the first non-empty one is kept in memory. Preferences are still read on
     * every call.
     */
    public String getSessionId() {
        if (TextUtils.isEmpty(sessionId)) {
            if (loginUser != null) {
                sessionId = loginUser.sessionId;
            }
        }

        //会话ID不存在则从缓存取
        String sessionIdCache = PreferenceUtils.getString2(MyApplication.getInstance(),"login_sessionid");
        if (TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(sessionIdCache)) {//只有缓存存在
            sessionId = sessionIdCache;
        }

        return sessionId;
    }


    public final void setSessionId(String value) {
        // Empty or null values are ignored, so this can set the id but never clear it.
        if (!TextUtils.isEmpty(value)) {
            sessionId = value;
        }
    }


    //==============================================================================================
    // *********** 辅助方法
    //==============================================================================================

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getSessionId());
    }


    public void loadUserInfo() {
        try {
            if (isLoggedIn()) {
                String info = PreferenceUtils.getString2(MyApplication.getInstance(),"login_userinfo");
                if (!TextUtils.isEmpty(info)) {
                    // The stored form is Base64 of the user's JSON, matching saveUserInfo. A bad
                    // Base64 or JSON string is caught and leaves loginUser unchanged.
                    UsersLoginModel userModel = new Gson().fromJson(new String(EncodeUtils.base64Decode(info),StandardCharsets.UTF_8), UsersLoginModel.class);
                    if (userModel != null) {
                        setLoginUser(userModel);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存用户信息
     */
    public void saveLogin(UsersLoginModel user) {
        try {
            if (user != null) {

                // The account key prefers the phone number and falls back to the uid as text. For
                // example, a user with uid 42 and no phone stores "42".
                String account = String.valueOf(user.uid);
                if (!TextUtils.isEmpty(user.phone)) {
                    account = user.phone;
                }

                PreferenceUtils.putString2(MyApplication.getInstance(),"login_account",account);//账号 手机号
                PreferenceUtils.putString2(MyApplication.getInstance(),"login_phone",user.phone);//手机号码
                PreferenceUtils.putString2(MyApplication.getInstance(),"login_sessionid",user.sessionId);

                saveUserInfo(user);

                setLoginUser(user);
                // setSessionId skips an empty user.sessionId, so a user without one keeps any
                // earlier in-memory id.
                setSessionId(user.sessionId);//同步数据
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存登录用户信息
     */
    public void saveUserInfo(UsersLoginModel user) {
        try {
            if (user != null) {
                // getBytes() uses the platform default charset, which on Android is UTF-8,
                // matching the UTF-8 decode in loadUserInfo.
                String json = EncodeUtils.base64Encode2String(new Gson().toJson(user).getBytes());
                PreferenceUtils.putString2(MyApplication.getInstance(),"login_userinfo", json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }






    /**
     * 更新登录用户的钱包信息
     */
    public void updateWallet(WalletModel walletModel) {
        try {
            // Once the user is loaded, every getLoginUser call returns the same object. The field
            // updates therefore land on the user that is then re-saved, and listeners receive the
            // wallet through a WalletModelHolder event.
            if (SessionManager.getInstance().getLoginUser() != null && walletModel != null) {
                SessionManager.getInstance().getLoginUser().isMember = walletModel.isMember;
                SessionManager.getInstance().getLoginUser().memberDeadline = walletModel.memberDeadline;
                SessionManager.getInstance().getLoginUser().wallet = walletModel;
                SessionManager.getInstance().saveUserInfo(SessionManager.getInstance().getLoginUser());
                EventBus.getDefault().post(new WalletModelHolder(walletModel));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 登录失效
     */
    public final void onLoginInvalid() {
        try {
            ToastUtils.showShort(R.string.login_invalid_tips);
            SessionManager.getInstance().clearSession();
            ActivityUtils.finishAllActivities();
            Intent i = new Intent(NavigationManager.getInstance().getContext(), LoginActivity.class);
            // The new-task flag lets startActivity work from a context that is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NavigationManager.getInstance().getContext().startActivity(i);//跳转登录页面
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示登录对话框
     */
    public void showLoginDialog() {
        try {
            Activity act = ActivityUtils.getTopActivity();
            if (act != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(act);
                View inflate = LayoutInflater.from(act).inflate(R.layout.dialog_view_02, null);
                FancyButton buttonLoginNow = inflate.findViewById(R.id.button);//立即登录

                // Not cancelable, so back presses and outside taps do not close it. Only the
                // button dismisses it, and then it navigates to login.
                builder.setCancelable(false);
                builder.setView(inflate);//设置dialog 的view
                Dialog dialog = builder.create();
                //Window窗口
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg);
                }
                dialog.show();

                buttonLoginNow.setOnClickListener(v -> {
                    dialog.dismiss();
                    gotoLogin(v);
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finishes every open activity and starts LoginActivity in a new task. Unlike onLoginInvalid,
     * it does not clear the session.
     */
    public static void gotoLogin(View view) {
        ActivityUtils.finishAllActivities();
        Intent i = new Intent(NavigationManager.getInstance().getContext(), LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NavigationManager.getInstance().getContext().startActivity(i);
    }


}
