/*
 * Collects the SMS code for a phone number passed in by Intent extras. Once the code view reports
 * a complete code, it submits it and branches on captchaType: registration goes on to
 * RegisterBindWechatActivity, login runs an SMS login, password recovery opens RecoverPwdActivity,
 * and binding sends a bind-phone request. A 60-second CountDownTimer created in
 * initDataAndCountdown hides the resend option until it finishes, and after a resend it restarts
 * only when a matching CodeMessageHolder arrives through EventBus, which is registered in onStart
 * and unregistered in onDestroy. The inner request classes share the activity's phone, phoneZone
 * and captchaType and the LoadingDialog singleton. Both back and the home button go through a
 * confirm dialog.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import app.login.DialogUtils;
import app.login.SmsCodeChecker;
import app.config4.SessionManager;
import app.ui.binding.SmsCaptchaSubmitBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.BindPhoneRequest;
import com.belvinex.jiaoyou.net.LoginSmsRequest;
import com.belvinex.jiaoyou.net.SmsCaptchaSubmitRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.belvinex.vcedittext.VerificationCodeView;

import event.CodeMessageHolder;
import event.PhoneBoundEvent;

import java.text.MessageFormat;

import app.dialog.LoadingDialog;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmsCaptchaSubmitActivity extends BaseActivity {
    public SmsCaptchaSubmitBinding binding;
    public String phone;//手机号
    public int captchaType;//0-注册 1-登录 2-找回密码 3-绑定手机
    public String phoneZone;
    /**
     * Created in initDataAndCountdown during onCreate, so onDestroy can cancel it with no null
     * check; onSendSmsEvent restarts this same instance.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set only by onLeaveConfirmed; onConfirmDialogDismissed reads it so the keyboard is not
     * reopened while the activity is finishing.
     */
    public boolean leaveConfirmed = false;

    @Override
    public void onResume() {
        super.onResume();
        // The code keyboard is requested 200 ms after each resume rather than inline; onPause
        // hides it again, so it reappears each time the screen returns to the foreground.
        new Handler().postDelayed(() -> {
            showCodeInputKeyboardOnResume();
        }, 200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SmsCaptchaSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initDataAndCountdown();
        setListeners();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            showExitDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(binding.smsCode);
        }
    }

    private void showCodeInputKeyboardOnResume() {
        KeyboardUtils.showSoftInput(binding.smsCode);
    }

    /**
     * The dialog fires this listener however it closes, so it runs after both buttons; after
     * Cancel leaveConfirmed is still false and the code keyboard is reopened 200 ms later, after
     * OK it stays closed.
     */
    private void onConfirmDialogDismissed(DialogInterface dialog) {
        if (!leaveConfirmed) {
            new Handler().postDelayed(this::showCodeInputKeyboard, 200);
        }
    }

    private void onLeaveConfirmed(DialogInterface dialog, int which) {
        leaveConfirmed = true;
        dialog.dismiss();
        finish();
    }

    /**
     * Static so it can serve as the Cancel button handler through a method reference; it only
     * closes the dialog.
     */
    public static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        // Pairs with the registration in onStart, which checks isRegistered first because onStart
        // runs every time the activity becomes visible again and a second register call for the
        // same subscriber would fail.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSmsEvent(CodeMessageHolder event) {
        try {
            // Events are shared across screens; only those whose msg equals this class's name, the
            // tag resendSmsCode sends with its request, are handled, so an event tagged by another
            // activity is ignored.
            if (!this.getClass().getName().equals(event.msg)) {
                return;
            }
            // On an accepted response the countdown row replaces the no-code row and the timer
            // restarts from 60 s; otherwise nothing changes and the resend option stays visible.
            if (SmsCodeChecker.checkSmsResponse(event)) {
                binding.countdownLay.setVisibility(View.VISIBLE);
                binding.noGetCode.setVisibility(View.GONE);
                countDownTimer.start();//开始计时
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showExitDialog() {
        KeyboardUtils.hideSoftInput(this);
        // The message follows captchaType: 1 uses back_tips_06, 2 back_tips_02, 3 back_tips_03,
        // and 0 or any other value back_tips_01. OK leaves the screen, Cancel only closes the
        // dialog.
        DialogUtils.showRedDialogRes(this, R.string.tips, captchaType == 1 ? R.string.back_tips_06 :
                captchaType == 2 ? R.string.back_tips_02 :
                        captchaType == 3 ? R.string.back_tips_03 :
                                R.string.back_tips_01, R.string.ok, this::onLeaveConfirmed,
                R.string.cancel, SmsCaptchaSubmitActivity::dismissDialog).setOnDismissListener(this::onConfirmDialogDismissed);
    }

    public final void initDataAndCountdown() {
        phone = getIntent().getStringExtra("phone");
        // A missing extra defaults to 0, the registration branch in SmsCaptchaSubmitTask.
        captchaType = getIntent().getIntExtra("captcha_type", 0);
        phoneZone = getIntent().getStringExtra("phone_zone");
        // A null or empty zone falls back to 86, so the label and every request carry a zone; for
        // example, phone 123 with no zone shows (+86)123.
        if (TextUtils.isEmpty(phoneZone)) phoneZone = "86";
        binding.phoneNumber.setText(MessageFormat.format("(+{0}){1}", phoneZone, phone));
        // 60000 ms total with 1000 ms ticks; onTick shows whole seconds by integer division, so
        // 59400 ms remaining displays 59.
        countDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.countdown.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the timer runs out the countdown row is hidden and the resend option shown
                // in its place.
                binding.countdownLay.setVisibility(View.GONE);
                binding.noGetCode.setVisibility(View.VISIBLE);
            }
        };
        // Started at once, so the resend option stays hidden for the first 60 s after the screen
        // opens.
        countDownTimer.start();//开始计时
    }

    private void showCodeInputKeyboard() {
        KeyboardUtils.showSoftInput(binding.smsCode);
    }

    public final void setListeners() {
        binding.smsCode.setOnVerificationCodeChangedListener(new VerificationCodeView.OnVerificationCodeChangedListener() {
            @Override
            public void onCodeComplete(CharSequence s) {
                // Runs once the view holds a full code: it hides the keyboard, opens the loading
                // dialog, and submits the code with the activity's phone, zone and type;
                // SmsCaptchaSubmitTask dismisses the dialog in both of its callbacks.
                if (KeyboardUtils.isSoftInputVisible(SmsCaptchaSubmitActivity.this)) {
                    KeyboardUtils.hideSoftInput(binding.smsCode);
                }
                LoadingDialog.getInstance().showLoading(SmsCaptchaSubmitActivity.this, R.string.dialog_request_submit);
                new SmsCaptchaSubmitTask().request(getPhone(SmsCaptchaSubmitActivity.this), getPhoneZone(SmsCaptchaSubmitActivity.this), s.toString(), getCaptchaType(SmsCaptchaSubmitActivity.this));
            }

            @Override
            public void onCodeChanged(CharSequence s, int start, int before, int count) {

            }
        });
        binding.renewSend.setOnClickListener(this::resendSmsCode);
    }

    private void resendSmsCode(View view) {
        // Passes this class's name as the tag that onSendSmsEvent later matches; the timer is not
        // restarted here, only when that event reports success.
        requestSmsCaptcha(phoneZone, phone, SmsCaptchaSubmitActivity.this.getClass().getName(), captchaType);
    }

    public static String getPhone(SmsCaptchaSubmitActivity activity) {
        return activity.phone;
    }

    public static String getPhoneZone(SmsCaptchaSubmitActivity activity) {
        return activity.phoneZone;
    }

    public static int getCaptchaType(SmsCaptchaSubmitActivity activity) {
        return activity.captchaType;
    }

    /**
     * Handles the code check result. The entered code is read again from the view rather than
     * taken from the submit call, and captchaType picks the next step.
     */
    public class SmsCaptchaSubmitTask extends SmsCaptchaSubmitRequest {
        private void hideCodeKeyboard() {
            KeyboardUtils.showSoftInput(binding.smsCode);
        }

        @Override
        public void onPostExecute(String data) {
            LoadingDialog.getInstance().dismissLoading();
            String phone = getPhone(SmsCaptchaSubmitActivity.this);
            // getText() may return null, so an empty string is used instead.
            String smsCode = null == binding.smsCode.getText() ? "" : binding.smsCode.getText().toString();
            String phoneZone = getPhoneZone(SmsCaptchaSubmitActivity.this);
            if (getCaptchaType(SmsCaptchaSubmitActivity.this) == 0) {
                navigateToRegisterBindWechat(SmsCaptchaSubmitActivity.this);
            } else if (getCaptchaType(SmsCaptchaSubmitActivity.this) == 1) {
                //SMS后直接登录,使用当前方法调用接口进行短信登录
                LoadingDialog.getInstance().showLoading(SmsCaptchaSubmitActivity.this, R.string.dialog_request_submit);
                // Reopens the loading dialog that was just dismissed; SmsLoginRequest dismisses it
                // on success and on any error other than 406. The two trailing empty strings fill
                // the remaining request parameters.
                new SmsLoginRequest().request(phone, phoneZone, smsCode, "", "");
            } else if (getCaptchaType(SmsCaptchaSubmitActivity.this) == 2) {
                Intent intent = new Intent(SmsCaptchaSubmitActivity.this, RecoverPwdActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("phone_zone", phoneZone);
                intent.putExtra("sms_code", smsCode);
                startActivity(intent);
            } else if (getCaptchaType(SmsCaptchaSubmitActivity.this) == 3) {
                // No loading dialog is opened here because BindPhoneSubmitRequest.request opens it
                // itself.
                new BindPhoneSubmitRequest().request(phone, smsCode, phoneZone);
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialog.getInstance().dismissLoading();
            ToastUtils.showLong(error.msg);
            // Clears the entered code so it can be typed again.
            binding.smsCode.setText("");
            new Handler().postDelayed(this::hideCodeKeyboard, 200);
        }
    }

    /**
     * Every request opens the loading dialog first. onPostExecute and onErrorResult dismiss it.
     */
    public class BindPhoneSubmitRequest extends BindPhoneRequest {
        @Override
        public Call request(String phone, String smsCode, String phoneZone) {
            LoadingDialog.getInstance().showLoading(SmsCaptchaSubmitActivity.this, R.string.dialog_request_submit);
            return super.request(phone, smsCode, phoneZone);
        }

        @Override
        public void onPostExecute(String phone) {
            try {
                LoadingDialog.getInstance().dismissLoading();
                // A null or empty phone in the response is treated as no change: nothing is saved,
                // no event is posted, and the screen stays.
                if (!TextUtils.isEmpty(phone)) {
                    // Updates the cached login user and saves it, then notifies subscribers with
                    // PhoneBoundEvent before navigating.
                    SessionManager.getInstance().getLoginUser().phone = phone;
                    SessionManager.getInstance().saveUserInfo(SessionManager.getInstance().getLoginUser());
                    EventBus.getDefault().post(new PhoneBoundEvent());
                    Intent intent = new Intent(SmsCaptchaSubmitActivity.this, SecurityCenterActivity.class);
                    // CLEAR_TOP brings back an existing SecurityCenterActivity in the task and
                    // removes the activities above it, this one included.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    ToastUtils.showLong(R.string.bind_success);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            LoadingDialog.getInstance().dismissLoading();
            ToastUtils.showLong(error.msg);
        }
    }

    public class SmsLoginRequest extends LoginSmsRequest {
        @Override
        public void onPostExecute(UsersLoginModel data) {
            try {
                LoadingDialog.getInstance().dismissLoading();
                SmsCaptchaSubmitActivity.handleLoginResult(SmsCaptchaSubmitActivity.this, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // Code 406 switches the flow to registration: captchaType is set to 0, and the phone,
            // new type, entered code and zone are returned to the caller as RESULT_OK before
            // finishing.
            if (406 == error.code) {
                setCaptchaType(SmsCaptchaSubmitActivity.this, 0);
                Intent intent = new Intent();
                intent.putExtra("phone", getPhone(SmsCaptchaSubmitActivity.this));
                intent.putExtra("captcha_type", getCaptchaType(SmsCaptchaSubmitActivity.this));
                intent.putExtra("sms_code", null == binding.smsCode.getText() ? "" : binding.smsCode.getText().toString());
                intent.putExtra("phone_zone", getPhoneZone(SmsCaptchaSubmitActivity.this));
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                LoadingDialog.getInstance().dismissLoading();
                ToastUtils.showLong(error.msg);
            }
        }
    }

    /**
     * Forwards phone, zone and the entered code; finish() removes this screen, so going back from
     * registration does not return here.
     */
    public final void goToRegisterBindWechat() {
        try {
            String phone = this.phone;
            String smsCode = null == binding.smsCode.getText() ? "" : binding.smsCode.getText().toString();
            String phoneZone = this.phoneZone;
            Intent intent = new Intent(this, RegisterBindWechatActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("phone_zone", phoneZone);
            intent.putExtra("sms_code", smsCode);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Assigns the new type and returns it as the value of the assignment.
     */
    public static int setCaptchaType(SmsCaptchaSubmitActivity activity, int type) {
        return activity.captchaType = type;
    }

    public static void handleLoginResult(SmsCaptchaSubmitActivity activity, UsersLoginModel users) {
        activity.handleLoginSuccess(users);
    }

    public static void navigateToRegisterBindWechat(SmsCaptchaSubmitActivity activity) {
        activity.goToRegisterBindWechat();
    }
}
