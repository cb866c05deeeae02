/*
 * Wraps the item_no_type_lay layout, whose root LinearLayout is the only view this binding
 * exposes; bind performs no child lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;

public final class NoTypeLayBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    public NoTypeLayBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static NoTypeLayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the inflater is always told not to
     * attach, so the returned view is the layout root.
     */
    @androidx.annotation.NonNull
    public static NoTypeLayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_no_type_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static NoTypeLayBinding bind(@androidx.annotation.NonNull View rootView) {
        // Casting null would succeed, so this check is what stops a binding from holding a null
        // root; the message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails here with ClassCastException.
        return new NoTypeLayBinding((LinearLayout) rootView);
    }
}
