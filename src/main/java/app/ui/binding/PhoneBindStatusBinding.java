package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Holds activity_account_phone_bind_status through the same inflate and bind pattern used for list
 * items. All three child views are required.
 */
public final class PhoneBindStatusBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final FancyButton bindPhoneBtn;

  @OooO0Oo.o000OO_2
  public final ImageView bindPhoneIcon;

  @OooO0Oo.o000OO_2
  public final TextView bindPhoneInfo;

  public PhoneBindStatusBinding(@OooO0Oo.o000OO_2 LinearLayout root, @OooO0Oo.o000OO_2 FancyButton bindPhoneBtn,
      @OooO0Oo.o000OO_2 ImageView bindPhoneIcon, @OooO0Oo.o000OO_2 TextView bindPhoneInfo) {
    this.root = root;
    this.bindPhoneBtn = bindPhoneBtn;
    this.bindPhoneIcon = bindPhoneIcon;
    this.bindPhoneInfo = bindPhoneInfo;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout OooO0O0() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static PhoneBindStatusBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static PhoneBindStatusBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the layout root. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_account_phone_bind_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static PhoneBindStatusBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    int id;
    // Lookups run bind_phone_btn, bind_phone_icon, bind_phone_info. The first null stops binding,
    // and id names it in the exception message.
    missingId: {
      id = R.id.bind_phone_btn;
      FancyButton bindPhoneBtn = OooO0o_2.OooO00o(rootView, id);
      if (bindPhoneBtn == null) {
        break missingId;
      }

      id = R.id.bind_phone_icon;
      ImageView bindPhoneIcon = OooO0o_2.OooO00o(rootView, id);
      if (bindPhoneIcon == null) {
        break missingId;
      }

      id = R.id.bind_phone_info;
      TextView bindPhoneInfo = OooO0o_2.OooO00o(rootView, id);
      if (bindPhoneInfo == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws.
      return new PhoneBindStatusBinding((LinearLayout) rootView, bindPhoneBtn, bindPhoneIcon,
          bindPhoneInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
