package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Views of activity_recover_pwd. Field names differ from the ids: next, password and phone_number
 * become nextButton, passwordInput and phoneNumberText.
 */
public final class RecoverPwdBinding implements OooO0OO_2 {
    @OooO0Oo.o000OO_2
    public final LinearLayout rootView;

    @OooO0Oo.o000OO_2
    public final FancyButton nextButton;

    @OooO0Oo.o000OO_2
    public final AppCompatEditText passwordInput;

    @OooO0Oo.o000OO_2
    public final TextView phoneNumberText;

    public RecoverPwdBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
                              @OooO0Oo.o000OO_2 FancyButton nextButton, @OooO0Oo.o000OO_2 AppCompatEditText passwordInput,
                              @OooO0Oo.o000OO_2 TextView phoneNumberText) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.passwordInput = passwordInput;
        this.phoneNumberText = phoneNumberText;
    }

    @Override
    @OooO0Oo.o000OO_2
    public LinearLayout OooO0O0() {
        return rootView;
    }

    @OooO0Oo.o000OO_2
    public static RecoverPwdBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
        // With no parent, there are no container layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @OooO0Oo.o000OO_2
    public static RecoverPwdBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
                                            @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
        // Here parent lends layout params only. The addView below attaches, so attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_recover_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @OooO0Oo.o000OO_2
    public static RecoverPwdBinding bind(@OooO0Oo.o000OO_2 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.next;
            FancyButton nextButton = (FancyButton) OooO0o_2.OooO00o(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.password;
            // If the view in the layout is not an AppCompatEditText, this cast throws
            // ClassCastException.
            AppCompatEditText passwordInput = (AppCompatEditText) OooO0o_2.OooO00o(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.phone_number;
            TextView phoneNumberText = (TextView) OooO0o_2.OooO00o(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }

            return new RecoverPwdBinding((LinearLayout) rootView, nextButton, passwordInput,
                    phoneNumberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is reported; for example, a missing password
        // view names package:id/password.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
