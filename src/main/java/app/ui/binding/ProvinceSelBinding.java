/*
 * Binds the item_province_sel layout, a LinearLayout root with one TextView found under id tv1 and
 * exposed as label. inflate builds the layout without attaching it through the inflater and binds
 * the root. bind throws a NullPointerException naming tv1 when that child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProvinceSelBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView label;

    public ProvinceSelBinding(@androidx.annotation.NonNull LinearLayout rootView,
                              @androidx.annotation.NonNull TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ProvinceSelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is called on it.
     */
    @androidx.annotation.NonNull
    public static ProvinceSelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the item root itself, which bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.item_province_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ProvinceSelBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Only one child is looked up, so a break here always means tv1 was not found.
        missingId: {
            id = R.id.tv1;
            // The id tv1 maps to the field label; renaming one does not rename the other.
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException in this cast.
            return new ProvinceSelBinding((LinearLayout) rootView, label);
        }
        // Turns the stored id into its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
