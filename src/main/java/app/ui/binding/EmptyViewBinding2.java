/*
 * Wraps a layout with a LinearLayout root holding a Button, an ImageView icon and a TextView kept
 * as tv1. Both inflate overloads end in bind. bind checks the children in the order button, icon,
 * tv1 and stops at the first one it does not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EmptyViewBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final Button button;

    @androidx.annotation.NonNull
    public final ImageView icon;

    @androidx.annotation.NonNull
    public final TextView tv1;

    public EmptyViewBinding2(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull Button button,
            @androidx.annotation.NonNull ImageView icon,
            @androidx.annotation.NonNull TextView tv1
    ) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.tv1 = tv1;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EmptyViewBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Returns a detached root; its layout attributes are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EmptyViewBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params only. With attachToRoot false, the return value is the
        // layout root, which bind expects.
        View root = inflater.inflate(R.layout.empty_view_01, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static EmptyViewBinding2 bind(@androidx.annotation.NonNull View rootView) {
        
        // id is reassigned before each lookup. If button and icon are found but tv1 is not, id is
        // R.id.tv1 at the break and the message names tv1.
        int id;
        missingId:
        {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                // The icon id is read from androidx.media.R, not the app's R. The lookup still
                // searches under this layout's root.
                id = androidx.media.R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.tv1;
                    TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                    if (tv1 != null) {
                        // The cast requires a LinearLayout root; otherwise it throws
                        // ClassCastException.
                        return new EmptyViewBinding2((LinearLayout) rootView, button, icon, tv1);
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, after one of the three lookups returned null.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
