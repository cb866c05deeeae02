package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binding for shimmer_item_03. The only required child is the one with id img, exposed as image.
 */
public final class ShimmerItem03Binding implements ViewBinding {
    @Annotations.NonNull
    public final View image;
    @Annotations.NonNull
    public final LinearLayout rootView;

    public ShimmerItem03Binding(@Annotations.NonNull LinearLayout rootView, @Annotations.NonNull View image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override // viewbinding.ViewBinding
    @Annotations.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Annotations.NonNull
    public static ShimmerItem03Binding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Annotations.NonNull
    public static ShimmerItem03Binding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shimmer_item_03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Annotations.NonNull
    public static ShimmerItem03Binding bind(@Annotations.NonNull View rootView) {
        // Typed as plain View, so any view class under img binds without a cast.
        View image = ViewBindings.findChildViewById(rootView, R.id.img);
        if (image == null) {
            // Reached only when img is absent. The message carries the resource name of that id.
            String missingId = rootView.getResources().getResourceName(R.id.img);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ShimmerItem03Binding((LinearLayout) rootView, image);
    }
}
