/*
 * Shows a bottom-anchored dialog that pages through the gift catalogue in grids of rows by columns
 * cells, with a circle indicator and an optional recipient header. onCreateDialog picks the style,
 * then setupDialog inflates the binding, loadGifts fills gifts from the disk cache or from a
 * GiftStoreRequest whose callback builds the pager, and bindListeners reports the header height.
 * Show, dismiss, header height, gift tap and close each go to the optional GiftStoreDialogListener
 * along with the current dialog. While started, the fragment listens on the default EventBus for
 * wallet changes, and any pause dismisses it.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.net.AllGiftStoreRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.List;

import app.adapter.GiftStorePagerAdapter;
import app.ui.binding.DialogView06Binding;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import app.login.ImageLoadUtils;
import com.google.gson.Gson;
import app.config4.SessionManager;
import com.google.gson.reflect.TypeToken;
import app.ui.widget.CircleIndicatorView;
import event.WalletModelHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftStoreBottomSheetDialogFragment extends AppCompatDialogFragment {

    /**
     * Created in setupDialog. The other methods read it, so setupDialog has to run before them.
     */
    public DialogView06Binding binding;
    /**
     * Optional. Each callback checks it for null before forwarding, so events are dropped when
     * none is set.
     */
    public GiftStoreDialogListener listener;
    /**
     * Null until the disk cache or the network request supplies a non-empty list. setupPager and
     * setupIndicator read it without a null check.
     */
    public List<GiftStoreModel> gifts;
    /**
     * Together with rows, this sets the page size: 4 columns by 2 rows puts 8 gifts on each page,
     * both for the adapter and for the indicator count.
     */
    public int columns = 4;
    public int rows = 2;

    /**
     * The listener is stored in a field. The nickname, face URL and background flag go into the
     * arguments bundle, which onCreateDialog and loadGifts read.
     */
    public static GiftStoreBottomSheetDialogFragment newInstance(String faceurl, String nickname, boolean hasBackground, GiftStoreDialogListener listener) {
        GiftStoreBottomSheetDialogFragment fragment = new GiftStoreBottomSheetDialogFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nickname);
        bundle.putString("faceurl", faceurl);
        bundle.putBoolean("show_background", hasBackground);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final void loadGifts() {
        try {
            // Use the cached gift list when present, otherwise fetch it from the server
            String data = CacheDiskUtils.getInstance().getString("gift_store.json");
            if (!TextUtils.isEmpty(data)) {
                Type type = new TypeToken<List<GiftStoreModel>>() {
                }.getType();
                gifts = new Gson().fromJson(data, type);
            }

            // A cache miss or an empty cached list falls through to the network. In that case the
            // pager is built in GiftStoreRequest.onPostExecute instead of here.
            if (gifts != null && gifts.size() > 0) {
                setupPager();
            } else {
                new GiftStoreRequest().request();
            }

            if (getArguments() != null) {
                String nickname = getArguments().getString("nickname");
                String faceurl = getArguments().getString("faceurl");
                // The recipient header appears only when both nickname and face URL are non-empty.
                // If either is missing, the whole container is hidden.
                if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(faceurl)) {
                    ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), binding.avatar, faceurl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                    binding.giftInfo.setText(getString(R.string.gift_info_format, nickname));
                    binding.container.setVisibility(View.VISIBLE);
                } else {
                    binding.container.setVisibility(View.GONE);
                }
            }

            // Shows 0 when nobody is logged in or the user has no wallet. Otherwise it shows the
            // wallet's coinNum, so 150 becomes the text 150.
            binding.coinBalance.setText(String.valueOf(SessionManager.getInstance().getLoginUser() == null || SessionManager.getInstance().getLoginUser().wallet == null ? 0 : SessionManager.getInstance().getLoginUser().wallet.coinNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void bindListeners() {
        // Waits for the first pre-draw pass, when userInfoLay has been measured, so the listener
        // gets a real height rather than 0.
        binding.userInfoLay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first means the height is reported once, not on every frame.
                // Returning true lets that frame draw.
                binding.userInfoLay.getViewTreeObserver().removeOnPreDrawListener(this);
                if (listener != null) {
                    listener.onContentHeight(getDialog(), binding.userInfoLay.getHeight());
                }
                return true;
            }
        });
        // Tapping myCoinInfo is routed to the listener's onClose.
        binding.myCoinInfo.setOnClickListener(this::onCloseClick);
    }

    public final void setupIndicator() {
        try {
            if (getContext() != null) {
                // The float division before ceil keeps a partial last page. For example, 13 gifts
                // over 8 per page gives ceil(1.625) = 2 circles, where integer division would give
                // 1.
                CircleIndicatorView indicatorNavigator = new CircleIndicatorView(getContext());
                // One circle per page of rows * columns gifts
                indicatorNavigator.setCircleCount((int) Math.ceil((float) gifts.size() / (float) (rows * columns)));
                indicatorNavigator.setNormalCircleColor(Color.parseColor("#D6D6D6"));
                indicatorNavigator.setSelectedCircleColor(Color.parseColor("#8B8B8B"));
                // A tapped circle moves the pager to that page, and ViewPagerHelper.bind keeps the
                // circles in step with swipes.
                indicatorNavigator.setCircleClickListener(this::selectPage);
                binding.magicIndicator.setNavigator(indicatorNavigator);
                ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupDialog(Dialog dialog) {
        try {
            binding = DialogView06Binding.inflate(getLayoutInflater());
            // Android requires window features to be requested before content is set, so this call
            // must stay ahead of setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            if (window != null) {
                // Bottom gravity with full width makes the window span the bottom edge of the
                // screen.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                window.setWindowAnimations(R.style.BottomSheetAnim);
            }

            dialog.setOnShowListener(this::onShowDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupPager() {
        try {
            // Each call replaces any earlier adapter, so calling this again after the network list
            // arrives rebuilds the pages and indicator from the current gifts.
            GiftStorePagerAdapter adapter = new GiftStorePagerAdapter(gifts, columns, rows, this::onGiftSelected);
            binding.viewPager.setAdapter(adapter);
            setupIndicator();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(GiftStoreDialogListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context the themed dialog can't be built, so the default dialog is returned
        // and none of the setup below runs.
        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        boolean hasBackground = false;
        if (getArguments() != null) {
            hasBackground = getArguments().getBoolean("show_background");
        }

        Dialog dialog = new Dialog(getContext(), hasBackground ? R.style.BottomSheetDialog : R.style.BottomDialog);
        // Order matters here: setupDialog creates the binding that loadGifts and bindListeners
        // then fill and observe.
        setupDialog(dialog);
        loadGifts();
        bindListeners();
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (listener != null) {
            // Reports the dismiss to the listener with whatever dialog getDialog returns at this
            // point.
            listener.onDismiss2(getDialog());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits wallet updates to the started
        // period, so the bus does not keep delivering to a stopped fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A gift sent while the sheet is open updates the wallet with the balance its answer carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChanged(WalletModelHolder holder) {
        try {
            binding.coinBalance.setText(String.valueOf(holder.model.coinNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause, such as leaving the screen, closes the sheet. The state-loss variant lets the
        // dismissal go through even if state has already been saved.
        dismissAllowingStateLoss();
    }

    private void selectPage(int position) {
        binding.viewPager.setCurrentItem(position);
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onClose(getDialog());
        }
    }

    private void onGiftSelected(GiftStoreModel model) {
        if (listener != null) {
            listener.onGiftClick(getDialog(), model);
        }
    }

    private void onShowDialog(DialogInterface dialogInterface) {
        if (listener != null) {
            listener.onShow(getDialog());
        }
    }

    public interface GiftStoreDialogListener {
        void onShow(Dialog dialog);

        void onDismiss2(Dialog dialog);

        void onContentHeight(Dialog dialog, int height);

        void onGiftClick(Dialog dialog, GiftStoreModel model);

        void onClose(Dialog dialog);
    }

    /**
     * This is an inner class so its callbacks can assign the fragment's gifts and rebuild the
     * pager. A null or empty result is ignored, and the pager stays unset.
     */
    public class GiftStoreRequest extends AllGiftStoreRequest {

        @Override
        public void onPostExecute(List<GiftStoreModel> list) {
            if (list != null && list.size() > 0) {
                gifts = list;
                setupPager();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // A failure only shows the server message. Gifts stays as it was, and no further
            // request is made here.
            ToastUtils.showLong(errorResult.msg);
        }
    }
}
