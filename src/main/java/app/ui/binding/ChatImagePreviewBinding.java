/*
 * Wraps a layout with a FrameLayout root and one required HackyViewPager child, giving typed
 * access to the pager. Both inflate overloads end in bind, which throws when the pager is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.chrisbanes.photoview.HackyViewPager;
import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatImagePreviewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final HackyViewPager viewPager;

    public ChatImagePreviewBinding(
            @androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull HackyViewPager viewPager
    ) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ChatImagePreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the inflated root stays detached and its layout attributes are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ChatImagePreviewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // inflate is never asked to attach, so it returns the layout root itself; attaching is
        // done by hand below, and parent must be non-null then.
        View root = inflater.inflate(R.layout.activity_chat_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ChatImagePreviewBinding bind(@androidx.annotation.NonNull View rootView) {
        
        // Only one view is required, so a single null check replaces the labelled block the other
        // holders use.
        int id = R.id.view_pager;
        HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            // The message gives the full resource name, not the bare integer id.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        return new ChatImagePreviewBinding((FrameLayout) rootView, viewPager);
    }
}
