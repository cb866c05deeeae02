/*
 * Wraps a layout with a FrameLayout root holding a LinearLayout contentLay, a RecyclerView, a
 * SmartRefreshLayout and a SpinKitView. Both inflate overloads end in bind. bind runs the four
 * lookups in a fixed order and returns the holder only when every one succeeds. Otherwise the
 * first failure ends the chain, and the exception carries that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainNav02Binding implements ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout contentLay;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final SpinKitView spinKit;

    public MainNav02Binding(
            @androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull LinearLayout contentLay,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout,
            @androidx.annotation.NonNull SpinKitView spinKit
    ) {
        this.rootView = rootView;
        this.contentLay = contentLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKit = spinKit;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MainNav02Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent: the root comes back detached, with its layout attributes unresolved.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainNav02Binding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false, so root is the layout root handed to bind, not the parent.
        View root = inflater.inflate(R.layout.fragment_main_nav_02_01, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MainNav02Binding bind(@androidx.annotation.NonNull View rootView) {
        
        // id tracks the current lookup. If content_lay and recycler_view are found but
        // refreshLayout is not, id is R.id.refreshLayout at the break, and spin_kit is never
        // looked up.
        int id;
        missingId:
        {
            // Lookups run in declaration order, so a layout missing several views reports only the
            // earliest one in this sequence.
            id = R.id.content_lay;
            LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
            if (contentLay != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.refreshLayout;
                    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (refreshLayout != null) {
                        id = R.id.spin_kit;
                        SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
                        if (spinKit != null) {
                            // The cast requires a FrameLayout root; any other type throws
                            // ClassCastException.
                            return new MainNav02Binding((FrameLayout) rootView, contentLay, recyclerView, refreshLayout, spinKit);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName resolves the id saved at the break into the full name used in the
        // message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
