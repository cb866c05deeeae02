/*
 * Shows a bottom sheet with agreement text and a check toggle; confirm calls OnAgreeListener and
 * closes the sheet only when the toggle is on, and otherwise shakes the agreement area. The agreed
 * flag starts false and is the one state shared by the toggle, the confirm handler and the
 * checkbox appearance.
 */
package com.belvinex.jiaoyou.dialog;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belvinex.jiaoyou.R;

import app.ui.binding.AgreementBinding;

import app.login.AgreementSpans;

public class PrivacyPolicyDialog extends BottomSheetDialog {

    /**
     * Forwarded unchanged to AgreementSpans.createAgreementText when the text is built.
     */
    public final int policyType;

    public OnAgreeListener agreeListener;
    public boolean agreed = false;

    public String policyText = "";
    public String userAgreementText = "";

    public AgreementBinding binding;

    public PrivacyPolicyDialog(@NonNull Context context, int policyType) {
        super(context, R.style.BottomSheetDialog);

        binding = AgreementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.policyType = policyType;
        initAgreement();
        initListeners();
    }

    private void onDisagreeClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (agreed) {
            if (agreeListener != null) {
                agreeListener.onAgree();
            }
            dismiss();
        } else {
            // The sheet stays open and only the agreement row animates.
            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
            binding.agreementLayout.startAnimation(shake);
        }
    }

    private void onToggleClick(View view) {
        // Each tap flips the flag and redraws the checkbox at once, so the icon and tint always
        // match agreed.
        agreed = !agreed;
        updateCheckState();
    }

    public final void initAgreement() {
        // Draws the unchecked state first, since agreed begins false.
        updateCheckState();

        // LinkMovementMethod lets clickable spans in the text respond to taps, and the transparent
        // highlight colour stops a tapped span from being tinted.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setText(AgreementSpans.createAgreementText(getContext(), this, policyType));
        binding.agreementText.setHighlightColor(Color.TRANSPARENT);
    }

    public final void initListeners() {
        binding.backButton.setOnClickListener(view -> onDisagreeClick(view));
        binding.nextButton.setOnClickListener(view -> onConfirmClick(view));
        binding.checkbox.setOnClickListener(view -> onToggleClick(view));
    }

    public final void updateCheckState() {
        binding.checkbox.setColorFilter(getContext().getResources().getColor(agreed ? R.color.colorAccent : R.color.text_gray));
        binding.checkbox.setImageResource(agreed ? R.mipmap.icon_checked_04 : R.mipmap.icon_checked_03);
    }

    public void setAgreeListener(OnAgreeListener listener) {
        this.agreeListener = listener;
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
