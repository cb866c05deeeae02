/*
 * Binds the item_poi layout, whose RelativeLayout root holds an address text, a checkmark image
 * and a title text. inflate creates the tree and passes it to bind, which returns a holder only
 * when all three children are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PoiItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final TextView address;
    @androidx.annotation.NonNull
    public final ImageView checkmark;
    @androidx.annotation.NonNull
    public final RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final TextView title;

    public PoiItemBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull TextView address, @androidx.annotation.NonNull ImageView checkmark, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.checkmark = checkmark;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static PoiItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PoiItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only for layout params. The actual attach below runs only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PoiItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // i is set before each lookup in the order address, checkmark, title. On a null result,
        // the exception reports the first missing id by its resource name.
        int i = R.id.address;
        TextView address = (TextView) ViewBindings.findChildViewById(rootView, R.id.address);
        if (address != null) {
            i = R.id.checkmark;
            ImageView checkmark = (ImageView) ViewBindings.findChildViewById(rootView, R.id.checkmark);
            if (checkmark != null) {
                // title is looked up by the AndroidX media library's R id, so the layout's view
                // must carry that id value.
                i = androidx.media.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
                if (title != null) {
                    // The cast to RelativeLayout comes after all three lookups succeed; any other
                    // root type throws ClassCastException.
                    return new PoiItemBinding((RelativeLayout) rootView, address, checkmark, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
