/*
 * Inflates the help and feedback layout and keeps typed references to its content area, feedback
 * label, two lists, search bar and loading spinner under a LinearLayout root. inflate builds the
 * tree, attaches it to a parent only when asked, and calls bind. bind looks up the six ids in a
 * fixed order and constructs the binding only if each one resolves; the first miss is reported by
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lilinet.tcspjy.R;

/**
 * Binding for activity_help_feedback. A missing child ends bind with a NullPointerException naming its id.
 */
public final class HelpFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final LinearLayout search;

  @NonNull
  public final SpinKitView spinKit;

  public HelpFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLay,
      @NonNull TextView feedback,
      @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2,
      @NonNull LinearLayout search,
      @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.feedback = feedback;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.search = search;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching while still using parent for layout params. The
    // explicit addView below attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_help_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and left as it is on a break, so the code after this
    // block knows which child was not found.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // recycler_view1 and recycler_view2 are two separate lists, each checked on its own, so
      // either one missing stops the bind.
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

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      // A view under spin_kit that is not a SpinKitView throws a ClassCastException on assignment
      // rather than being reported as missing.
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root must be of that type.
      return new HelpFeedbackBinding((LinearLayout) rootView,
          contentLay, feedback, recyclerView1, recyclerView2, search, spinKit);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
