package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import viewbinding.ViewBinding;

/**
 * The item_no_type_lay layout has no required child views, so this binding holds only the root.
 */
public final class NoTypeLayBinding implements ViewBinding {
    @Annotations.NonNull
    public final LinearLayout root;

    public NoTypeLayBinding(@Annotations.NonNull LinearLayout rootView) {
        this.root = rootView;
    }

    @Override
    @Annotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Annotations.NonNull
    public static NoTypeLayBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Annotations.NonNull
    public static NoTypeLayBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_no_type_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Annotations.NonNull
    public static NoTypeLayBinding bind(@Annotations.NonNull View rootView) {
        // Checked explicitly because no child lookup runs that would otherwise fail on a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        return new NoTypeLayBinding((LinearLayout) rootView);
    }
}
