/*
 * Inflates the about screen layout and keeps typed references to its children. inflate builds the
 * view tree, attaches it only on request, and then calls bind. bind looks up each child by id in a
 * fixed order and builds the binding only when every lookup succeeds. The included info block is
 * wrapped in its own AgreementPrivacyPolicy2Binding, bound from the view found under include_info.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

/**
 * Binding for activity_about. A missing child ends bind with a NullPointerException naming its id.
 */
public final class AboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView contact01;

  @NonNull
  public final TextView contact02;

  @NonNull
  public final AgreementPrivacyPolicy2Binding includeInfo;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView version;

  public AboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyName,
      @NonNull TextView contact01,
      @NonNull TextView contact02,
      @NonNull AgreementPrivacyPolicy2Binding includeInfo,
      @NonNull ImageView logo,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.contact01 = contact01;
    this.contact02 = contact02;
    this.includeInfo = includeInfo;
    this.logo = logo;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without attaching
    // the view; addView below does the attaching. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up. When a break leaves this block, the message names the
    // first missing child, and later ids are never tried.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact_01;
      TextView contact01 = ViewBindings.findChildViewById(rootView, id);
      if (contact01 == null) {
        break missingId;
      }

      id = R.id.contact_02;
      TextView contact02 = ViewBindings.findChildViewById(rootView, id);
      if (contact02 == null) {
        break missingId;
      }

      id = R.id.include_info;
      View includeInfoView = ViewBindings.findChildViewById(rootView, id);
      if (includeInfoView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws the same way if one
      // of them is absent.
      AgreementPrivacyPolicy2Binding includeInfo = AgreementPrivacyPolicy2Binding.bind(includeInfoView);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new AboutBinding((LinearLayout) rootView,
          companyName, contact01, contact02, includeInfo, logo, version);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
