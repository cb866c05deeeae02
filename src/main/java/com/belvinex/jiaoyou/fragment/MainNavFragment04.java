/*
 * Builds the profile tab: a header with the logged-in user's avatar, nickname and a VIP tag, plus
 * rows that each open another screen when tapped. The view is inflated once and reused; on that
 * first creation the toolbar is set up, member-only rows are hidden during channel review, the
 * user info is filled in and the row clicks are bound. SessionManager's login user drives the
 * avatar, nickname and VIP tag, and NavigationManager's channel-review flag hides paid entries and
 * the tag. The fragment subscribes to EventBus from onStart to onDestroy and redraws the user info
 * when a USERS category event arrives on the main thread.
 */
package com.belvinex.jiaoyou.fragment;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.CoinTopupActivity;
import com.belvinex.jiaoyou.activity.FollowActivity;
import com.belvinex.jiaoyou.activity.HelpFeedbackActivity;
import com.belvinex.jiaoyou.activity.MemberCentreActivity;
import com.belvinex.jiaoyou.activity.MyDatingActivity;
import com.belvinex.jiaoyou.activity.MyGiftActivity;
import com.belvinex.jiaoyou.activity.SettingActivity;
import com.belvinex.jiaoyou.activity.StickerStoreHomeActivity;
import com.belvinex.jiaoyou.activity.VisitorsActivity;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;

import app.ui.binding.MainNavProfileBinding;

import event.CategoryHolder;

import app.login.ImageLoadUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config4.NavigationManager;
import app.config4.SessionManager;

import org.greenrobot.eventbus.ThreadMode;

public class MainNavFragment04 extends BaseNavFragment {
  /**
   * Created in onCreateView together with rootView; every other method reaches its views through
   * it, so none of them may run before the first onCreateView.
   */
  public MainNavProfileBinding binding;

  private void onOpenAccountClick(View view) {
    NavigationManager.getInstance().openMyHome(getActivity());
  }

  private void onMemberCentreClick(View view) {
    Intent intent = new Intent(requireContext(), MemberCentreActivity.class);
    startActivity(intent);
  }

  private void onMyGiftClick(View view) {
    Intent intent = new Intent(requireContext(), MyGiftActivity.class);
    startActivity(intent);
  }

  private void onCoinTopupClick(View view) {
    Intent intent = new Intent(requireContext(), CoinTopupActivity.class);
    startActivity(intent);
  }

  private void onHelpFeedbackClick(View view) {
    Intent intent = new Intent(requireContext(), HelpFeedbackActivity.class);
    startActivity(intent);
  }

  private void onFollowClick(View view) {
    Intent intent = new Intent(requireContext(), FollowActivity.class);
    startActivity(intent);
  }

  private void onVisitorsClick(View view) {
    Intent intent = new Intent(requireContext(), VisitorsActivity.class);
    startActivity(intent);
  }

  private void onSettingClick(View view) {
    Intent intent = new Intent(requireContext(), SettingActivity.class);
    startActivity(intent);
  }

  private void onMyDatingClick(View view) {
    Intent intent = new Intent(requireContext(), MyDatingActivity.class);
    startActivity(intent);
  }

  /**
   * Bound to the about row in bindClickListeners; it goes through NavigationManager.openAbout
   * rather than building an Intent here.
   */
  private void onOpenWalletClick(View view) {
    NavigationManager.getInstance().openAbout(requireContext());
  }

  private void onStickerStoreClick(View view) {
    Intent intent = new Intent(requireContext(), StickerStoreHomeActivity.class);
    startActivity(intent);
  }

  /**
   * Reads the login user fresh on each call, so it can be rerun at any time; any exception, such
   * as a view not yet bound, is printed and the header is left as it was.
   */
  public final void refreshUserInfo() {
    try {
      //更新用户信息
      String avatarUrl = null;
      if (SessionManager.getInstance().getLoginUser() != null) {
        avatarUrl = SessionManager.getInstance().getLoginUser().avatarUrl;
      }
      // With no avatar URL nothing is loaded, so whatever image the avatar view already shows
      // stays in place; default_avatar is used as both placeholder and error image.
      if (!TextUtils.isEmpty(avatarUrl)) {
        ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), binding.avatar, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
      }
      // When no user is logged in the nickname is set to null, which clears the text.
      binding.nickname.setText(SessionManager.getInstance().getLoginUser() != null ? SessionManager.getInstance().getLoginUser().nickname : null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Called once per view creation, since each row keeps the listener it is given; the about row
   * maps to onOpenWalletClick.
   */
  public final void bindClickListeners() {
    binding.infoLayout.setOnClickListener(this::onOpenAccountClick);
    binding.memberCenter.setOnClickListener(this::onMemberCentreClick);
    binding.userBeans.setOnClickListener(this::onCoinTopupClick);
    binding.follow.setOnClickListener(this::onFollowClick);
    binding.visitor.setOnClickListener(this::onVisitorsClick);
    binding.myGift.setOnClickListener(this::onMyGiftClick);
    binding.myDating.setOnClickListener(this::onMyDatingClick);
    binding.setting.setOnClickListener(this::onSettingClick);
    binding.about.setOnClickListener(this::onOpenWalletClick);
    binding.stickerStore.setOnClickListener(this::onStickerStoreClick);
    binding.helpFeedback.setOnClickListener(this::onHelpFeedbackClick);
  }

  /**
   * Only ever hides the three paid entries and never shows them again, so a review flag that later
   * turns false has no effect until the view is rebuilt.
   */
  public final void updateMemberViews() {
    if (NavigationManager.getInstance().isChannelReview()) {
      binding.memberCenter.setVisibility(View.GONE);
      binding.userBeans.setVisibility(View.GONE);
      binding.myGift.setVisibility(View.GONE);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // rootView survives view destruction, so returning to the tab reuses the same views and skips
    // inflation and setup.
    if (rootView == null) {
      binding = MainNavProfileBinding.inflate(inflater, container, false);
      rootView = binding.getRoot();
      // The toolbar is set before the rows are hidden, filled and made clickable, all of which
      // read through the binding just created.
      initToolbar(R.string.bottom_navigation_title_04, R.id.fragment_actionbar_04);
      updateMemberViews();
      refreshUserInfo();
      bindClickListeners();
    }
    // A reused root may still be attached to the container from the last time; it is detached so
    // the framework can attach it again without an already-has-a-parent error.
    ViewGroup parent = (ViewGroup) rootView.getParent();
    if (parent != null) {
      parent.removeView(rootView);
    }
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering here instead of onStop keeps USERS events arriving while the fragment is
    // stopped but still alive.
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The VIP tag shows only when a user is logged in, that user is a member and the app is not in
    // channel review; any other case hides it. Running in onResume rechecks after returning from
    // screens such as the member centre.
    if (SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().isMember && !NavigationManager.getInstance().isChannelReview()) {
      binding.vipTag.setVisibility(View.VISIBLE);
    } else {
      binding.vipTag.setVisibility(View.GONE);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // onStart runs every time the fragment becomes visible, and EventBus throws if the same
    // subscriber registers twice, hence the check.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUsersInfoChangeEvent(CategoryHolder eventCenter) {
    // Other categories on the same event type are ignored.
    if (eventCenter.category == CategoryHolder.Category.USERS) {
      refreshUserInfo();
    }
  }
}
