/*
 * Inflates the launcher layout and wraps only its FrameLayout root, with no child lookups. bind
 * rejects a null root with a NullPointerException whose message is rootView; otherwise it casts
 * the root and returns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lilinet.tcspjy.R;

/**
 * Binding for activity_launcher, which exposes only its root.
 */
public final class LauncherBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LauncherBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is left to addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null succeeds, and
    // getRoot would then return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A non-null root that is not a FrameLayout fails this cast.
    return new LauncherBinding((FrameLayout) rootView);
  }
}
