/*
 * Inflates the change-password layout and keeps typed references to its confirm button and
 * password field under a LinearLayout root. inflate creates the tree, attaches it to a parent only
 * on request, and hands it to bind. bind resolves ok_button and then password_view, returning the
 * binding only when both exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding for activity_modify_password. A missing child ends bind with a NullPointerException naming its id.
 */
public final class ModifyPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton okButton;

  @NonNull
  public final AppCompatEditText passwordView;

  public ModifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton okButton,
      @NonNull AppCompatEditText passwordView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.passwordView = passwordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id being looked up, so a break out of this block leaves it naming the missing
    // view.
    missingId: {
      id = R.id.ok_button;
      FancyButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.password_view;
      // A view under password_view that is not an AppCompatEditText throws a ClassCastException
      // here instead of being treated as missing.
      AppCompatEditText passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ModifyPasswordBinding((LinearLayout) rootView,
          okButton, passwordView);
    }
    // getResourceName converts the id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
