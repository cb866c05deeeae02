/*
 * Binds a help-list row made of a TagView labelled sequence and a title text. bind looks up both
 * children, throws on the first one missing, and wraps them with the LinearLayout root. inflate
 * creates the row from its layout and runs bind on it, so both entry points return a fully
 * populated binding.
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

public final class HelpProblemItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final TagView sequence;

  @androidx.annotation.NonNull
  public final TextView title;

  public HelpProblemItemBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull TagView sequence,
      @androidx.annotation.NonNull TextView title) {
    this.root = root;
    this.sequence = sequence;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static HelpProblemItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HelpProblemItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. addView below attaches the row only when
    // requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HelpProblemItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookup order is sequence, then title; a row missing both reports sequence, because the first
    // break ends the block.
    missingId: {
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

      // Casting the root means the row's top view must be a LinearLayout.
      return new HelpProblemItemBinding((LinearLayout) rootView, sequence, title);
    }
    // After a break, id still holds the failed lookup's ID, which is turned into a readable
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
