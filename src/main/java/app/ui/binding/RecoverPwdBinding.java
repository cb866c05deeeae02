/*
 * Inflates or wraps activity_recover_pwd and exposes its root LinearLayout together with a
 * FancyButton, a password AppCompatEditText and a phone number TextView. inflate builds the view
 * tree and hands it to bind. bind resolves the three children in order and constructs the holder
 * only once all of them are found. A missing child raises a NullPointerException carrying that
 * id's resource name.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecoverPwdBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Field names differ from their ids: next, password and phone_number map to nextButton,
     * passwordInput and phoneNumberText.
     */
    @androidx.annotation.NonNull
    public final FancyButton nextButton;

    @androidx.annotation.NonNull
    public final AppCompatEditText passwordInput;

    @androidx.annotation.NonNull
    public final TextView phoneNumberText;

    public RecoverPwdBinding(@androidx.annotation.NonNull LinearLayout rootView,
                              @androidx.annotation.NonNull FancyButton nextButton, @androidx.annotation.NonNull AppCompatEditText passwordInput,
                              @androidx.annotation.NonNull TextView phoneNumberText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.passwordInput = passwordInput;
        this.phoneNumberText = phoneNumberText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RecoverPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Root is inflated standalone; the caller adds getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecoverPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_recover_pwd, parent, false);
        // parent must be non-null here, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecoverPwdBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Example: if password is absent, next resolves, id becomes R.id.password, the break skips
        // the phone_number lookup, and the thrown message names password.
        missingId: {
            id = R.id.next;
            FancyButton nextButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.password;
            AppCompatEditText passwordInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.phone_number;
            TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }

            // Root must be a LinearLayout for this cast to succeed.
            return new RecoverPwdBinding((LinearLayout) rootView, nextButton, passwordInput,
                    phoneNumberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
