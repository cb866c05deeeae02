package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Views of activity_register_bind_wechat. bindButton is non-null only when the binding is built
 * through bind.
 */
public final class RegisterBindWechatBinding implements OooO0OO_2 {
    @OooO0Oo.o000OO_2
    public final LinearLayout rootView;

    @OooO0Oo.o000OO_2
    public final FancyButton bindButton;

    public RegisterBindWechatBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
                                      @OooO0Oo.o000OO_2 FancyButton bindButton) {
        this.rootView = rootView;
        this.bindButton = bindButton;
    }

    @Override
    @OooO0Oo.o000OO_2
    public LinearLayout OooO0O0() {
        return rootView;
    }

    @OooO0Oo.o000OO_2
    public static RegisterBindWechatBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @OooO0Oo.o000OO_2
    public static RegisterBindWechatBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
                                                    @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
        // Here parent lends layout params only. Attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register_bind_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @OooO0Oo.o000OO_2
    public static RegisterBindWechatBinding bind(@OooO0Oo.o000OO_2 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The field bindButton maps to the id bind_btn, so renaming the id in the layout
            // requires changing it here.
            id = R.id.bind_btn;
            FancyButton bindButton = (FancyButton) OooO0o_2.OooO00o(rootView, id);
            if (bindButton == null) {
                break missingId;
            }

            // This throws ClassCastException unless the layout root is a LinearLayout.
            return new RegisterBindWechatBinding((LinearLayout) rootView, bindButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
