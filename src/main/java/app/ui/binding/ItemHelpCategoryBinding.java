/*
 * Binds the R.layout.item_help_category row: a root LinearLayout holding two TextViews and a
 * TagView. inflate builds the row and bind looks up description, sequence and title in that order.
 * A binding is returned only when all three exist. The first missing one aborts with a
 * NullPointerException whose message is that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHelpCategoryBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView description;

  @androidx.annotation.NonNull
  public final TagView sequence;

  @androidx.annotation.NonNull
  public final TextView title;

  public ItemHelpCategoryBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull TextView description, @androidx.annotation.NonNull TagView sequence,
      @androidx.annotation.NonNull TextView title) {
    this.root = root;
    this.description = description;
    this.sequence = sequence;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemHelpCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The returned row has no parent and no container layout parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemHelpCategoryBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; parent only supplies layout parameters. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_help_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemHelpCategoryBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it identifies the view that failed; a row
    // lacking only sequence breaks at the second check with id equal to R.id.sequence.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sequence;
      TagView sequence = ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a rootView of any other type throws a
      // ClassCastException here.
      return new ItemHelpCategoryBinding((LinearLayout) rootView, description, sequence, title);
    }
    // getResourceName gives the readable name of the saved ID, so the message reports it by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
