/*
 * Wraps the shimmer_01 layout, whose root is itself a ShimmerFrameLayout. bind passes that one
 * object as both root and shimmer, so the two fields refer to the same view. inflate inflates
 * against the optional parent without attaching, adds the view only when attachToParent is true,
 * then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lilinet.tcspjy.R;

/**
 * Binding class for the {@link R.layout#shimmer_01} layout file.
 */
public final class ShimmerPlaceholder01Binding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  /**
   * Same instance as root, so starting or stopping the shimmer through either field acts on the
   * one view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  public ShimmerPlaceholder01Binding(@NonNull ShimmerFrameLayout root,
      @NonNull ShimmerFrameLayout shimmer) {
    this.root = root;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShimmerPlaceholder01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPlaceholder01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerPlaceholder01Binding bind(@NonNull View rootView) {
    // Null input fails with the message rootView rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;

    return new ShimmerPlaceholder01Binding(root, root);
  }
}
