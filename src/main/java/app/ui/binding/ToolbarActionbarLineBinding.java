/*
 * Wraps a layout whose root is itself a Toolbar. bind does no child lookups and stores the root in
 * both rootView and toolbar, so the two fields refer to the same instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.lilinet.tcspjy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ToolbarActionbarLineBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final Toolbar rootView;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    public ToolbarActionbarLineBinding(@androidx.annotation.NonNull Toolbar rootView, @androidx.annotation.NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public Toolbar getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ToolbarActionbarLineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ToolbarActionbarLineBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; with attachToParent true, a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.toolbar_actionbar_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ToolbarActionbarLineBinding bind(@androidx.annotation.NonNull View rootView) {
        // Given null, this throws a NullPointerException with the message "rootView" before the
        // cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        // A root of any other class throws ClassCastException here; this binding has no
        // missing-view error path.
        Toolbar toolbar = (Toolbar) rootView;
        return new ToolbarActionbarLineBinding(toolbar, toolbar);
    }
}
