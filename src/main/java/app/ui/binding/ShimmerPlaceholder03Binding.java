/*
 * Binds the shimmer_03 layout: a ShimmerFrameLayout root holding a child with ID img. bind first
 * finds img below the root and throws a NullPointerException naming the resource if it is missing.
 * It then casts the root and stores it twice, as root and as shimmer. Both inflate overloads end
 * in bind, so every binding holds a found img.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lilinet.tcspjy.R;

/**
 * Binding class for the {@link R.layout#shimmer_03} layout file.
 */
public final class ShimmerPlaceholder03Binding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final View img;

  /**
   * Refers to the same object as root, set from the single cast in bind.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  public ShimmerPlaceholder03Binding(@NonNull ShimmerFrameLayout root,
      @NonNull View img, @NonNull ShimmerFrameLayout shimmer) {
    this.root = root;
    this.img = img;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerPlaceholder03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholder03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholder03Binding bind(@NonNull View rootView) {
    int id = R.id.img;
    View img = ViewBindings.findChildViewById(rootView, id);
    // getResourceName turns the numeric ID into its full resource name for the message.
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a missing img is reported before a wrong root type would
    // be.
    ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

    return new ShimmerPlaceholder03Binding(root, img, root);
  }
}
