package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Holds the views of the blacklist screen: content area, list, refresh wrapper and loading
 * spinner. All are required.
 */
public final class ActivityBlacklistBinding implements ViewBinding {
  @Annotations.NonNull
  public final LinearLayout root;

  @Annotations.NonNull
  public final LinearLayout contentLay;

  @Annotations.NonNull
  public final RecyclerView recyclerView;

  @Annotations.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Annotations.NonNull
  public final SpinKitView spinKit;

  public ActivityBlacklistBinding(@Annotations.NonNull LinearLayout root,
      @Annotations.NonNull LinearLayout contentLay,
      @Annotations.NonNull RecyclerView recyclerView,
      @Annotations.NonNull SmartRefreshLayout refreshLayout,
      @Annotations.NonNull SpinKitView spinKit) {
    this.root = root;
    this.contentLay = contentLay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinKit = spinKit;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Annotations.NonNull
  public static ActivityBlacklistBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static ActivityBlacklistBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater is always told not to attach.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static ActivityBlacklistBinding bind(@Annotations.NonNull View rootView) {
    int id;
    // Each lookup sets id first. A null result breaks out with that ID, so the error names the
    // first absent view in this order.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout.
      return new ActivityBlacklistBinding((LinearLayout) rootView, contentLay, recyclerView,
          refreshLayout, spinKit);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
