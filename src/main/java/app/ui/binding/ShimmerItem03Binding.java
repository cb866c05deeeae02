/*
 * Binds the shimmer_item_03 layout: a LinearLayout root with one child found through the img id
 * and exposed as the field image. inflate creates the layout, and bind checks for that child
 * before building the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerItem03Binding implements ViewBinding {
    /**
     * Typed as a plain View, so bind casts nothing for this child and accepts any view class that
     * carries the img id.
     */
    @androidx.annotation.NonNull
    public final View image;
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    public ShimmerItem03Binding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull View image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static ShimmerItem03Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ShimmerItem03Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.shimmer_item_03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ShimmerItem03Binding bind(@androidx.annotation.NonNull View rootView) {
        View image = ViewBindings.findChildViewById(rootView, R.id.img);
        // With only one required child, a single test is enough, and the message names R.id.img
        // directly.
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(R.id.img);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ShimmerItem03Binding((LinearLayout) rootView, image);
    }
}
