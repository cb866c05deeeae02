/*
 * Binds the item_my_feedback layout to typed, final view fields. inflate builds the view tree and
 * always hands the new root to bind. bind looks up the sequence tag and the title text under that
 * root and wraps them, with the root, in one holder. If either child is absent, bind throws a
 * NullPointerException that names the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final TagView sequence;

    @androidx.annotation.NonNull
    public final TextView title;

    public FeedbackItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
                               @androidx.annotation.NonNull TagView sequence,
                               @androidx.annotation.NonNull TextView title) {
        this.root = rootView;
        this.sequence = sequence;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static FeedbackItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since the new root is added to it by
     * hand.
     */
    @androidx.annotation.NonNull
    public static FeedbackItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching, so the call returns the item root itself rather than the parent.
        View root = inflater.inflate(R.layout.item_my_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FeedbackItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break out of this labeled block leaves id
        // holding the first child that was not found.
        missingId: {
            id = R.id.sequence;
            TagView sequence = ViewBindings.findChildViewById(rootView, id);
            if (sequence == null) {
                break missingId;
            }

            // The title id is read from the androidx.media R class; the search still covers only
            // the views under rootView.
            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FeedbackItemBinding((LinearLayout) rootView, sequence, title);
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
