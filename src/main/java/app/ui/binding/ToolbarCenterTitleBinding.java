/*
 * Inflates the toolbar_actionbar_center_title layout, or binds one already inflated, giving typed
 * access to the root Toolbar and its title TextView. inflate hands the view to bind, which casts
 * the root and looks up toolbar_title beneath it. The toolbar field and rootView end up as the
 * same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarCenterTitleBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final Toolbar rootView;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView title;

  public ToolbarCenterTitleBinding(@androidx.annotation.NonNull Toolbar rootView,
      @androidx.annotation.NonNull Toolbar toolbar, @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ToolbarCenterTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ToolbarCenterTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_actionbar_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ToolbarCenterTitleBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The root is cast directly because the child lookup below never matches the root. A root
      // that is not a Toolbar throws ClassCastException before any lookup.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbar_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarCenterTitleBinding((Toolbar) rootView, toolbar, title);
    }
    // This is reached only when toolbar_title is absent, since it is the sole lookup. The message
    // carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
