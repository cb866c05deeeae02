package com.belvinex.jiaoyou.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.belvinex.jiaoyou.R;

import app.ui.binding.CancelSelectBinding;

import androidx.annotation.NonNull;

/**
 * A {@link BottomSheetDialogFragment} that provides an avatar selector dialog.
 *
 * <p>Allows users to confirm or cancel their avatar selection.</p>
 */
public class AvatarSelectorSheetDialogFragment extends BottomSheetDialogFragment {
    /** Callback for confirm button click. */
    public ConfirmListener listener;

    public CancelSelectBinding binding;

    /**
     * Interface for listening to confirm button click.
     */
    public interface ConfirmListener {
        /**
         * Invoked when the confirm button is clicked.
         */
        void onConfirm();
    }

    /** Creates a new instance of {@link AvatarSelectorSheetDialogFragment}.
     * @param listener The listener for the confirm button click.
     * @return The newly created {@link AvatarSelectorSheetDialogFragment}.
     */
    public static AvatarSelectorSheetDialogFragment newInstance(
            ConfirmListener listener
    ) {
        // The listener is held in a field, not in the arguments, so an instance the framework
        // recreates falls back to a host activity that implements ConfirmListener.
        AvatarSelectorSheetDialogFragment fragment = new AvatarSelectorSheetDialogFragment();
        fragment.setListener(listener);
        return fragment;
    }

    /** Returns the content view for the dialog. */
    @Nullable
    @Override public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // binding is assigned here, and setupClickListeners reads it, so inflation has to come
        // first.
        binding = CancelSelectBinding.inflate(inflater, container, false);

        // Set up click listeners
        setupClickListeners();

        return binding.getRoot();
    }

    /**
     * Sets up click listeners for the confirm and cancel buttons.
     */
    public final void setupClickListeners() {
        // Needs binding to be set already; calling this before onCreateView would throw a
        // NullPointerException.
        binding.selectedButton.setOnClickListener(this::onConfirmClick);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    /**
     * Sets the confirm button click listener.
     *
     * @param listener The listener for the confirm button click.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /** Creates the dialog to be shown. */
    @NonNull
    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            // Without a context the themed BottomSheetDialog cannot be built, so the default
            // dialog is used.
            return super.onCreateDialog(savedInstanceState);
        }
        return new BottomSheetDialog(context, R.style.BottomSheetDialog);
    }

    /** Handles the cancel button click. */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Handles the confirm button click.
     *
     * @param view The view that was clicked.
     */
    private void onConfirmClick(View view) {
        // Without a set listener, a host activity implementing ConfirmListener is used; the
        // dialog is dismissed either way.
        ConfirmListener target = listener;
        if (target == null && getActivity() instanceof ConfirmListener) {
            target = (ConfirmListener) getActivity();
        }
        if (target != null) {
            target.onConfirm();
        }
        dismiss();
    }
}
