/*
 * Binds the activity_edit_signature layout to a TextView inputLength and an AppCompatEditText
 * signature under a LinearLayout root. Both inflate overloads funnel into bind, which returns a
 * binding only when both children are found. Otherwise bind throws a NullPointerException with the
 * missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

public final class ActivityEditSignatureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView inputLength;

    @NonNull
    public final AppCompatEditText signature;

    public ActivityEditSignatureBinding(@NonNull LinearLayout rootView,
            @NonNull TextView inputLength, @NonNull AppCompatEditText signature) {
        this.rootView = rootView;
        this.inputLength = inputLength;
        this.signature = signature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditSignatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's root; the
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so when a child is missing and bind throws, the root is
            // still left attached to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditSignatureBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.input_length;
            // inputLength is looked up before signature, and the first missing one ends the block
            // with its id kept in id.
            TextView inputLength = ViewBindings.findChildViewById(rootView, id);
            if (inputLength == null) {
                break missingId;
            }

            id = R.id.signature;
            AppCompatEditText signature = ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            // All lookups have succeeded here, and the cast needs a LinearLayout root.
            return new ActivityEditSignatureBinding((LinearLayout) rootView, inputLength,
                    signature);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
