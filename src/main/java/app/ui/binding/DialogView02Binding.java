/*
 * Binds the dialog_view_02 layout, whose RelativeLayout root contains a FancyButton and two text
 * views, content and title. bind finds each child by ID in the order button, content, title. If
 * one is absent it throws NullPointerException carrying that ID's resource name, otherwise it
 * wraps all three with the root. Both inflate variants end in bind, so an inflated binding has
 * passed the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogView02Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FancyButton button;
    @NonNull
    public final TextView         content;
    @NonNull
    public final TextView         title;

    public DialogView02Binding(@NonNull RelativeLayout rootView, @NonNull FancyButton button,
        @NonNull TextView content, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogView02Binding bind(@NonNull View rootView) {
        // Keeping id outside the labeled block lets the failure path after it read the last ID
        // tried, which is the one that was not found.
        int id;
        missingId: {
            id = R.id.button;
            FancyButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // These two IDs resolve through R classes of other packages, not the app's R, so the
            // layout has to use exactly those IDs.
            id = com.belvinex.im.R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; with a different root type the call
            // throws ClassCastException even though all children exist.
            return new DialogView02Binding((RelativeLayout) rootView, button, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogView02Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root view without LayoutParams until a container
        // assigns them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogView02Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here instead of by the inflater, which always receives false;
        // the view joins parent only when the flag is set.
        View root = inflater.inflate(R.layout.dialog_view_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
