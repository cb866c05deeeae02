package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import bindingsupport.ChildViews;
import bindingsupport.RootBinding;
import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Binds a layout whose only required child is recall; bind throws if it is absent.
 */
public final class UnsupportedMessageBinding implements RootBinding {
  @NeverNull
  public final LinearLayout rootView;

  @NeverNull
  public final TextView recall;

  public UnsupportedMessageBinding(@NeverNull LinearLayout rootView, @NeverNull TextView recall) {
    this.rootView = rootView;
    this.recall = recall;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static UnsupportedMessageBinding inflate(@NeverNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached and its root layout parameters from XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static UnsupportedMessageBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imessage_not_support, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static UnsupportedMessageBinding bind(@NeverNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recall;
      TextView recall = (TextView) ChildViews.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UnsupportedMessageBinding((LinearLayout) rootView, recall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
