package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media.R;

import bindingsupport.ChildViews;
import bindingsupport.RootBinding;
import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Holds the icon and name views of a job category item; both are required.
 */
public final class JobCategoryBinding implements RootBinding {
  @NeverNull
  public final LinearLayout rootView;

  @NeverNull
  public final ImageView icon;

  @NeverNull
  public final TextView name;

  public JobCategoryBinding(@NeverNull LinearLayout rootView, @NeverNull ImageView icon,
      @NeverNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static JobCategoryBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static JobCategoryBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, a null parent throws
    // in addView.
    View root = inflater.inflate(com.lilinet.tcspjy.R.layout.item_job_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static JobCategoryBinding bind(@NeverNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the error.
    int id;
    // icon is looked up before name, so the error names icon when both are missing.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ChildViews.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.lilinet.tcspjy.R.id.name;
      TextView name = (TextView) ChildViews.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new JobCategoryBinding((LinearLayout) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
