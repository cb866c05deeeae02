/*
 * Inflates or wraps activity_register_bind_wechat and holds its root LinearLayout plus one
 * FancyButton found under the id bind_btn. inflate feeds the new tree to bind. bind constructs the
 * holder only when that button exists and otherwise throws a NullPointerException naming bind_btn.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterBindWechatBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Looked up under the id bind_btn.
     */
    @androidx.annotation.NonNull
    public final FancyButton bindButton;

    public RegisterBindWechatBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                      @androidx.annotation.NonNull FancyButton bindButton) {
        this.rootView = rootView;
        this.bindButton = bindButton;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RegisterBindWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Produces a detached root; nothing is added to any parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RegisterBindWechatBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching, if requested, happens through addView below, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_register_bind_wechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RegisterBindWechatBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // With a single lookup, id can only be R.id.bind_btn when the block is left by break.
        missingId: {
            id = R.id.bind_btn;
            FancyButton bindButton = (FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (bindButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new RegisterBindWechatBinding((LinearLayout) rootView, bindButton);
        }
        // Reached only through the break, after the button lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
