/*
 * Holds typed references to a home reply item's problem and answer text views under a LinearLayout
 * root. inflate builds the layout and passes it to bind, which locates both texts by id. If one is
 * missing, bind throws NullPointerException with the resource name of the first absent id; answer
 * is checked before problem.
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

public final class HomeReplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView problem;

  public HomeReplyBinding(@NonNull LinearLayout root, @NonNull TextView answer,
      @NonNull TextView problem) {
    this.root = root;
    this.answer = answer;
    this.problem = problem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the item root. A given
    // parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.item_home_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeReplyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.answer;
      TextView answer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.problem;
      TextView problem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new HomeReplyBinding((LinearLayout) rootView, answer, problem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
