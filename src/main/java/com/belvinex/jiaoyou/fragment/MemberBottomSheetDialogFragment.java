/*
 * Shows a bottom-anchored membership dialog with the user's avatar and nickname, a list of price
 * plans and a buy button. On creation it builds a plain Dialog, inflates the layout into it, loads
 * prices first from a disk cache and then, when the cache is empty or more than five minutes old,
 * from the network, and wires the buttons. The caller passes a MemberDialogListener through
 * newInstance and hears back when the dialog shows, when the user-info block's height is known,
 * which plan was bought and when the dialog is dismissed. The dialog closes itself whenever the
 * fragment pauses.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.belvinex.jiaoyou.activity.MemberCentreActivity;
import com.belvinex.jiaoyou.model.MemberPriceModel;
import com.belvinex.jiaoyou.net.MemberPriceListRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.adapter.MemberPriceAdapter;

import app.ui.binding.MemberCenterBinding;

import app.login.ImageLoadUtils;
import app.login.PreferenceUtils;

import app.config4.SessionManager;

public class MemberBottomSheetDialogFragment extends AppCompatDialogFragment {

  public MemberCenterBinding binding;
  public MemberDialogListener listener;
  /**
   * Rebuilt as an empty list in loadData, filled from the cache and later refilled by
   * PriceListCallback; onBuyClick reads from it at the adapter's selected position.
   */
  public List<MemberPriceModel> priceList;
  public MemberPriceAdapter adapter;

  /**
   * Instances are made through newInstance, which attaches the listener and the show_background
   * argument.
   */
  private MemberBottomSheetDialogFragment() {
  }

  private void onPriceItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
    adapter.setSelectedPosition(position);
  }

  private void onMemberCentreClick(final View view) {
    Intent intent = new Intent(getContext(), MemberCentreActivity.class);
    startActivity(intent);
  }

  /**
   * Buying needs a listener and a selected position inside priceList; a negative selection, for
   * example, shows a data error toast and keeps the dialog open.
   */
  private void onBuyClick(View view) {
    if (listener != null && adapter.getSelectedPosition() >= 0 && priceList.size() > adapter.getSelectedPosition()) {
      // The dialog is dismissed before the listener is told, so onDialogDismissed reaches the
      // listener ahead of onPriceSelected.
      dismiss();
      listener.onPriceSelected(priceList.get(adapter.getSelectedPosition()));
    } else {
      ToastUtils.showLong(R.string.data_error);
    }
  }

  /**
   * Passes the fragment's own Dialog rather than the DialogInterface it received.
   */
  private void onDialogShow(DialogInterface dialogInterface) {
    if (listener != null) {
      listener.onDialogShown(getDialog());
    }
  }

  /**
   * The background flag travels in the arguments Bundle, but the listener is held only in a field.
   */
  public static MemberBottomSheetDialogFragment newInstance(boolean showBackground, MemberDialogListener listener) {
    MemberBottomSheetDialogFragment fragment = new MemberBottomSheetDialogFragment();
    fragment.setListener(listener);
    Bundle args = new Bundle();
    args.putBoolean("show_background", showBackground);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The adapter is given the same list object that PriceListCallback later clears and refills.
   */
  public final void setupPriceAdapter() {
    adapter = new MemberPriceAdapter(priceList);
    binding.recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
      onPriceItemClick(baseQuickAdapter, view, position);
    });
  }

  /**
   * Must run after setupDialogWindow, because it writes to the binding views that method inflates.
   */
  public final void loadData() {
    try {
      priceList = new ArrayList<>();
      String priceJson = CacheDiskUtils.getInstance().getString("member_price.json");
      // A missing or empty cache string skips parsing; a parsed list that is null or empty adds
      // nothing, and the empty priceList then forces a network request below.
      if (!TextUtils.isEmpty(priceJson)) {
        Type type = new TypeToken<List<MemberPriceModel>>() {
        }.getType();
        List<MemberPriceModel> list = new Gson().fromJson(priceJson, type);
        if (list != null && list.size() > 0) {
          priceList.addAll(list);
        }
      }
      setupPriceAdapter();

      // 超过5分钟或无缓存时重新请求价格列表
      long lastSynTime = PreferenceUtils.getLong2(getContext(), "syn_member_price_time");
      // The cache is stale after 5 × 60 × 1000 = 300000 ms; a sync 240000 ms ago with cached
      // prices skips the request, while one 360000 ms ago requests again.
      boolean sysNow = System.currentTimeMillis() - lastSynTime > 1000 * 60 * 5;
      if (priceList.size() <= 0 || sysNow) {
        new PriceListCallback().request();
      }

      //更新用户信息
      String avatarUrl = null;
      if (SessionManager.getInstance().getLoginUser() != null) {
        avatarUrl = SessionManager.getInstance().getLoginUser().avatarUrl;
      }
      // The load is attempted even when avatarUrl is null, with default_avatar as placeholder and
      // error image.
      ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), binding.avatar, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
      binding.nickname.setText(SessionManager.getInstance().getLoginUser() != null ? SessionManager.getInstance().getLoginUser().nickname : null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void setupViews() {
    // The listener removes itself on its first call, so the user-info height is reported to the
    // listener exactly once, as soon as layout is done.
    binding.userInfoLay.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        binding.userInfoLay.getViewTreeObserver().removeOnPreDrawListener(this);
        if (listener != null) {
          listener.onHeightMeasured(getDialog(), binding.userInfoLay.getHeight());
        }
        // Returning true lets this first frame draw normally.
        return true;
      }
    });
    binding.buy.setOnClickListener(this::onBuyClick);
    binding.memberCenterLay.setOnClickListener(this::onMemberCentreClick);
  }


  public void setListener(MemberDialogListener listener) {
    this.listener = listener;
  }

  /**
   * Inflates the binding, so it has to run before loadData and setupViews; an exception is only
   * printed and leaves the binding unset.
   */
  public final void setupDialogWindow(final Dialog dialog) {
    try {
      binding = MemberCenterBinding.inflate(getLayoutInflater());
      // Window features must be requested before setContentView, so this line has to stay first.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setContentView(binding.getRoot());
      dialog.setCanceledOnTouchOutside(true);
      Window window = dialog.getWindow();
      if (window != null) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Pins the window to the bottom edge at full screen width, which gives the sheet look
        // together with the BottomSheetAnim animation.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.BottomSheetAnim);
      }
      dialog.setOnShowListener(this::onDialogShow);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // Without a context no layout can be inflated, so the default dialog is returned and none of
    // the setup runs.
    if (getContext() == null) {
      return super.onCreateDialog(savedInstanceState);
    }
    boolean showBackground = false;
    if (getArguments() != null) {
      showBackground = getArguments().getBoolean("show_background");
    }
    // show_background chooses between the BottomSheetDialog and BottomDialog styles; with no
    // arguments BottomDialog is used.
    Dialog dialog = new Dialog(getContext(), showBackground ? R.style.BottomSheetDialog : R.style.BottomDialog);
    setupDialogWindow(dialog);
    loadData();
    setupViews();
    return dialog;
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    if (listener != null) {
      listener.onDialogDismissed(getDialog());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Any pause, such as opening the member centre from this dialog, closes it; state loss is
    // allowed because onPause can come after the state is saved.
    dismissAllowingStateLoss();
  }

  /**
   * Callbacks for the host; every call is skipped when no listener was set.
   */
  public interface MemberDialogListener {

    void onHeightMeasured(Dialog dialog, int height);

    void onPriceSelected(MemberPriceModel model);

    void onDialogShown(Dialog dialog);

    void onDialogDismissed(Dialog dialog);
  }

  /**
   * A non-static inner class, so its results go straight into the fragment's priceList and
   * adapter.
   */
  public class PriceListCallback extends MemberPriceListRequest {

    @Override
    public void onPostExecute(List<MemberPriceModel> results) {
      // A null result changes nothing, leaving the cache and its timestamp untouched, so the next
      // dialog opening asks the network again.
      if (results != null) {
        try {
          priceList.clear();
          priceList.addAll(results);
          adapter.notifyDataSetChanged();
          //缓存到本地
          CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(results));
          PreferenceUtils.putLong2(getContext(), "syn_member_price_time", System.currentTimeMillis());
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    @Override
    public void onErrorResult(ErrorResult errorResult) {
      ToastUtils.showLong(errorResult.msg);
    }
  }
}
