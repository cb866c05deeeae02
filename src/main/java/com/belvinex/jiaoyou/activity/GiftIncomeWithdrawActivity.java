/*
 * Lets the logged-in user withdraw gift income to a bound Alipay account. onCreate disables the
 * submit button and fetches withdrawal limits and tips through WithdrawInfoHandler. When a
 * non-null result arrives, it is stored in withdrawInfo, the balance, tips and account line are
 * filled in, and the content replaces the spinner. Each edit of the amount reruns
 * validateAmountInput, which compares it with the wallet balance; on submit, isWithdrawInputValid
 * also checks the bound account and the server's min/max before GiftIncomeSubmitHandler posts the
 * amount. A successful result updates the session wallet and opens SuccessActivity, while any
 * IntHolder event refreshes the account line.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersSsoModel;
import com.belvinex.jiaoyou.model.WalletModel;
import com.belvinex.jiaoyou.model.WithdrawInfoModel;
import com.belvinex.jiaoyou.model.WithdrawInfoRequest;
import com.belvinex.jiaoyou.net.GiftIncomeWithdrawRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.text.DecimalFormat;

import app.config4.SessionManager;
import app.login.DialogUtils;
import app.ui.binding.ActivityGiftIncomeWithdrawBinding;

import event.IntHolder;

import app.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class GiftIncomeWithdrawActivity extends BaseActivity {

    public ActivityGiftIncomeWithdrawBinding binding;

    /**
     * Holds the server's limits and tips. It stays null until WithdrawInfoHandler gets a non-null
     * result, so readers before then depend on their catch blocks.
     */
    public WithdrawInfoModel withdrawInfo;


    /**
     * Copies the whole gift income into the amount field (e.g. 12.5 gives "12.5"). The text change
     * then reruns validateAmountInput, which enables submit for any positive balance.
     */
    private void showGiftIncome(View v) {
        binding.moneyText.setText(String.valueOf(SessionManager.getInstance().getLoginUser().wallet.giftIncome));
    }

    /**
     * Opens the bind screen with bind_social_type 3 only when no Alipay user id is bound; once one
     * is bound, the click does nothing.
     */
    private void onBindAlipayClick(View view) {
        UsersSsoModel sso = SessionManager.getInstance().getLoginUser().sso;
        if (sso == null || TextUtils.isEmpty(sso.alipayUserid)) {
            Intent intent = new Intent(this, AccountBindStatusActivity.class);
            intent.putExtra("bind_social_type", 3);
            startActivity(intent);
        }
    }

    /**
     * Hides the keyboard first so any dialog or toast from validation is not covered. The text is
     * parsed again here instead of reusing the value from the check.
     */
    private void onSubmitWithdrawClick(View v) {
        KeyboardUtils.hideSoftInput(binding.moneyText);
        if (isWithdrawInputValid() && binding.moneyText.getText() != null) {
            new GiftIncomeSubmitHandler().request(Double.parseDouble(binding.moneyText.getText().toString()));
        }
    }

    /**
     * Returns true only when an Alipay id is bound, the text is non-null, and the amount lies
     * within minWithdrawMoney..maxWithdrawMoney inclusive. The account and range failures each
     * show their own toast or dialog. Empty text counts as 0, and any exception (unparsable text,
     * withdrawInfo still null) is printed and yields false.
     */
    public final boolean isWithdrawInputValid() {
        boolean inputValid = false;
        try {
            UsersSsoModel sso = SessionManager.getInstance().getLoginUser().sso;
            if (sso == null || TextUtils.isEmpty(sso.alipayUserid)) {
                ToastUtils.showLong(R.string.withdraw_input_account_02);
            } else {
                if (binding.moneyText.getText() != null) {
                    String amt = binding.moneyText.getText().toString();
                    amt = TextUtils.isEmpty(amt) ? "0" : amt;
                    double withdrawAmt = Double.parseDouble(amt);

                    // With a minimum of 10, an entry of 5 opens the dialog naming 10; exactly 10
                    // passes this branch.
                    if (withdrawInfo.minWithdrawMoney > withdrawAmt) {
                        showErrorDialog(getString(R.string.withdraw_input_error_tips_02, withdrawInfo.minWithdrawMoney));
                    } else if (withdrawInfo.maxWithdrawMoney < withdrawAmt) {
                        showErrorDialog(getString(R.string.withdraw_input_error_tips_03, withdrawInfo.maxWithdrawMoney));
                    } else {
                        inputValid = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputValid;
    }

    /**
     * Has the dialog click callback's shape so showErrorDialog can pass it as a method reference;
     * it only closes the dialog.
     */
    public static void dismissDialog(DialogInterface d, int i) {
        d.dismiss();
    }

    /**
     * Every text change, including the one made by the all-withdraw button, goes through
     * validateAmountInput, which is what enables or disables submit.
     */
    public final void bindListeners() {
        binding.moneyText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                GiftIncomeWithdrawActivity.this.validateAmountInput();
            }
        });
        binding.allWithdraw.setOnClickListener(this::showGiftIncome);
        binding.withdraw.setOnClickListener(this::onSubmitWithdrawClick);
        binding.withdrawAccount.setOnClickListener(this::onBindAlipayClick);
    }

    /**
     * Submit stays disabled until an edit passes validateAmountInput; the request's callback fills
     * the screen.
     */
    public final void loadWithdrawInfo() {
        binding.withdraw.setEnabled(false);
        new WithdrawInfoHandler().request();
    }

    /**
     * Checks only against the wallet's gift income, not the server limits. Say the balance is 20:
     * "25" hides the balance row, shows the error tip and disables submit; "" or "0" shows the
     * balance and disables; "8" enables. Text that fails to parse, such as ".", is caught and
     * leaves the previous state.
     */
    public void validateAmountInput() {
        try {
            if (binding.moneyText.getText() != null) {
                String amt = binding.moneyText.getText().toString();
                amt = TextUtils.isEmpty(amt) ? "0" : amt;
                double withdrawAmt = Double.parseDouble(amt);

                if (withdrawAmt > SessionManager.getInstance().getLoginUser().wallet.giftIncome) {
                    binding.balanceInfoLay.setVisibility(View.GONE);
                    binding.inputErrorTips.setVisibility(View.VISIBLE);
                    binding.inputErrorTips.setText(R.string.withdraw_input_error_tips_01);
                    binding.withdraw.setEnabled(false);
                } else if (withdrawAmt == 0) {
                    binding.balanceInfoLay.setVisibility(View.VISIBLE);
                    binding.inputErrorTips.setVisibility(View.GONE);
                    binding.withdraw.setEnabled(false);
                } else {
                    binding.balanceInfoLay.setVisibility(View.VISIBLE);
                    binding.inputErrorTips.setVisibility(View.GONE);
                    binding.withdraw.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateBalanceDisplay() {
        try {
            // The pattern always prints two decimals with at least one integer digit, so 5 shows
            // as 5.00 and 0.5 as 0.50.
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            binding.balance.setText(getString(R.string.gift_balance_format, decimalFormat.format(SessionManager.getInstance().getLoginUser().wallet.giftIncome)));
            // Reads withdrawInfo, so this method is called only from the info callback after the
            // field is set.
            binding.withdrawTips.setText(withdrawInfo.withdrawTips);
            updateAlipayAccountText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateAlipayAccountText() {
        try {
            UsersSsoModel sso = SessionManager.getInstance().getLoginUser().sso;
            // A missing SSO record and an empty Alipay id both show the "not bound" text;
            // otherwise the bound id is formatted into the line.
            if (sso == null || TextUtils.isEmpty(sso.alipayUserid)) {
                binding.withdrawAccount.setLeftText(getString(R.string.withdraw_input_account_02));
            } else {
                binding.withdrawAccount.setLeftText(getString(R.string.withdraw_input_account_01, SessionManager.getInstance().getLoginUser().sso.alipayUserid));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showErrorDialog(String errMsg) {
        try {
            DialogUtils.showSingleButtonDialog(this, getString(R.string.tips), errMsg, getString(R.string.ok), GiftIncomeWithdrawActivity::dismissDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The IntHolder's value is ignored; any such event posted on EventBus refreshes the account
     * line on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindAccountChangeEvent(IntHolder modelNull) {
        updateAlipayAccountText();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGiftIncomeWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadWithdrawInfo();
        bindListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground while registration lasts until onDestroy,
        // and EventBus rejects a second register of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches withdrawal info. A null result or an error leaves the spinner showing and the
     * content hidden; an error also shows the server message.
     */
    public class WithdrawInfoHandler extends WithdrawInfoRequest {

        @Override
        public void onPostExecute(WithdrawInfoModel result) {
            if (result != null) {
                GiftIncomeWithdrawActivity.this.withdrawInfo = result;
                GiftIncomeWithdrawActivity.this.updateBalanceDisplay();
                GiftIncomeWithdrawActivity.this.binding.contentLay.setVisibility(View.VISIBLE);
                GiftIncomeWithdrawActivity.this.binding.spinKit.setVisibility(View.GONE);
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showLong(errorResult.msg);
        }

    }

    /**
     * Posts the withdrawal. A blocking loading dialog covers the request, and both callbacks
     * dismiss it.
     */
    public class GiftIncomeSubmitHandler extends GiftIncomeWithdrawRequest {

        @Override
        public Call request(double amt) {
            LoadingDialog.getInstance().show(GiftIncomeWithdrawActivity.this, R.string.dialog_request_submit);
            return super.request(amt);
        }

        @Override
        public void onPostExecute(WalletModel result) {
            LoadingDialog.getInstance().dismiss();

            if (result != null) {
                // Stores the returned wallet in the session before leaving. finish() removes this
                // screen, so going back from SuccessActivity skips the withdraw form.
                SessionManager.getInstance().updateWallet(result);
                Intent intent = new Intent(GiftIncomeWithdrawActivity.this, SuccessActivity.class);
                intent.putExtra("title", getString(R.string.success_03));
                intent.putExtra("message", getString(R.string.success_02));
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            LoadingDialog.getInstance().dismiss();
            ToastUtils.showLong(errorResult.msg);
        }

    }

}
