/*
 * Wraps an inflated R.layout.activity_blacklist view tree and keeps direct references to its root
 * LinearLayout and four child views, so callers read fields instead of calling findViewById again
 * and again. Either inflate overload builds the tree and passes it to bind. Callers that already
 * hold the view can call bind directly. bind looks up each required child by ID in a fixed order
 * and builds the instance only when all four are found; the first missing one stops it with a
 * NullPointerException naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBlacklistBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final LinearLayout contentLay;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final SpinKitView spinKit;

  public ActivityBlacklistBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull LinearLayout contentLay,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull SpinKitView spinKit) {
    // Every field is final and set only here, so a binding keeps pointing at the views it was
    // built with for its whole life.
    this.root = root;
    this.contentLay = contentLay;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinKit = spinKit;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityBlacklistBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBlacklistBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping the inflater's attach flag false lets the parent supply layout
    // parameters but leaves the add to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityBlacklistBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches, so a break leaves id holding the ID that was not
    // found. For example, a layout without spin_kit passes three checks and breaks at the fourth
    // with id equal to R.id.spin_kit.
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

      // The cast also requires rootView itself to be a LinearLayout; any other view type fails
      // here with a ClassCastException, not the NullPointerException below.
      return new ActivityBlacklistBinding((LinearLayout) rootView, contentLay, recyclerView,
          refreshLayout, spinKit);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // name ending in id/spin_kit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
