/*
 * Inflates or binds the notification settings screen and keeps typed references to its
 * LinearLayout root, a SmartRefreshLayout and eight ItemView rows numbered 01 to 08. The inflate
 * overloads lead into bind, which resolves the refresh layout first and then the rows in numeric
 * order. The first ID it cannot find ends binding with an exception naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingNotifyBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The eight row fields map one to one, in order, onto the IDs sv_notify_01 to sv_notify_08.
   * Adding or removing a row means changing the field, the constructor parameter, the lookup and
   * the constructor call together.
   */
  @androidx.annotation.NonNull
  public final ItemView svNotify01;

  @androidx.annotation.NonNull
  public final ItemView svNotify02;

  @androidx.annotation.NonNull
  public final ItemView svNotify03;

  @androidx.annotation.NonNull
  public final ItemView svNotify04;

  @androidx.annotation.NonNull
  public final ItemView svNotify05;

  @androidx.annotation.NonNull
  public final ItemView svNotify06;

  @androidx.annotation.NonNull
  public final ItemView svNotify07;

  @androidx.annotation.NonNull
  public final ItemView svNotify08;

  public SettingNotifyBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull ItemView svNotify01,
      @androidx.annotation.NonNull ItemView svNotify02, @androidx.annotation.NonNull ItemView svNotify03,
      @androidx.annotation.NonNull ItemView svNotify04, @androidx.annotation.NonNull ItemView svNotify05,
      @androidx.annotation.NonNull ItemView svNotify06, @androidx.annotation.NonNull ItemView svNotify07,
      @androidx.annotation.NonNull ItemView svNotify08) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.svNotify01 = svNotify01;
    this.svNotify02 = svNotify02;
    this.svNotify03 = svNotify03;
    this.svNotify04 = svNotify04;
    this.svNotify05 = svNotify05;
    this.svNotify06 = svNotify06;
    this.svNotify07 = svNotify07;
    this.svNotify08 = svNotify08;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SettingNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SettingNotifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching is the step below, so the method returns the
    // inflated root rather than the parent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SettingNotifyBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Lookups search the root's descendants only, never the root itself, and return the first
      // match found while walking the children in order.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sv_notify_01;
      ItemView svNotify01 = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (svNotify01 == null) {
        break missingId;
      }

      id = R.id.sv_notify_02;
      ItemView svNotify02 = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (svNotify02 == null) {
        break missingId;
      }

      id = R.id.sv_notify_03;
      ItemView svNotify03 = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (svNotify03 == null) {
        break missingId;
      }

      id = R.id.sv_notify_04;
      ItemView svNotify04 = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (svNotify04 == null) {
        break missingId;
      }

      id = R.id.sv_notify_05;
      ItemView svNotify05 = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (svNotify05 == null) {
        break missingId;
      }

      id = R.id.sv_notify_06;
      ItemView svNotify06 = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (svNotify06 == null) {
        break missingId;
      }

      id = R.id.sv_notify_07;
      ItemView svNotify07 = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (svNotify07 == null) {
        break missingId;
      }

      id = R.id.sv_notify_08;
      ItemView svNotify08 = (ItemView) ViewBindings.findChildViewById(rootView, id);
      if (svNotify08 == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. If the root is not a
      // LinearLayout, this throws ClassCastException instead of the missing-view error.
      return new SettingNotifyBinding((LinearLayout) rootView, refreshLayout, svNotify01, svNotify02, svNotify03, svNotify04, svNotify05, svNotify06, svNotify07, svNotify08);
    }
    // Example: with refreshLayout and rows 01 to 04 present but sv_notify_05 absent, id holds
    // R.id.sv_notify_05 and the message names it, even if later rows are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
