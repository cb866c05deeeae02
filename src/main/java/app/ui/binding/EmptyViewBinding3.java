/*
 * Gives typed access to the empty_view_06 layout: an image view with id personal_enter and two
 * text views, tv1 and tv2, under a RelativeLayout root. inflate creates the layout and bind
 * collects the three children. bind returns a holder only when all three are present and otherwise
 * throws with the name of the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyViewBinding3 implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView personalEnter;

  @androidx.annotation.NonNull
  public final TextView tv1;

  @androidx.annotation.NonNull
  public final TextView tv2;

  public EmptyViewBinding3(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull ImageView personalEnter, @androidx.annotation.NonNull TextView tv1,
      @androidx.annotation.NonNull TextView tv2) {
    this.rootView = rootView;
    this.personalEnter = personalEnter;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than plain View, so callers can use layout-specific
    // methods without a cast.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EmptyViewBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EmptyViewBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single point that checks the view tree, so both inflate overloads and outside
    // callers get the same checks.
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EmptyViewBinding3 bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.personal_enter;
      ImageView personalEnter = ViewBindings.findChildViewById(rootView, id);
      if (personalEnter == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's return type; a root of another type fails
      // here with ClassCastException.
      return new EmptyViewBinding3((RelativeLayout) rootView, personalEnter, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
