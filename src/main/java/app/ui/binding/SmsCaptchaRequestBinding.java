/*
 * Inflates or wraps activity_sms_captcha_request and holds its root LinearLayout, a tips TextView,
 * a nested LinearLayout, a FancyButton and an AppCompatEditText for the phone. inflate produces
 * the view tree and passes it to bind. bind looks up the four children in a fixed order and builds
 * the holder only when all are found. A missing child ends bind with a NullPointerException naming
 * that id.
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

public final class SmsCaptchaRequestBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Looked up under the id captcha_tips and must be a TextView.
     */
    @androidx.annotation.NonNull
    public final TextView captchaTips;

    /**
     * A LinearLayout nested inside the root, looked up by the id input_lay.
     */
    @androidx.annotation.NonNull
    public final LinearLayout inputLay;

    /**
     * Bound to the id next; unlike some other fields, this one keeps the id's name unchanged.
     */
    @androidx.annotation.NonNull
    public final FancyButton next;

    /**
     * An AppCompatEditText looked up under the id phone.
     */
    @androidx.annotation.NonNull
    public final AppCompatEditText phone;

    public SmsCaptchaRequestBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                     @androidx.annotation.NonNull TextView captchaTips, @androidx.annotation.NonNull LinearLayout inputLay,
                                     @androidx.annotation.NonNull FancyButton next, @androidx.annotation.NonNull AppCompatEditText phone) {
        this.rootView = rootView;
        this.captchaTips = captchaTips;
        this.inputLay = inputLay;
        this.next = next;
        this.phone = phone;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SmsCaptchaRequestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root stays detached and unparented.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SmsCaptchaRequestBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                   @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_sms_captcha_request, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SmsCaptchaRequestBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Example: if next is absent, captcha_tips and input_lay resolve, id becomes R.id.next,
        // the phone lookup is skipped, and the message names next.
        missingId: {
            id = R.id.captcha_tips;
            TextView captchaTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captchaTips == null) {
                break missingId;
            }

            id = R.id.input_lay;
            LinearLayout inputLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLay == null) {
                break missingId;
            }

            id = R.id.next;
            FancyButton next = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.phone;
            AppCompatEditText phone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; otherwise ClassCastException is
            // thrown.
            return new SmsCaptchaRequestBinding((LinearLayout) rootView, captchaTips, inputLay, next,
                    phone);
        }
        // Reached only through a break, so id names the first view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
