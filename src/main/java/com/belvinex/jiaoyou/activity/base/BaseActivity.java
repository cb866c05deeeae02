/*
 * Shared activity base that wires an optional toolbar into the support action bar, closes the
 * screen on the home button, and holds session flows that subclasses reuse: routing after login,
 * logout, SMS captcha requests behind a loading dialog, and a frozen-account notice. Both
 * setContentView overloads end in initToolbar, so the toolbar and title views are looked up only
 * after the layout is attached. A View passed directly is kept in rootView and searched first. The
 * loading dialog singleton is shown during captcha requests and is also dismissed in onDestroy, so
 * it does not outlive the activity.
 */
package com.belvinex.jiaoyou.activity.base;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.LoginActivity;
import com.belvinex.jiaoyou.activity.MainActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.SmsCaptchaRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import statusbar.StatusBarUtils;

import event.CodeMessageHolder;

import app.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import app.config4.SessionManager;

import app.login.DialogUtils;

public class BaseActivity extends AppCompatActivity {

    /**
     * Cached by getToolbar; it stays null until a layout containing R.id.actionbar has been set.
     */
    public Toolbar toolbar;
    public TextView toolbarTitle;
    /**
     * Assigned only by setContentView(View); when it is non-null, toolbar and title lookups search
     * it instead of the window.
     */
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status-bar icons are the default; BaseHomeActivity switches to light icons right
        // after this call.
        StatusBarUtils.setDarkIcons(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog that may still be showing, for example when a captcha request is
        // pending as the activity goes away.
        LoadingDialog.getInstance().dismiss();
    }

    public Toolbar getToolbar() {
        try {
            // The lookup runs only while the field is null; later calls return the cached view
            // even if the layout has changed since.
            if (toolbar == null) {
                if (rootView != null)
                    toolbar = rootView.findViewById(R.id.actionbar);
                else
                    toolbar = findViewById(R.id.actionbar);

                // Layouts without R.id.actionbar are left with no support action bar set here.
                if (toolbar != null)
                    setSupportActionBar(toolbar);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toolbar;
    }

    public TextView getToolbarTitle() {
        try {
            if (null == toolbarTitle) {
                if (rootView != null)
                    toolbarTitle = rootView.findViewById(R.id.toolbar_title);
                else
                    toolbarTitle = findViewById(R.id.toolbar_title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toolbarTitle;
    }

    @Override
    public void setContentView(int layoutResID) {
        // This path does not reach the setContentView(View) override, so rootView stays null and
        // lookups go through the activity's findViewById.
        super.setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
        initToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        rootView = view;
        initToolbar();
    }

    /**
     * Puts the black back icon on the toolbar, copies the toolbar's own title into the custom
     * title TextView, and hides the built-in title so it is not drawn twice; the title steps run
     * only when both views were found.
     */
    public void initToolbar() {
        getToolbar();
        getToolbarTitle();
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_black);
            if (toolbarTitle != null) {
                String title = toolbar.getTitle().toString();
                // An empty toolbar title leaves whatever text the title view already has from its
                // layout.
                if (!TextUtils.isEmpty(title)) {
                    this.toolbarTitle.setText(title);
                }
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayShowTitleEnabled(false);
                }
            }
        }
    }

    /**
     * 单击toolbar返回按钮时，结束Activity
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The navigation icon reports android.R.id.home once the toolbar is the support action
        // bar, so the back arrow finishes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 校验账号状态，保存登录信息并进入主页
     *
     * @param entity 登录用户实体信息
     */
    public void handleLoginSuccess(UsersLoginModel entity) {
        try {
            // A null entity is ignored without any feedback or navigation.
            if (entity == null) {
                return;
            }
            // Frozen accounts are not saved to the session; the dialog sends the user back to
            // login instead.
            if (entity.isFreeze) {
                showFreezeDialog();
            } else {
                SessionManager.getInstance().saveLogin(entity);
                boolean isHasChannel = false;
                try {
                    // Checks whether the channel MainActivity class exists; when it is absent the
                    // exception is caught and the flag stays false.
                    Class.forName("com.belvinex.channel.activity.MainActivity");
                    isHasChannel = true;
                } catch (Exception e) {
                    Log.d("test", "不存在渠道MainActivity");
                }
                // For example, reviewStatus 1 with the class present opens the channel screen,
                // while reviewStatus 1 without it, or any other status, opens the app's
                // MainActivity.
                if (entity.reviewStatus == 1 && isHasChannel) {
                    startActivity(new Intent(this, Class.forName("com.belvinex.channel.activity.MainActivity")));
                    // The home screen is started before the existing activities are finished.
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities(true);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出登录
     */
    public void logout() {
        try {
            // The session is cleared before navigating, so LoginActivity starts with no saved
            // login.
            app.config4.SessionManager.getInstance().clearSession();
            // Here the existing activities are finished first, and the login screen is then
            // started from this activity.
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            startActivity(new Intent(this, LoginActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求SMS验证码
     */
    public void requestSmsCaptcha(final String code, String phone, final String message, int type) {
        // The parameters are passed on in the order phone, code, type, which differs from this
        // method's own order. The dialog is shown before the request and dismissed in both
        // callbacks.
        try {
            LoadingDialog.getInstance().show(this, R.string.dialog_request_submit);
            SmsCaptchaRequest request = new SmsCaptchaRequest() {
                @Override
                public void onPostExecute(Boolean aBoolean) {
                    LoadingDialog.getInstance().dismiss();
                    //发布验证码发送成功的通知消息
                    EventBus.getDefault().post(new CodeMessageHolder(200, message));
                }

                @Override
                public void onErrorResult(ErrorResult err) {
                    LoadingDialog.getInstance().dismiss();
                    // On failure only the server's msg is toasted and no event is posted.
                    ToastUtils.showLong(err.msg);
                }
            };
            request.request(phone, code, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示账号封禁提示弹框
     */
    public void showFreezeDialog() {
        try {
            // setCancelable(false) on the returned dialog blocks back-press and outside-tap
            // dismissal, so the only way out is the OK button, which leads to goToLogin.
            DialogUtils.showRedSingleButtonDialogRes2(this, R.string.tips, R.string.account_freeze_tips, R.string.ok
                    , (dialog, which) -> goToLogin(dialog, which)).setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the freeze dialog, opens the login screen and finishes the activity stack.
     */
    private void goToLogin(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent(this, LoginActivity.class));
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities(true);
    }

    /**
     * 修改Toolbar返回按钮图标
     */
    public void setTintedNavigationIcon(@DrawableRes int resId, int color, int size) {
        // size is in dp: for example, 24 becomes a dp2px(24)-pixel square. SRC_ATOP recolors only
        // the opaque pixels. A resource that is not a BitmapDrawable, such as a vector, throws
        // ClassCastException, which is caught and logged, and the icon stays unchanged.
        try {
            Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, resId);
            if (drawable != null) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Resources resources = getResources();
                Drawable result = new BitmapDrawable(resources,
                        Bitmap.createScaledBitmap(bitmap, ConvertUtils.dp2px((float) size),
                                ConvertUtils.dp2px((float) size), true));
                result.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                // getToolbar may run the first lookup here and attach the toolbar as the support
                // action bar.
                getToolbar().setNavigationIcon(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
