/*
 * Runs the splash screen and gates startup on a stored privacy-consent flag. onCreate reads
 * "is_agree_privacy": without it, a non-cancelable dialog with clickable agreement and policy
 * links must be accepted before the launch flow runs. The launch flow records startTime, then
 * either fires a session login request when SessionManager reports a logged-in user, or goes
 * straight to the delayed jump to LoginActivity. Both paths measure elapsed time from the shared
 * startTime so the splash stays up for splashDelayMillis in total. Back key presses skip the
 * default handling.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.LoginSessionRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import mehdi.sakout.fancybuttons.FancyButton;

import app.config2.ApiUrls;

import app.ui.binding.LauncherBinding;

import app.login.PreferenceUtils;
import app.login.DialogUtils;

import app.config4.SessionManager;

public class LauncherActivity extends BaseActivity {
    public LauncherBinding binding;
    /**
     * Set at the start of startLaunchFlow; navigateAfterDelay and LaunchLoginRequest both subtract
     * it from the current time to know how long the splash has shown.
     */
    public long startTime;
    public final int splashDelayMillis = 2000;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults to false, so a fresh install always sees the consent dialog first.
        boolean isAgreedPrivacy = PreferenceUtils.getBoolean2(this, "is_agree_privacy", false);
        if (!isAgreedPrivacy) {
            showPrivacyDialog();
        } else {
            startLaunchFlow();
        }
    }

    /**
     * Marks only the first occurrence of each phrase; phrases absent from content are skipped.
     * Example: a 6-character phrase found at index 5 gets a span over 5 to 11. Any exception
     * leaves the string with whatever spans were set so far.
     */
    public final SpannableString createClickableText(String[] texts, String content) {
        SpannableString spannableString = new SpannableString(content);
        try {
            for (String text : texts) {
                int startIndex = content.indexOf(text, 0);
                if (startIndex > -1) {
                    int endIndex = startIndex + text.length();
                    int finalStartIndex = startIndex;
                    int finalEndIndex = endIndex;
                    spannableString.setSpan(
                            new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // The captured phrase picks which page opens; a phrase
                                    // matching neither title is styled as a link but does nothing
                                    // on click.
                                    if (text.equals("《用户协议》")) {
                                        DialogUtils.showWebDialog(LauncherActivity.this, "用户协议", ApiUrls.agreementUrl);
                                    } else if (text.equals("《隐私政策》")) {
                                        DialogUtils.showWebDialog(LauncherActivity.this, "隐私权政策", ApiUrls.privacyPolicyUrl);
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    // Link text is drawn blue on a white background with no
                                    // underline.
                                    ds.setColor(Color.parseColor("#0095F1"));
                                    ds.bgColor = Color.parseColor("#FFFFFFFF");
                                    ds.setUnderlineText(false);
                                }
                            },
                            finalStartIndex,
                            finalEndIndex,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    public final void startLaunchFlow() {
        try {
            startTime = System.currentTimeMillis();

            // Defaults to true, so the flag is written false once on the first launch and left
            // alone afterwards.
            boolean isFirstLauncher = PreferenceUtils.getBoolean2(this, "first_launcher", true);
            if (isFirstLauncher) {
                PreferenceUtils.putBoolean2(this, "first_launcher", false);
            }

            SessionManager sessionManager = SessionManager.getInstance();
            // For a logged-in user navigation waits for the request's callbacks instead of being
            // scheduled here.
            if (sessionManager.isLoggedIn()) {
                new LaunchLoginRequest().request();
            } else {
                navigateAfterDelay();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Keeps the splash visible for at least splashDelayMillis before moving on.
    public void navigateAfterDelay() {
        try {
            long endTime = System.currentTimeMillis() - startTime;
            // Pads the splash to the full delay: after 700 ms elapsed the delay is 1300 ms; after
            // 2500 ms it is 0, so navigation happens right away.
            long delay = endTime < splashDelayMillis ? (splashDelayMillis - endTime) : 0;

            // The Handler binds to the calling thread's looper, here the main thread, so
            // openLoginActivity runs on the UI thread.
            new Handler().postDelayed(this::openLoginActivity, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class LaunchLoginRequest extends LoginSessionRequest {
        @Override
        public void onPostExecute(UsersLoginModel model) {
            long endTime = System.currentTimeMillis() - startTime;
            long delay = endTime < splashDelayMillis ? (splashDelayMillis - endTime) : 0;

            // Applies the same padding as navigateAfterDelay before handing the returned model to
            // handleLoginSuccess.
            new Handler().postDelayed(() -> proceedWithLogin(model), delay);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            // A failed session check shows the server message and falls back to the login screen,
            // still honouring the splash delay.
            ToastUtils.showLong(error.msg);
            navigateAfterDelay();
        }
    }

    private void proceedWithLogin(UsersLoginModel model) {
        handleLoginSuccess(model);
    }

    private void openLoginActivity() {
        Intent intent = new Intent(LauncherActivity.this, LoginActivity.class);
        // Lets LoginActivity know it was opened from the splash.
        intent.putExtra("is_from_launcher", true);
        startActivity(intent);
        // Finishes every activity in the stack, including this splash, so back from the login
        // screen does not return here.
        ActivityUtils.finishAllActivities(true);
    }

    public final void showPrivacyDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_view_14, null);
            FancyButton button = dialogView.findViewById(R.id.button);
            TextView notAgreeExit = dialogView.findViewById(R.id.not_agree_exit);
            TextView content = dialogView.findViewById(R.id.content);
            // Transparent highlight stops a tapped link from flashing a coloured background.
            content.setHighlightColor(Color.TRANSPARENT);
            // ClickableSpan clicks are only delivered when the TextView uses LinkMovementMethod.
            content.setMovementMethod(LinkMovementMethod.getInstance());
            content.setText(createClickableText(new String[]{"《用户协议》", "《隐私政策》"},
                    getResources().getString(R.string.dialog_privacy_content)));

            // Back presses and outside taps cannot dismiss it, so the user must pick agree or
            // exit.
            builder.setCancelable(false);
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();

            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg);
            }

            button.setOnClickListener(v -> onPrivacyAgreed(dialog, v));

            // Exiting finishes all activities without storing consent, so the dialog returns on
            // the next launch.
            notAgreeExit.setOnClickListener(LauncherActivity::exitApp);

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPrivacyAgreed(AlertDialog dialog, View v) {
        // Starts the launch flow, then stores consent so later launches skip the dialog, then runs
        // the application's deferred initialization.
        startLaunchFlow();
        dialog.dismiss();

        PreferenceUtils.putBoolean2(this, "is_agree_privacy", true);
        MyApplication.getInstance().initAfterPrivacyAgreed();
    }

    public static void exitApp(View v) {
        ActivityUtils.finishAllActivities();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key events are not passed to super.onKeyDown here, so the activity's default back
        // handling is not started from this path.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
