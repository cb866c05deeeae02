/*
 * Gives typed access to the shimmer_item_02 layout: a RelativeLayout root and one child with ID
 * img. Both inflate overloads end in bind, which looks up img under the root and throws if it is
 * absent, so every binding it returns holds a non-null img.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

/**
 * Binding class for the {@link R.layout#shimmer_item_02} layout file.
 */
public final class ShimmerItem02Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View img;

  public ShimmerItem02Binding(@NonNull RelativeLayout root,
      @NonNull View img) {
    this.root = root;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerItem02Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately lets the parent supply layout params while
    // attachToParent alone decides whether the view is attached.
    View root = inflater.inflate(R.layout.shimmer_item_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerItem02Binding bind(@NonNull View rootView) {
    int id = R.id.img;
    View img = ViewBindings.findChildViewById(rootView, id);
    // A missing img becomes an exception that names the resource, so a layout without that ID
    // fails at bind time.
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShimmerItem02Binding((RelativeLayout) rootView, img);
  }
}
