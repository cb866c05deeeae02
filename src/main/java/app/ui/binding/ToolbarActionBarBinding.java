/*
 * Binds the toolbar_actionbar layout, whose root view is itself a Toolbar. bind null-checks and
 * casts the root, then stores that one Toolbar as both root and toolbar, so the two fields are
 * interchangeable. inflate inflates against the optional parent without attaching, adds the view
 * only when attachToParent is true, then binds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lilinet.tcspjy.R;

/**
 * Binding class for the {@link R.layout#toolbar_actionbar} layout file.
 */
public final class ToolbarActionBarBinding implements ViewBinding {
  @NonNull
  public final Toolbar root;

  /**
   * Same object as root; no child lookup is done.
   */
  @NonNull
  public final Toolbar toolbar;

  public ToolbarActionBarBinding(@NonNull Toolbar root,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActionBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new ToolbarActionBarBinding(toolbar, toolbar);
  }
}
