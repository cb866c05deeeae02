/*
 * Shows a single password field and sends its text to the server as the account's new password.
 * onCreate inflates the layout, then setupActionBar reads "from_type" into fromType, and
 * setupListeners wires the keyboard, the text watcher and the OK button. fromType then decides
 * whether Back works, whether the skip menu item appears and which success toast is shown. The OK
 * button is enabled only while the trimmed text has at least 8 characters. A tap sends the field's
 * full text through SubmitPasswordRequest, which keeps a loading dialog up until success or error
 * and closes the screen on success.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.net.ModifyPwdRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.ui.binding.ModifyPasswordBinding;

import app.dialog.LoadingDialog;

import okhttp3.Call;

import app.config4.SessionManager;

import androidx.appcompat.app.ActionBar;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {

    public ModifyPasswordBinding binding;

    /**
     * 来源类型：0 时可返回，1 时隐藏导航图标
     */
    public int fromType = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ModifyPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupActionBar();
        setupListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The skip item is added only when fromType is 1 and the session user is not flagged
        // isForciblySettingPwd. Returning true still shows the menu when nothing was inflated.
        if (!SessionManager.getInstance().getLoginUser().isForciblySettingPwd && fromType == 1) {
            getMenuInflater().inflate(R.menu.menu_jump, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.jump) {
            // Skipping closes the screen without sending anything.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored unless fromType is 0, so a screen opened with 1 can only be left through
        // the skip item or a successful submit.
        if (fromType == 0) {
            super.onBackPressed();
        }
    }

    public final void setupActionBar() {
        // onBackPressed and onCreateOptionsMenu both read fromType, so it is set here during
        // onCreate. A missing extra gives 0, the mode where Back works.
        fromType = getIntent().getIntExtra("from_type", 0);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (fromType == 1) {
                actionBar.setDisplayShowTitleEnabled(false);
                // Removing the navigation icon takes away the toolbar's up arrow as a way out,
                // matching the blocked Back press.
                getToolbar().setNavigationIcon(null);
            } else {
                // The title is hidden in both modes; only the navigation icon differs.
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    public final void setupListeners() {
        KeyboardUtils.registerSoftInputChangedListener(this, this::onKeyboardStateChange);
        binding.passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and re-checks the whole text. For example, "  abc12345 "
                // trims to 8 characters and enables the button, while "1234567" disables it.
                binding.okButton.setEnabled(binding.passwordView.getText() != null && binding.passwordView.getText().toString().trim().length() >= 8);
            }
        });
        binding.okButton.setOnClickListener(this::onSubmitClick);
    }

    private void onKeyboardStateChange(int keyboardHeight) {
        // A height of 0 means the soft keyboard has closed, so focus is dropped from the field as
        // well.
        if (keyboardHeight == 0) {
            binding.passwordView.clearFocus();
        }
    }

    private void onSubmitClick(View view) {
        KeyboardUtils.hideSoftInput(binding.passwordView);
        if (binding.passwordView.getText() != null) {
            // The text is sent untrimmed, exactly as typed.
            new SubmitPasswordRequest().request(binding.passwordView.getText().toString());
        }
    }

    public class SubmitPasswordRequest extends ModifyPwdRequest {

        @Override
        public Call request(String newPwd) {
            // The dialog is shown before the request starts, and both onPostExecute and
            // onErrorResult dismiss it.
            LoadingDialog.getInstance().showLoading(ModifyPasswordActivity.this, R.string.dialog_request_submit);
            return super.request(newPwd);
        }

        @Override
        public void onPostExecute(Boolean response) {
            LoadingDialog.getInstance().dismissLoading();
            // A false response only dismisses the dialog: no toast, and the screen stays open for
            // another try.
            if (response) {
                // 返回
                if (fromType == 0) {
                    ToastUtils.showLong(R.string.modify_pwd_success_tips);
                } else {
                    ToastUtils.showLong(R.string.setting_success);
                }
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            LoadingDialog.getInstance().dismissLoading();
            // The server's message is shown as it is, and the field keeps its text for a retry.
            ToastUtils.showLong(result.msg);
        }
    }
}
