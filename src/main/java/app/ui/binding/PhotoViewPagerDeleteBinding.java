package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.chrisbanes.photoview.HackyViewPager;
import com.lilinet.tcspjy.R;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Views of activity_photo_view_pager_delete. Only bind checks them for null; the constructor does
 * not.
 */
public final class PhotoViewPagerDeleteBinding implements OooO0OO_2 {
    @OooO0Oo.o000OO_2
    public final FrameLayout rootView;

    @OooO0Oo.o000OO_2
    public final Toolbar toolbar;

    @OooO0Oo.o000OO_2
    public final TextView toolbarTitle;

    @OooO0Oo.o000OO_2
    public final HackyViewPager viewPager;

    public PhotoViewPagerDeleteBinding(@OooO0Oo.o000OO_2 FrameLayout rootView,
                                        @OooO0Oo.o000OO_2 Toolbar toolbar, @OooO0Oo.o000OO_2 TextView toolbarTitle,
                                        @OooO0Oo.o000OO_2 HackyViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewPager = viewPager;
    }

    @Override
    @OooO0Oo.o000OO_2
    public FrameLayout OooO0O0() {
        return rootView;
    }

    @OooO0Oo.o000OO_2
    public static PhotoViewPagerDeleteBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @OooO0Oo.o000OO_2
    public static PhotoViewPagerDeleteBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
                                                      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. The attaching happens below and needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_photo_view_pager_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @OooO0Oo.o000OO_2
    public static PhotoViewPagerDeleteBinding bind(@OooO0Oo.o000OO_2 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The toolbar field is bound from the actionbar id, not from a toolbar id.
            id = R.id.actionbar;
            Toolbar toolbar = (Toolbar) OooO0o_2.OooO00o(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = (TextView) OooO0o_2.OooO00o(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            HackyViewPager viewPager = (HackyViewPager) OooO0o_2.OooO00o(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This throws ClassCastException unless the layout root is a FrameLayout.
            return new PhotoViewPagerDeleteBinding((FrameLayout) rootView, toolbar, toolbarTitle,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order is named, in the form package:id/entry, for
        // example ending in id/toolbar_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
