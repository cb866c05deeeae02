/*
 * Binds a view under a LinearLayout root: a close icon, a logo, slogan and phone texts, a phone
 * row, a login button, an other_account text, and an included layout. bind resolves the children
 * in order, and the included layout is passed to ThirdLoginLayoutBinding.bind. That nested
 * binding, not the raw view, is what this class stores. Any absent id stops the lookups and raises
 * a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SecverifyLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Holds a nested binding rather than a View, so callers reach the included layout's views
   * through this field.
   */
  @NonNull
  public final ThirdLoginLayoutBinding includeThirdAccount;

  @NonNull
  public final FancyButton login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView otherAccount;

  @NonNull
  public final TextView phone;

  @NonNull
  public final RelativeLayout phoneLay;

  @NonNull
  public final TextView slogan;

  public SecverifyLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ThirdLoginLayoutBinding includeThirdAccount, @NonNull FancyButton login,
      @NonNull ImageView logo, @NonNull TextView otherAccount, @NonNull TextView phone,
      @NonNull RelativeLayout phoneLay, @NonNull TextView slogan) {
    this.rootView = rootView;
    this.close = close;
    this.includeThirdAccount = includeThirdAccount;
    this.login = login;
    this.logo = logo;
    this.otherAccount = otherAccount;
    this.phone = phone;
    this.phoneLay = phoneLay;
    this.slogan = slogan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecverifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecverifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached below when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_secverify_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecverifyLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run close, include_third_account, login, logo, other_account, phone, phone_lay,
      // slogan. The first absent one in this order is the one reported.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.include_third_account;
      // Looked up as a plain View because its children are bound by ThirdLoginLayoutBinding rather
      // than typed here.
      View includeThirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeThirdAccount == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind never receives null. It runs before
      // login and the later views are looked up.
      ThirdLoginLayoutBinding binding_includeThirdAccount = ThirdLoginLayoutBinding.bind(includeThirdAccount);

      id = R.id.login;
      FancyButton login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.other_account;
      TextView otherAccount = ViewBindings.findChildViewById(rootView, id);
      if (otherAccount == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_lay;
      RelativeLayout phoneLay = ViewBindings.findChildViewById(rootView, id);
      if (phoneLay == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      // Casts the root to LinearLayout without a check; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new SecverifyLoginBinding((LinearLayout) rootView, close, binding_includeThirdAccount,
          login, logo, otherAccount, phone, phoneLay, slogan);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
