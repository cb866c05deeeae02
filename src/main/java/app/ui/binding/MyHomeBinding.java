/*
 * Gives typed access to activity_my_home, whose FrameLayout root holds one included layout,
 * exposed as a nested CommonUserHomeBinding. inflate builds the view tree and optionally adds it
 * to a parent, then calls bind. bind finds the include by id and passes its view to
 * CommonUserHomeBinding.bind, so that nested call decides what happens when a view inside the
 * include is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

/**
 * Binding for activity_my_home. A missing child ends bind with a NullPointerException naming its id.
 */
public final class MyHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CommonUserHomeBinding include;

  public MyHomeBinding(@NonNull FrameLayout rootView,
      @NonNull CommonUserHomeBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true the parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeBinding bind(@NonNull View rootView) {
    int id;
    // Only the include is looked up here, so id is set once before the shared error path can use
    // it.
    missingId: {
      id = R.id.include;
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // The include's children are bound from the include's own root view, not from this
      // FrameLayout.
      CommonUserHomeBinding include = CommonUserHomeBinding.bind(includeView);

      return new MyHomeBinding((FrameLayout) rootView,
          include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
