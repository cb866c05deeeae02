/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout with one required child,
 * coverBg. bind checks that child, then stores the root as both rootView and container.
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

public final class Shimmer02Binding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Typed only as View, so callers need their own cast to use subclass methods.
   */
  @NonNull
  public final View coverBg;

  @NonNull
  public final ShimmerFrameLayout container;

  public Shimmer02Binding(@NonNull ShimmerFrameLayout rootView, @NonNull View coverBg,
      @NonNull ShimmerFrameLayout container) {
    this.rootView = rootView;
    this.coverBg = coverBg;
    this.container = container;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Shimmer02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Shimmer02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Shimmer02Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.cover_bg;
      View coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      // container is the root cast, not a child lookup, so only coverBg can trigger the
      // missing-view error. A non-ShimmerFrameLayout root throws ClassCastException.
      ShimmerFrameLayout container = (ShimmerFrameLayout) rootView;

      return new Shimmer02Binding((ShimmerFrameLayout) rootView, coverBg, container);
    }
    // Reached only when coverBg is absent, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
