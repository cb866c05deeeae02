/*
 * Gives typed, non-null references to the views of the activity_sms_captcha_submit layout. Its
 * root is a LinearLayout, and it holds a countdown text and its container, a no-code container,
 * phone-number and resend texts, and a VerificationCodeEditText for the code. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order, then either builds an instance through the constructor or throws an exception
 * naming the first id it could not find. A built instance holds only these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.widget.LinearLayout}, bound to the activity_sms_captcha_submit layout file.
 */
public final class SmsCaptchaSubmitBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The object getRoot returns. bind fills it by casting the view it was given, so it is the
     * layout's outermost LinearLayout, not a child found by id.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * The inner views that are part of the layout file.
     */

    @androidx.annotation.NonNull
    public final android.widget.TextView countdown;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout countdownLay;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout noGetCode;

    @androidx.annotation.NonNull
    public final android.widget.TextView phoneNumber;

    @androidx.annotation.NonNull
    public final android.widget.TextView renewSend;

    @androidx.annotation.NonNull
    public final com.belvinex.vcedittext.VerificationCodeEditText smsCode;

    /**
     * Stores each reference as given, with no checks. Going through bind is what guarantees that
     * every argument is non-null.
     */
    public SmsCaptchaSubmitBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView countdown, @androidx.annotation.NonNull android.widget.LinearLayout countdownLay, @androidx.annotation.NonNull android.widget.LinearLayout noGetCode, @androidx.annotation.NonNull android.widget.TextView phoneNumber, @androidx.annotation.NonNull android.widget.TextView renewSend, @androidx.annotation.NonNull com.belvinex.vcedittext.VerificationCodeEditText smsCode) {
        this.root = root;
        this.countdown = countdown;
        this.countdownLay = countdownLay;
        this.noGetCode = noGetCode;
        this.phoneNumber = phoneNumber;
        this.renewSend = renewSend;
        this.smsCode = smsCode;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SmsCaptchaSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SmsCaptchaSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching is done by
        // hand below so that inflate returns the layout's own root rather than the parent. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        android.view.View root = inflater.inflate(R.layout.activity_sms_captcha_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SmsCaptchaSubmitBinding bind(@androidx.annotation.NonNull View rootView) {

        int id;

        // Each step writes its id into id before searching, so a break out of this block leaves id
        // holding the first view that was not found. Example: if both countdown and sms_code are
        // absent, the checks stop at countdown and the message names countdown.
        missingId: {
            id = R.id.countdown;
            android.widget.TextView countdown = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (countdown == null) {
                break missingId;
            }

            id = R.id.countdown_lay;
            android.widget.LinearLayout countdownLay = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (countdownLay == null) {
                break missingId;
            }

            id = R.id.noget_code;
            android.widget.LinearLayout noGetCode = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (noGetCode == null) {
                break missingId;
            }

            id = R.id.phone_number;
            android.widget.TextView phoneNumber = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.renew_send;
            android.widget.TextView renewSend = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (renewSend == null) {
                break missingId;
            }

            id = R.id.sms_code;
            com.belvinex.vcedittext.VerificationCodeEditText smsCode = (com.belvinex.vcedittext.VerificationCodeEditText) ViewBindings.findChildViewById(rootView, id);
            if (smsCode == null) {
                break missingId;
            }

            // Casting the root itself throws ClassCastException if the view passed in is not a
            // LinearLayout.
            return new SmsCaptchaSubmitBinding((android.widget.LinearLayout) rootView, countdown, countdownLay, noGetCode, phoneNumber, renewSend, smsCode);
        }
        // Turns the numeric id into its resource name, so the message shows a readable id rather
        // than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
