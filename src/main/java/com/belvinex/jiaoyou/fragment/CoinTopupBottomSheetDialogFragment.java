package com.belvinex.jiaoyou.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.CoinPriceModel;
import com.belvinex.jiaoyou.net.CoinPriceListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.adapter.CoinPriceAdapter;

import app.ui.binding.PayBinding;

import app.config4.SessionManager;

import app.login.PreferenceUtils;

/**
 * Dialog fragment that shows the coin price list and a balance hint. Its whole content is built in
 * onCreateDialog rather than onCreateView.
 */
public class CoinTopupBottomSheetDialogFragment extends AppCompatDialogFragment {

    /** Price to be shown and compared with user's balance. */
    public int price;

    /** List of coin prices. */
    public List<CoinPriceModel> priceList;

    /** Adapter for displaying coin prices. */
    public CoinPriceAdapter adapter;

    /** Listener for topup actions. */
    public TopupListener listener;

    public PayBinding binding;

    /**
     * Instances are made only through newInstance, which sets the listener and the arguments.
     */
    private CoinTopupBottomSheetDialogFragment() {}

    /** Interface for listening to topup actions. */
    public interface TopupListener {

        /**
         * Called when the purchase button is clicked with the selected price.
         *
         * @param dialog The dialog used for the display.
         * @param priceModel The selected price model.
         */
        void onPriceSelected(Dialog dialog, CoinPriceModel priceModel);

        /**
         * Called with the measured height of the dialog content.
         *
         * @param dialog The dialog whose content height was measured.
         * @param height The height of the content.
         */
        void onHeightChanged(Dialog dialog, int height);

        /**
         * Called when the dialog is dismissed.
         *
         * @param dialog The dialog that was dismissed.
         */
        void onDismissed(Dialog dialog);

        /**
         * Called when the dialog is shown.
         *
         * @param dialog The dialog that was shown.
         */
        void onDialogShown(Dialog dialog);
    }

    /** Creates a new instance of {@link CoinTopupBottomSheetDialogFragment}.
     *
     * @param price The price to be checked against the user's balance.
     * @param showBackground Whether to show a background for the dialog.
     * @param listener The listener for topup actions.
     * @return The newly created {@link CoinTopupBottomSheetDialogFragment}.
     */
    public static CoinTopupBottomSheetDialogFragment newInstance(
            int price,
            boolean showBackground,
            TopupListener listener
    ) {
        CoinTopupBottomSheetDialogFragment fragment = new CoinTopupBottomSheetDialogFragment();
        // Set the listener
        fragment.setListener(listener);
        // Pass the price and background flag as arguments
        Bundle args = new Bundle();
        // These keys must match the reads in onCreateDialog and initData; a mismatch silently
        // yields false and 0.
        args.putInt("price", price);
        args.putBoolean("show_background", showBackground);
        fragment.setArguments(args);
        return fragment;
    }

