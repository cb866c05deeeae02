/*
 * Binds the user home layout, whose root is a CoordinatorLayout, to one final field per required
 * view. This includes a nested binding for an included user-info block. inflate creates the tree
 * and hands it to bind. bind checks each id in a fixed order, stops at the first missing view and
 * throws a NullPointerException naming it, so a returned instance has every field non-null.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonUserHomeBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final CoordinatorLayout rootView;

  @androidx.annotation.NonNull
  public final Toolbar actionbar;

  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by looking
   * up a child.
   */
  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding built from the view found under include_users_info, so its getRoot is that
   * included view.
   */
  @androidx.annotation.NonNull
  public final HomeUserInfoBinding includeUsersInfo;

  @androidx.annotation.NonNull
  public final MagicIndicator magicIndicator;

  @androidx.annotation.NonNull
  public final TagView pictureNum;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final TextView toolbarTitle;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  public CommonUserHomeBinding(@androidx.annotation.NonNull CoordinatorLayout rootView,
      @androidx.annotation.NonNull Toolbar actionbar, @androidx.annotation.NonNull AppBarLayout appBar,
      @androidx.annotation.NonNull CoordinatorLayout coordinatorLayout,
      @androidx.annotation.NonNull HomeUserInfoBinding includeUsersInfo,
      @androidx.annotation.NonNull MagicIndicator magicIndicator, @androidx.annotation.NonNull TagView pictureNum,
      @androidx.annotation.NonNull CollapsingToolbarLayout toolbarLayout,
      @androidx.annotation.NonNull TextView toolbarTitle, @androidx.annotation.NonNull ViewPager viewPager) {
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
  @androidx.annotation.NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a parent.
   */
  @androidx.annotation.NonNull
  public static CommonUserHomeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CommonUserHomeBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the parent only supplies layout params, and the view is added below when
    // asked. A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.common_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CommonUserHomeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // This cast runs before the later lookups. A root that is not a CoordinatorLayout therefore
      // throws ClassCastException even when views checked after this point are missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.include_users_info;
      View includeUsersInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeUsersInfo == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for a view inside the included
      // layout, before magic_indicator is checked.
      HomeUserInfoBinding binding_includeUsersInfo = HomeUserInfoBinding.bind(includeUsersInfo);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the first gap wins. If both picture_num and view_pager
      // are missing, the error names picture_num.
      id = R.id.picture_num;
      TagView pictureNum = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (pictureNum == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here on the same object. After the cast at the coordinatorLayout
      // step, this cast cannot fail.
      return new CommonUserHomeBinding((CoordinatorLayout) rootView, actionbar, appBar,
          coordinatorLayout, binding_includeUsersInfo, magicIndicator, pictureNum, toolbarLayout,
          toolbarTitle, viewPager);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
