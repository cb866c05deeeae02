/*
 * Inflates or wraps the activity_photo_view_pager_preview layout and holds typed references to its
 * root FrameLayout, a Toolbar, a title TextView and a HackyViewPager. inflate builds the view tree
 * and passes it to bind, which resolves the three children in a fixed order and constructs the
 * holder only when every one exists. A missing child ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.HackyViewPager;
import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoViewPagerPreviewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    /**
     * Found through the id actionbar, so a layout that only has an id named toolbar fails to bind.
     */
    @androidx.annotation.NonNull
    public final Toolbar toolbar;

    @androidx.annotation.NonNull
    public final TextView toolbarTitle;

    @androidx.annotation.NonNull
    public final HackyViewPager viewPager;

    public PhotoViewPagerPreviewBinding(@androidx.annotation.NonNull FrameLayout rootView,
                                         @androidx.annotation.NonNull Toolbar toolbar, @androidx.annotation.NonNull TextView toolbarTitle,
                                         @androidx.annotation.NonNull HackyViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PhotoViewPagerPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PhotoViewPagerPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps parent's layout params on root.
        // Attaching is left to the explicit addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_photo_view_pager_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PhotoViewPagerPreviewBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups stop at the first miss and id is reassigned before each one. For example, a
        // layout lacking both toolbar_title and view_pager is reported only as toolbar_title.
        missingId: {
            id = R.id.actionbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            HackyViewPager viewPager = (HackyViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException unless the layout's root is a FrameLayout.
            return new PhotoViewPagerPreviewBinding((FrameLayout) rootView, toolbar, toolbarTitle,
                    viewPager);
        }
        // getResourceName turns the numeric id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
