/*
 * Holds typed references to the password login screen's views: the login button, password field,
 * phone number text and forgotten-password text. Either inflate overload builds the view tree and
 * hands it to bind, which finds each required child by id and builds the holder. bind can also be
 * called directly on a tree that was inflated elsewhere. The fields are final, so a holder keeps
 * the views it found when it was built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class AccountPwdLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView fogetPwd;

  @NonNull
  public final FancyButton login;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextView phoneNumber;

  public AccountPwdLoginBinding(@NonNull LinearLayout root,
      @NonNull TextView fogetPwd, @NonNull FancyButton login,
      @NonNull AppCompatEditText password, @NonNull TextView phoneNumber) {
    this.root = root;
    this.fogetPwd = fogetPwd;
    this.login = login;
    this.password = password;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent.
    // A non-null parent still supplies layout parameters, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.activity_account_pwd_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPwdLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Children are checked in a fixed order and the first missing one ends the block. If both
    // password and phone_number are absent, the exception names password.
    missingId: {
      id = R.id.foget_pwd;
      TextView fogetPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fogetPwd == null) {
        break missingId;
      }

      id = R.id.login;
      FancyButton login = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.password;
      AppCompatEditText password = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountPwdLoginBinding((LinearLayout) rootView, fogetPwd, login, password,
          phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
