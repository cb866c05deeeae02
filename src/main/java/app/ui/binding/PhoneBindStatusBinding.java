/*
 * Binds a screen showing whether a phone number is bound: an action button, a status icon and an
 * info text under a LinearLayout root. bind finds the three children in a fixed order and throws
 * on the first one missing, so a returned binding has every field set. inflate creates the view
 * tree from the layout and delegates to bind, which can also wrap a view that was already inflated
 * elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneBindStatusBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final FancyButton bindPhoneBtn;

  @androidx.annotation.NonNull
  public final ImageView bindPhoneIcon;

  @androidx.annotation.NonNull
  public final TextView bindPhoneInfo;

  public PhoneBindStatusBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull FancyButton bindPhoneBtn,
      @androidx.annotation.NonNull ImageView bindPhoneIcon, @androidx.annotation.NonNull TextView bindPhoneInfo) {
    this.root = root;
    this.bindPhoneBtn = bindPhoneBtn;
    this.bindPhoneIcon = bindPhoneIcon;
    this.bindPhoneInfo = bindPhoneInfo;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static PhoneBindStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PhoneBindStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params that suit parent.
    // Attaching happens below only when requested, and fails with NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.activity_account_phone_bind_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PhoneBindStatusBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If bind_phone_btn exists but bind_phone_icon does not,
    // the break leaves id at bind_phone_icon and bind_phone_info is never searched.
    missingId: {
      id = R.id.bind_phone_btn;
      // The assignment casts the found view to FancyButton, so a view with this ID of another
      // class throws ClassCastException here.
      FancyButton bindPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone_icon;
      ImageView bindPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneIcon == null) {
        break missingId;
      }

      id = R.id.bind_phone_info;
      TextView bindPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneInfo == null) {
        break missingId;
      }

      // The root cast requires the top view to be a LinearLayout.
      return new PhoneBindStatusBinding((LinearLayout) rootView, bindPhoneBtn, bindPhoneIcon,
          bindPhoneInfo);
    }
    // Converts the id of the first failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
