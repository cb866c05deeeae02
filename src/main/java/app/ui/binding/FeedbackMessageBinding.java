/*
 * Gives typed access to the feedback message layout's views, among them a toolbar include, an edit
 * text, a send image, two RecyclerViews, a NestedScrollView and a SpinKitView. bind looks up each
 * required child in a fixed order and throws on the first absent id. The toolbar is not kept as a
 * plain view; it is bound again through ToolbarActionBarBinding, and its inner views are reached
 * as actionBar's fields. The inflate overloads only build the tree and then defer to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lilinet.tcspjy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, built from the view found under R.id.actionbar. The
   * included layout's own views are reached through this object, not as fields of this class.
   */
  @NonNull
  public final ToolbarActionBarBinding actionBar;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView feedbackContent;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatEditText inputContent;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Found under this module's R.id.scrollview, not the other-module id that EditUsersInfoBinding
   * uses, so each layout's scroll view keeps its own id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sendButton;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final RelativeLayout toolView;

  public FeedbackMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarActionBarBinding actionBar, @NonNull RelativeLayout contentLayout,
      @NonNull TextView feedbackContent, @NonNull ImageView imgIcon,
      @NonNull AppCompatEditText inputContent, @NonNull RelativeLayout inputLayout,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull NestedScrollView scrollView, @NonNull ImageView sendButton,
      @NonNull SpinKitView spinKit, @NonNull RelativeLayout toolView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentLayout = contentLayout;
    this.feedbackContent = feedbackContent;
    this.imgIcon = imgIcon;
    this.inputContent = inputContent;
    this.inputLayout = inputLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.spinKit = spinKit;
    this.toolView = toolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attachment is done separately below, so
    // the returned root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.activity_feedback_message, parent, false);
    // A true flag needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.actionbar;
      // Held as a plain View because only its presence is checked here. Its typed children are
      // resolved by the nested bind on the next step.
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Called right after the include is found and before the remaining lookups, so anything it
      // throws surfaces before any later id in this method is checked.
      ToolbarActionBarBinding actionBar = ToolbarActionBarBinding.bind(actionbar);

      id = R.id.content_lay;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      TextView feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.input_content;
      // The declared type is AppCompatEditText, so the view under input_content must be that class
      // or a subclass, or the assignment fails with ClassCastException.
      AppCompatEditText inputContent = ViewBindings.findChildViewById(rootView, id);
      if (inputContent == null) {
        break missingId;
      }

      id = R.id.input_lay;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      ImageView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tool_view;
      RelativeLayout toolView = ViewBindings.findChildViewById(rootView, id);
      if (toolView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. The two RecyclerViews, the three
      // RelativeLayouts and the two ImageViews share types, so swapping any of them would still
      // compile and silently bind the wrong view.
      return new FeedbackMessageBinding((LinearLayout) rootView, actionBar, contentLayout,
          feedbackContent, imgIcon, inputContent, inputLayout, recyclerView1, recyclerView2,
          scrollView, sendButton, spinKit, toolView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
