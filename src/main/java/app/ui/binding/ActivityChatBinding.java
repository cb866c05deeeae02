/*
 * Holds typed references to the chat screen's views, one final field per required child plus the
 * root. Callers either call inflate, which builds the tree and passes it to bind, or call bind on
 * a tree they already have. bind looks up each child by id in a fixed order and throws on the
 * first one missing, so a returned instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvinex.library.chattoolbar.ChatToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  /**
   * This is a nested binding, not a view. bind builds it from the view found under the actionbar
   * id, so its getRoot is that included view.
   */
  @androidx.annotation.NonNull
  public final ToolbarCenterTitleBinding actionbar;

  @androidx.annotation.NonNull
  public final ChatToolbar chatToolbar;

  @androidx.annotation.NonNull
  public final View heightView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final FrameLayout toolbarLay;

  /**
   * The constructor only stores its arguments. The NonNull annotations are not checked at runtime,
   * so a direct caller can pass null, and bind is the path that checks the views.
   */
  public ActivityChatBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ToolbarCenterTitleBinding actionbar,
      @androidx.annotation.NonNull ChatToolbar chatToolbar, @androidx.annotation.NonNull View heightView,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
      @androidx.annotation.NonNull FrameLayout toolbarLay) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.chatToolbar = chatToolbar;
    this.heightView = heightView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarLay = toolbarLay;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityChatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false for attaching, so the parent's layout params apply
    // without the view being added. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityChatBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Unlike the later lookups, a missing actionbar leaves the block by skipping the if body
    // rather than by a break, and id still holds the actionbar id.
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar != null) {
        // The nested bind runs before chat_toolbar is checked, so a view missing inside the
        // included layout throws from there first.
        ToolbarCenterTitleBinding found_actionbar = ToolbarCenterTitleBinding.bind(actionbar);
        id = R.id.chat_toolbar;
        ChatToolbar chatToolbar = (ChatToolbar) ViewBindings.findChildViewById(rootView, id);
        if (chatToolbar == null) {
          break missingId;
        }
        id = R.id.height_view;
        View heightView = ViewBindings.findChildViewById(rootView, id);
        if (heightView == null) {
          break missingId;
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }
        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }
        id = R.id.toolbar_lay;
        FrameLayout toolbarLay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (toolbarLay == null) {
          break missingId;
        }
        // The root is cast only after every child is found, so a root that is not a RelativeLayout
        // fails with ClassCastException instead of the missing-view error.
        return new ActivityChatBinding((RelativeLayout) rootView, found_actionbar, chatToolbar,
            heightView, recyclerView, refreshLayout, toolbarLay);
      }
    }
    // id holds the last id tried, which is the missing one. For example, if height_view is absent,
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
