package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Binding for common_user_home. A missing child ends bind with a NullPointerException naming that
 * child's id.
 */
public final class CommonUserHomeBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final CoordinatorLayout rootView;

  @OooO0Oo.o000OO_2
  public final Toolbar actionbar;

  @OooO0Oo.o000OO_2
  public final AppBarLayout appBar;

  @OooO0Oo.o000OO_2
  public final CoordinatorLayout coordinatorLayout;

  @OooO0Oo.o000OO_2
  public final HomeUserInfoBinding includeUsersInfo;

  @OooO0Oo.o000OO_2
  public final MagicIndicator magicIndicator;

  @OooO0Oo.o000OO_2
  public final TagView pictureNum;

  @OooO0Oo.o000OO_2
  public final CollapsingToolbarLayout toolbarLayout;

  @OooO0Oo.o000OO_2
  public final TextView toolbarTitle;

  @OooO0Oo.o000OO_2
  public final ViewPager viewPager;

  public CommonUserHomeBinding(@OooO0Oo.o000OO_2 CoordinatorLayout rootView,
      @OooO0Oo.o000OO_2 Toolbar actionbar, @OooO0Oo.o000OO_2 AppBarLayout appBar,
      @OooO0Oo.o000OO_2 CoordinatorLayout coordinatorLayout,
      @OooO0Oo.o000OO_2 HomeUserInfoBinding includeUsersInfo,
      @OooO0Oo.o000OO_2 MagicIndicator magicIndicator, @OooO0Oo.o000OO_2 TagView pictureNum,
      @OooO0Oo.o000OO_2 CollapsingToolbarLayout toolbarLayout,
      @OooO0Oo.o000OO_2 TextView toolbarTitle, @OooO0Oo.o000OO_2 ViewPager viewPager) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.includeUsersInfo = includeUsersInfo;
    this.magicIndicator = magicIndicator;
    this.pictureNum = pictureNum;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @OooO0Oo.o000OO_2
  public CoordinatorLayout OooO0O0() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static CommonUserHomeBinding inflate(
      @OooO0Oo.o000OO_2 LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static CommonUserHomeBinding inflate(
      @OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_user_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static CommonUserHomeBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = (Toolbar) OooO0o_2.OooO00o(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) OooO0o_2.OooO00o(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup here: the root itself is used as coordinatorLayout, so it can never be reported
      // missing. This field and rootView hold the same object, and the cast throws
      // ClassCastException if the root is another type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.include_users_info;
      View includeUsersInfo = OooO0o_2.OooO00o(rootView, id);
      if (includeUsersInfo == null) {
        break missingId;
      }
      // Runs only after the null check, so the included view's own binding never receives null.
      // Anything it throws escapes before magic_indicator and the later views are checked.
      HomeUserInfoBinding binding_includeUsersInfo = HomeUserInfoBinding.bind(includeUsersInfo);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) OooO0o_2.OooO00o(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.picture_num;
      TagView pictureNum = (TagView) OooO0o_2.OooO00o(rootView, id);
      if (pictureNum == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // A view found under an id but of another class fails this cast with ClassCastException, not
      // with the missing-view error.
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) OooO0o_2.OooO00o(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) OooO0o_2.OooO00o(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CommonUserHomeBinding((CoordinatorLayout) rootView, actionbar, appBar,
          coordinatorLayout, binding_includeUsersInfo, magicIndicator, pictureNum, toolbarLayout,
          toolbarTitle, viewPager);
    }
    // Only the first missing view in the order above is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
