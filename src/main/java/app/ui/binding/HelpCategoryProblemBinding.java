/*
 * Holds typed references to a help problem item's views, a sequence tag view and a title text,
 * under a LinearLayout root. inflate builds the item and calls bind, which finds both children by
 * id. If one is absent, bind throws NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

/**
 * When built through bind, a holder exists only once every required view has been found, so
 * callers can use the fields without null checks.
 */
public final class HelpCategoryProblemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TagView sequence;

  @NonNull
  public final TextView title;

  public HelpCategoryProblemBinding(@NonNull LinearLayout root,
      @NonNull TagView sequence, @NonNull TextView title) {
    this.root = root;
    this.sequence = sequence;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpCategoryProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCategoryProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the item root; attaching, when asked, happens in
    // the next step.
    View root = inflater.inflate(R.layout.item_help_category_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCategoryProblemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.sequence;
      TagView sequence = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      // The title id is taken from the androidx.media R class, not the app's R, and the lookup
      // uses that class's id value.
      id = androidx.media.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HelpCategoryProblemBinding((LinearLayout) rootView, sequence, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
