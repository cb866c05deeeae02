/*
 * Shows a bottom sheet that lists a PayModel's payment configurations with a formatted price and
 * product name, and hands the chosen configuration to OnPayListener when the pay button is
 * pressed. The constructor inflates the binding and stores the model before building the list,
 * price text and button listener, so all of them rely on those two fields already being set. The
 * adapter keeps the selected index, which onPayClick reads back to pick an entry from
 * payModel.payConfigs.
 */
package com.belvinex.jiaoyou.dialog;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.PayMethodModel;
import com.belvinex.jiaoyou.model.PayModel;

import java.text.DecimalFormat;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.PayMethodAdapter;

import app.ui.binding.PayDialogBinding;

public class PayDialog extends BottomSheetDialog {

    public PayModel payModel;
    public OnPayListener payListener;
    public PayMethodAdapter payMethodAdapter;
    public PayDialogBinding binding;

    public PayDialog(@NonNull Context context, PayModel payModel) {
        super(context, R.style.BottomSheetDialog);

        binding = PayDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.payModel = payModel;
        // Runs only after binding and payModel are assigned, because both setup methods
        // dereference them.
        init();
        initListeners();

    }

    private void onPayMethodClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            PayMethodModel model = (PayMethodModel) adapter.getItem(position);
            if (model != null) {
                // Selection lives only in the adapter; a null item leaves the previous selection
                // in place, and any lookup exception is logged, not thrown.
                payMethodAdapter.setSelectedPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPayClick(View view) {
        // The sheet closes before the listener runs, and closes even when no listener is set.
        dismiss();

        if (payListener != null) {
            // The selected position indexes payConfigs directly, since the adapter was built from
            // that same list.
            payListener.onPay(payModel, payModel.payConfigs.get(payMethodAdapter.getSelectedPosition()));
        }
    }

    public final void init() {
        initPayMethods();
        updatePriceText();
    }

    public final void initPayMethods() {
        payMethodAdapter = new PayMethodAdapter(payModel.payConfigs);
        binding.recyclerView.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener((adapter, view, position) -> onPayMethodClick(adapter, view, position));
    }

    public final void initListeners() {
        binding.payButton.setOnClickListener(view -> onPayClick(view));
    }

    public final void updatePriceText() {
        try {
            if (payModel == null) {
                return;
            }

            // Keeps at least one integer digit and exactly two decimals: 9.5 becomes 9.50, 0.5
            // becomes 0.50.
            DecimalFormat decimalFormat = new DecimalFormat("##0.00");
            binding.priceText.setText(decimalFormat.format(payModel.price));
            binding.productNameText.setText(payModel.productName);

            // The default payment method's price overrides the product price
            for (PayMethodModel model : payModel.payConfigs) {
                // Only the first default-selected entry applies; the break skips any later ones.
                if (model.defaultSelect) {
                    binding.priceText.setText(decimalFormat.format(model.price));
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPayListener(OnPayListener listener) {
        payListener = listener;
    }

    public interface OnPayListener {
        void onPay(PayModel payModel, PayMethodModel payMethodModel);
    }
}
