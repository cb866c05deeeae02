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

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Holds the views of activity_chat. Instances come from bind, which requires every listed child to
 * be present.
 */
public final class ActivityChatBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final RelativeLayout rootView;

  @OooO0Oo.o000OO_2
  public final ToolbarCenterTitleBinding actionbar;

  @OooO0Oo.o000OO_2
  public final ChatToolbar chatToolbar;

  @OooO0Oo.o000OO_2
  public final View heightView;

  @OooO0Oo.o000OO_2
  public final RecyclerView recyclerView;

  @OooO0Oo.o000OO_2
  public final SmartRefreshLayout refreshLayout;

  @OooO0Oo.o000OO_2
  public final FrameLayout toolbarLay;

  public ActivityChatBinding(@OooO0Oo.o000OO_2 RelativeLayout rootView,
      @OooO0Oo.o000OO_2 ToolbarCenterTitleBinding actionbar,
      @OooO0Oo.o000OO_2 ChatToolbar chatToolbar, @OooO0Oo.o000OO_2 View heightView,
      @OooO0Oo.o000OO_2 RecyclerView recyclerView,
      @OooO0Oo.o000OO_2 SmartRefreshLayout refreshLayout,
      @OooO0Oo.o000OO_2 FrameLayout toolbarLay) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.chatToolbar = chatToolbar;
    this.heightView = heightView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbarLay = toolbarLay;
  }

  @Override
  @OooO0Oo.o000OO_2
  public RelativeLayout OooO0O0() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static ActivityChatBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ActivityChatBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent is passed only so the root's
    // layout params are built; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ActivityChatBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.actionbar;
      // The included toolbar is first found as a plain view and then wrapped in its own binding.
      // Anything that bind throws escapes before chat_toolbar and the rest are checked.
      View actionbar = OooO0o_2.OooO00o(rootView, id);
      if (actionbar != null) {
        ToolbarCenterTitleBinding found_actionbar = ToolbarCenterTitleBinding.bind(actionbar);
        id = R.id.chat_toolbar;
        ChatToolbar chatToolbar = (ChatToolbar) OooO0o_2.OooO00o(rootView, id);
        if (chatToolbar == null) {
          break missingId;
        }
        id = R.id.height_view;
        View heightView = OooO0o_2.OooO00o(rootView, id);
        if (heightView == null) {
          break missingId;
        }
        id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) OooO0o_2.OooO00o(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }
        id = R.id.refreshLayout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) OooO0o_2.OooO00o(rootView, id);
        if (refreshLayout == null) {
          break missingId;
        }
        id = R.id.toolbar_lay;
        FrameLayout toolbarLay = (FrameLayout) OooO0o_2.OooO00o(rootView, id);
        if (toolbarLay == null) {
          break missingId;
        }
        // Throws ClassCastException, not the missing-view error, if the layout's root is not a
        // RelativeLayout.
        return new ActivityChatBinding((RelativeLayout) rootView, found_actionbar, chatToolbar,
            heightView, recyclerView, refreshLayout, toolbarLay);
      }
    }
    // id still holds the last lookup made, so only the first missing view in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