    /** Creates the dialog to be shown. */
    @NonNull @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getContext();
        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        boolean showBackground = false;
        if (getArguments() != null) {
            showBackground = getArguments().getBoolean("show_background");
        }
        // show_background picks the BottomSheetDialog style; otherwise the BottomDialog style is
        // used.
        Dialog dialog = new Dialog(context, showBackground
                ? R.style.BottomSheetDialog
                : R.style.BottomDialog);
        // Order matters: setupDialog inflates binding, and initData and setupListeners both read
        // it.
        setupDialog(dialog);
        initData();
        setupListeners();
        return dialog;
    }

    /** Handles dialog dismiss events. */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            // Reports getDialog() rather than the DialogInterface argument, so listeners always
            // receive the fragment's own Dialog.
            listener.onDismissed(getDialog());
        }
    }

    /** Dismisses the dialog when the fragment pauses. */
    @Override
    public void onPause() {
        super.onPause();
        // Any pause closes the dialog. The state-loss variant avoids an IllegalStateException if
        // the state has already been saved.
        dismissAllowingStateLoss();
    }

    /** Handles the purchase button click. */
    private void onPurchaseClick(View view) {
        int position = adapter.getSelectedPosition();
        if (listener != null && position >= 0 && position < priceList.size()) {
            // The adapter's selected position is used directly as an index into priceList.
            listener.onPriceSelected(getDialog(), priceList.get(position));
        }
    }

    /** Handles a click on a price item. */
    private void onItemClick(
            BaseQuickAdapter adapter,
            View itemView,
            int position
    ) {
        // Uses the field this.adapter, since the adapter parameter shadows it.
        this.adapter.setSelectedPosition(position);
    }

    /**
     * Sets the listener for topup actions.
     *
     * @param listener The listener for topup actions.
     */
    public void setListener(TopupListener listener) {
        this.listener = listener;
    }

    /** Initializes data for the dialog. */
    public final void initData() {
        try {
            // Initialize
            priceList = new ArrayList<>();
            // Load local cached price data
            String oldPriceData = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("coin_price.json");
            if (!TextUtils.isEmpty(oldPriceData)) {
                Type type = new TypeToken<List<CoinPriceModel>>() {}.getType();
                List<CoinPriceModel> oldPriceList = new Gson().fromJson(oldPriceData, type);
                // Add old data
                if (oldPriceList != null && oldPriceList.size() > 0) {
                    priceList.addAll(oldPriceList);
                }
            }
            // Set up the adapter
            setupAdapter();
            // Check if it needs to be refreshed
            long synTime = PreferenceUtils.getLong2(getContext(), "syn_coin_price_time");
            // 5 * 60 * 1000 = 300000 ms. A sync older than five minutes counts as stale.
            boolean isRefresh = System.currentTimeMillis() - synTime > 5 * 60 * 1000;
            // Fetch prices when there is no cached data or the cache is stale
            if (priceList.size() <= 0 || isRefresh) {
                // Fetches when there is no cache or it is stale. Otherwise the cached list is all
                // that is shown.
                new PriceRequest().request();
            }
            // Get price information passed from the calling class
            if (getArguments() != null) {
                // Without arguments, price keeps its default of 0 and no balance hint is set.
                price = getArguments().getInt("price");
                // If the user is logged in
                if (SessionManager.getInstance().getLoginUser() != null
                        && SessionManager.getInstance().getLoginUser().wallet != null) {
                    // If the needed gold coins are not sufficient, prompt the recharge quantity
                    if (price > SessionManager.getInstance().getLoginUser().wallet.coinNum) {
                        // Example: price 100 with coinNum 30 shows format_01 with 70 as the
                        // shortfall. A price equal to coinNum falls to the else branch.
                        binding.coinBalanceTips.setText(
                                getString(R.string.coin_topup_format_01,
                                        Integer.valueOf(price - SessionManager.getInstance().getLoginUser().wallet.coinNum))
                        );
                    } else {
                        // Example: price 20 with coinNum 30 shows format_02 with the balance of
                        // 30.
                        binding.coinBalanceTips.setText(
                                getString(R.string.coin_topup_format_02,
                                        Integer.valueOf(SessionManager.getInstance().getLoginUser().wallet.coinNum))
                        );
                    }
                }
            }
        } catch (Exception e) {
            // Any failure here is only logged, so the dialog can appear with a partly filled list
            // or no balance hint.
            e.printStackTrace();
        }
    }

    /** Sets up the adapter for the recycler view. */
    public final void setupAdapter() {
        // Built after the cache is loaded, so cached items appear immediately. The reply handler
        // later refreshes the same priceList.
        adapter = new CoinPriceAdapter(priceList, null);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /** Sets up listeners for the container view and the purchase button. */
    public final void setupListeners() {
        // Used to report the height of the container view once it is laid out
        binding.container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // Removed on the first pre-draw, so the height is reported once, after layout.
                // Returning true lets that frame draw.
                binding.container.getViewTreeObserver().removeOnPreDrawListener(this);
                // Report the container height to the listener
                if (listener != null) {
                    listener.onHeightChanged(getDialog(), binding.container.getHeight());
                }
                return true;
            }
        });
        // Set up the click listener for the purchase button
        binding.payButton.setOnClickListener(this::onPurchaseClick);
    }

    /**
     * Sets up the dialog window and content.
     *
     * @param dialog The dialog to be shown.
     */
    public final void setupDialog(Dialog dialog) {
        try {
            // binding is created here, not in onCreateView. The title feature must be requested
            // before setContentView, or Android throws.
            binding = PayBinding.inflate(getLayoutInflater());
            // Remove title
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Set content view
            dialog.setContentView(binding.getRoot());
            // Set whether the dialog can be canceled by clicking outside
            dialog.setCanceledOnTouchOutside(true);
            // Set dialog size
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Pins the window to the bottom at full width so it behaves as a bottom sheet.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                // Set window animation
                window.setWindowAnimations(R.style.BottomSheetAnim);
            }
            // After the dialog pops up
            dialog.setOnShowListener(this::onDialogShow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Request to update the latest coin price list. */
    public class PriceRequest extends CoinPriceListRequest {

        @Override
        public void onPostExecute(List<CoinPriceModel> priceList) {
            try {
                // A null or empty reply keeps the cached list and does not update the sync time,
                // so the next open fetches again.
                if (priceList != null && priceList.size() > 0) {
                    // First clear all data
                    CoinTopupBottomSheetDialogFragment.this.priceList.clear();
                    // Add new data
                    CoinTopupBottomSheetDialogFragment.this.priceList.addAll(priceList);
                    // Refresh
                    adapter.notifyDataSetChanged();
                    // Update cache
                    com.blankj.utilcode.util.CacheDiskUtils.getInstance().put(
                            "coin_price.json",
                            new Gson().toJson(priceList)
                    );
                    // Update time
                    PreferenceUtils.putLong2(
                            CoinTopupBottomSheetDialogFragment.this.getContext(),
                            "syn_coin_price_time",
                            System.currentTimeMillis()
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // On error the cached list and the sync time stay unchanged.
            ToastUtils.showLong(errorResult.msg);
        }
    }

    /** Notifies the listener once the dialog is shown. */
    private void onDialogShow(DialogInterface dialog) {
        // Passes getDialog() rather than the DialogInterface argument, matching the other listener
        // callbacks.
        if (listener != null) {
            listener.onDialogShown(getDialog());
        }
    }
}
