/*
 * Binds the login layout: a phone input, a next button, a text for local-number login, an input
 * container and two included sub-layouts. bind resolves the agreement and third-party account
 * includes first, turning each into its own nested binding. It then finds the remaining views by
 * id and throws on the first absent one. Several field names differ from their ids:
 * agreementLayout comes from include_agreement, thirdAccountLayout from include_third_account, and
 * nextButton from next.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included agreement layout. Its views are reached through this object
   * rather than as fields of LoginBinding.
   */
  @NonNull
  public final AgreementPrivacyPolicyBinding agreementLayout;

  @NonNull
  public final ThirdLoginLayoutBinding thirdAccountLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView localNumberLogin;

  @NonNull
  public final FancyButton nextButton;

  @NonNull
  public final AppCompatEditText phone;

  public LoginBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementPrivacyPolicyBinding agreementLayout,
      @NonNull ThirdLoginLayoutBinding thirdAccountLayout, @NonNull LinearLayout inputLayout,
      @NonNull TextView localNumberLogin, @NonNull FancyButton nextButton,
      @NonNull AppCompatEditText phone) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.thirdAccountLayout = thirdAccountLayout;
    this.inputLayout = inputLayout;
    this.localNumberLogin = localNumberLogin;
    this.nextButton = nextButton;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root is added after inflation when requested, so
    // the method returns the login root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.include_agreement;
      View includeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (includeAgreement == null) {
        break missingId;
      }
      // The include's presence is checked before it is bound, so a missing include is reported as
      // include_agreement by this method.
      AgreementPrivacyPolicyBinding agreementLayout = AgreementPrivacyPolicyBinding.bind(includeAgreement);

      id = R.id.include_third_account;
      View includeThirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeThirdAccount == null) {
        break missingId;
      }
      // Follows the same pattern for the third-party account include. Its nested bind runs before
      // input_lay and the later ids are checked.
      ThirdLoginLayoutBinding thirdAccountLayout = ThirdLoginLayoutBinding.bind(includeThirdAccount);

      id = R.id.input_lay;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.local_number_login;
      TextView localNumberLogin = ViewBindings.findChildViewById(rootView, id);
      if (localNumberLogin == null) {
        break missingId;
      }

      // The layout id is next. Renaming it in the layout means changing this constant, not the
      // nextButton field.
      id = R.id.next;
      FancyButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another class throws
      // ClassCastException instead of the missing-view message.
      return new LoginBinding((LinearLayout) rootView, agreementLayout, thirdAccountLayout,
          inputLayout, localNumberLogin, nextButton, phone);
    }
    // id still holds the constant from the lookup that failed. For example, a layout lacking only
    // phone reports the resource name for R.id.phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
