/*
 * Wraps the item_photo_view layout, a FrameLayout root holding one PhotoView. inflate builds the
 * tree and binds its root, and bind resolves the single child under id iv_photo, exposed as the
 * photo field. A layout without that child makes bind throw a NullPointerException naming the id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bm.library.PhotoView;
import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoViewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout root;

    @androidx.annotation.NonNull
    public final PhotoView photo;

    public PhotoViewBinding(@androidx.annotation.NonNull FrameLayout rootView,
                            @androidx.annotation.NonNull PhotoView photo) {
        this.root = rootView;
        this.photo = photo;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PhotoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the inflater itself never attaches, so
     * the returned view is the FrameLayout root.
     */
    @androidx.annotation.NonNull
    public static PhotoViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_photo_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PhotoViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump straight to the error path with id still
        // set.
        missingId: {
            id = R.id.iv_photo;
            // The view with id iv_photo is stored in the field named photo.
            PhotoView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new PhotoViewBinding((FrameLayout) rootView, photo);
        }
        // Only reached after the break, so id here is always R.id.iv_photo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
