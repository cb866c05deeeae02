/*
 * Binds the item_single_choice layout, whose root is itself a CheckedTextView. Both root and text
 * refer to that one view, so bind performs no child lookups and only casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;

public final class SingleChoiceBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final CheckedTextView root;

    @androidx.annotation.NonNull
    public final CheckedTextView text;

    public SingleChoiceBinding(@androidx.annotation.NonNull CheckedTextView rootView,
                               @androidx.annotation.NonNull CheckedTextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @androidx.annotation.NonNull
    public CheckedTextView getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SingleChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the inflater never attaches, so the view
     * passed to bind is the CheckedTextView root.
     */
    @androidx.annotation.NonNull
    public static SingleChoiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SingleChoiceBinding bind(@androidx.annotation.NonNull View rootView) {
        // Casting null would succeed, so this check keeps a null root out of both fields; the
        // exception message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The text view is the root itself, so a layout root of another type throws
        // ClassCastException here.
        CheckedTextView text = (CheckedTextView) rootView;
        return new SingleChoiceBinding((CheckedTextView) rootView, text);
    }
}
