/*
 * Binds the dialog_view_01 layout: a RelativeLayout root holding a FancyButton, a content text
 * view and a title text view. inflate creates the view tree and passes it to bind. bind resolves
 * the three children by ID and either returns a binding with all of them set or throws
 * NullPointerException naming the first absent one.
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

public final class DialogView01Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FancyButton button;
    @NonNull
    public final TextView         content;
    @NonNull
    public final TextView         title;

    public DialogView01Binding(@NonNull RelativeLayout rootView, @NonNull FancyButton button,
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
    public static DialogView01Binding bind(@NonNull View rootView) {
        // id always carries the ID of the current lookup, so the code after the labeled block can
        // report exactly which view was missing.
        int id;
        missingId: {
            id = R.id.button;
            FancyButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // The content and title IDs are taken from R classes of other packages rather than the
            // app's own R, so the layout must declare those exact IDs for these lookups to
            // succeed.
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

            // Casting to RelativeLayout requires the inflated layout's root to be of that type,
            // otherwise ClassCastException is thrown instead of the missing-ID error.
            return new DialogView01Binding((RelativeLayout) rootView, button, content, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogView01Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root view gets no LayoutParams from inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogView01Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and is added by hand only when attachToParent is
        // true; bind then checks it the same way either way.
        View root = inflater.inflate(R.layout.dialog_view_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
