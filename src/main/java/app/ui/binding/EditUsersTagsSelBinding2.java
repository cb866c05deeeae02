package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binds item_edit_users_tags_sel, which is a title TextView plus a TagFlowLayout. Nothing else in
 * the layout is reachable from here.
 */
public final class EditUsersTagsSelBinding2 implements ViewBinding {
  @Annotations.NonNull
  public final LinearLayout rootView;

  @Annotations.NonNull
  public final TagFlowLayout flowLayout;

  @Annotations.NonNull
  public final TextView name;

  public EditUsersTagsSelBinding2(@Annotations.NonNull LinearLayout rootView,
      @Annotations.NonNull TagFlowLayout flowLayout, @Annotations.NonNull TextView name) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.name = name;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static EditUsersTagsSelBinding2 inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static EditUsersTagsSelBinding2 inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the item root as the returned view while still using the parent
    // for layout params.
    View root = inflater.inflate(R.layout.item_edit_users_tags_sel, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static EditUsersTagsSelBinding2 bind(@Annotations.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.flowlayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast.
      return new EditUsersTagsSelBinding2((LinearLayout) rootView, flowLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
