package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.lilinet.tcspjy.R;

import viewbinding.ViewBinding;

/**
 * The layout is a single CheckedTextView, so root and text are the same view object.
 */
public final class SingleChoiceBinding implements ViewBinding {
    @Annotations.NonNull
    public final CheckedTextView root;

    @Annotations.NonNull
    public final CheckedTextView text;

    public SingleChoiceBinding(@Annotations.NonNull CheckedTextView rootView,
                               @Annotations.NonNull CheckedTextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @Annotations.NonNull
    public CheckedTextView getRoot() {
        return root;
    }

    @Annotations.NonNull
    public static SingleChoiceBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Annotations.NonNull
    public static SingleChoiceBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_single_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Annotations.NonNull
    public static SingleChoiceBinding bind(@Annotations.NonNull View rootView) {
        // Checked explicitly because no child lookup runs that would fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is done because text is the root itself. A root of another type throws
        // ClassCastException here.
        CheckedTextView text = (CheckedTextView) rootView;
        return new SingleChoiceBinding((CheckedTextView) rootView, text);
    }
}
