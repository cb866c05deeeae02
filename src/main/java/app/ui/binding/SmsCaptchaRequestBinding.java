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
 * Views of activity_sms_captcha_request. Fields carry the id names unchanged and are non-null only
 * when the binding is built through bind.
 */
public final class SmsCaptchaRequestBinding implements OooO0OO_2 {
    @OooO0Oo.o000OO_2
    public final LinearLayout rootView;

    @OooO0Oo.o000OO_2
    public final TextView captchaTips;

    @OooO0Oo.o000OO_2
    public final LinearLayout inputLay;

    @OooO0Oo.o000OO_2
    public final FancyButton next;

    @OooO0Oo.o000OO_2
    public final AppCompatEditText phone;

    public SmsCaptchaRequestBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
                                     @OooO0Oo.o000OO_2 TextView captchaTips, @OooO0Oo.o000OO_2 LinearLayout inputLay,
                                     @OooO0Oo.o000OO_2 FancyButton next, @OooO0Oo.o000OO_2 AppCompatEditText phone) {
        this.rootView = rootView;
        this.captchaTips = captchaTips;
        this.inputLay = inputLay;
        this.next = next;
        this.phone = phone;
    }

    @Override
    @OooO0Oo.o000OO_2
    public LinearLayout OooO0O0() {
        return rootView;
    }

    @OooO0Oo.o000OO_2
    public static SmsCaptchaRequestBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is never attached.
        return inflate(inflater, null, false);
    }

    @OooO0Oo.o000OO_2
    public static SmsCaptchaRequestBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
                                                   @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
        // Here parent lends layout params only. The addView below attaches, so a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_sms_captcha_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @OooO0Oo.o000OO_2
    public static SmsCaptchaRequestBinding bind(@OooO0Oo.o000OO_2 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.captcha_tips;
            TextView captchaTips = (TextView) OooO0o_2.OooO00o(rootView, id);
            if (captchaTips == null) {
                break missingId;
            }

            id = R.id.input_lay;
            // inputLay is a LinearLayout nested under the LinearLayout root; if either one changes
            // type, a cast fails with ClassCastException.
            LinearLayout inputLay = (LinearLayout) OooO0o_2.OooO00o(rootView, id);
            if (inputLay == null) {
                break missingId;
            }

            // The next id is shared with activity_recover_pwd, so renaming it there also affects
            // this lookup.
            id = R.id.next;
            FancyButton next = (FancyButton) OooO0o_2.OooO00o(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.phone;
            AppCompatEditText phone = (AppCompatEditText) OooO0o_2.OooO00o(rootView, id);
            if (phone == null) {
                break missingId;
            }

            return new SmsCaptchaRequestBinding((LinearLayout) rootView, captchaTips, inputLay, next,
                    phone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is named, for example package:id/phone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
