/*
 * Binds a dialog layout holding a cancel button, a selected button and a plain view, so callers
 * get typed references instead of repeated lookups. inflate builds the layout and delegates to
 * bind. bind resolves the three children by id in order and either returns a complete instance or
 * throws NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancelSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FancyButton cancelButton;

    /**
     * Held as a plain View, so bind accepts a view of any type under R.id.point.
     */
    @NonNull
    public final View pointView;

    @NonNull
    public final FancyButton selectedButton;

    public CancelSelectBinding(@NonNull LinearLayout rootView, @NonNull FancyButton cancelButton,
            @NonNull View pointView, @NonNull FancyButton selectedButton) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.pointView = pointView;
        this.selectedButton = selectedButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CancelSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CancelSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to give the root layout params during inflation. Attaching is done
        // by the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_view_15, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelSelectBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The three lookups run in field order. Any null result breaks out with id still set to
        // the id that failed, which skips the constructor call.
        missingId: {
            id = R.id.cancel;
            FancyButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.point;
            View pointView = ViewBindings.findChildViewById(rootView, id);
            if (pointView == null) {
                break missingId;
            }

            // This id comes from com.belvinex.im.R, not the app's own R class.
            id = com.belvinex.im.R.id.selected;
            FancyButton selectedButton = ViewBindings.findChildViewById(rootView, id);
            if (selectedButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new CancelSelectBinding((LinearLayout) rootView, cancelButton, pointView, selectedButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
