/*
 * Shows the logged-in user's gift income and its total from the session wallet, and opens the
 * withdraw screen from the allWithdraw button.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import java.text.DecimalFormat;

import app.ui.binding.GiftIncomeBinding;

import app.config4.SessionManager;

public class GiftIncomeActivity extends BaseActivity {

    public GiftIncomeBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GiftIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Values come from the session user and are read in onCreate and again in onResume.
        refreshIncome();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the wallet on each return to the foreground, for instance after the withdraw
        // screen opened by onWithdrawClick closes.
        refreshIncome();
    }

    public final void initListeners() {
        binding.allWithdraw.setOnClickListener((view) -> onWithdrawClick(view));
    }

    private void onWithdrawClick(View view) {
        startActivity(new Intent(GiftIncomeActivity.this, GiftIncomeWithdrawActivity.class));
    }

    public final void refreshIncome() {
        try {
            // With no logged-in user or no wallet, the fields keep whatever text they already had.
            if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().wallet != null) {
                // "##0.00" always gives two decimals and at least one integer digit, with no
                // grouping: 1234.5 shows as "1234.50" and 0.5 as "0.50".
                DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                binding.giftIncome.setText(decimalFormat.format(SessionManager.getInstance().getLoginUser().wallet.giftIncome));
                // The total goes through the sun_rmb_format string, while giftIncome is shown as
                // the bare number.
                binding.giftIncomeTotal.setText(getString(R.string.sun_rmb_format, decimalFormat.format(SessionManager.getInstance().getLoginUser().wallet.giftIncomeTotal)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
