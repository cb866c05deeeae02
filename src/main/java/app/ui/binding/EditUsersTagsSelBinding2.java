/*
 * Binds the item_edit_users_tags_sel layout, a LinearLayout with a name label and a TagFlowLayout,
 * to typed fields. inflate builds the view tree and passes it to bind. bind finds both children by
 * id and throws when either is absent, so a returned holder always has both fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditUsersTagsSelBinding2 implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TagFlowLayout flowLayout;

  @androidx.annotation.NonNull
  public final TextView name;

  public EditUsersTagsSelBinding2(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TagFlowLayout flowLayout, @androidx.annotation.NonNull TextView name) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.name = name;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EditUsersTagsSelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EditUsersTagsSelBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params that fit it. Attaching is done by
    // hand afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_edit_users_tags_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EditUsersTagsSelBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The field is flowLayout but the id it resolves is R.id.flowlayout; a rename on either side
      // must keep them matched for the lookup to succeed.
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

      // Both children were found, so the holder is built with the root cast to LinearLayout, which
      // the layout must use as its top element.
      return new EditUsersTagsSelBinding2((LinearLayout) rootView, flowLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
