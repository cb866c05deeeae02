/*
 * Binds the fragment_main_nav_01_01 layout to typed fields for its FrameLayout root, content
 * LinearLayout, RecyclerView, SmartRefreshLayout and SpinKitView. inflate creates the tree and
 * hands its root to bind, which resolves the four children one after another. A holder exists only
 * when all four were found. The first absent child stops the chain and is named in the exception.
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

public final class MainNavListBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout root;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final SpinKitView spinKit;

    public MainNavListBinding(@androidx.annotation.NonNull FrameLayout root, @androidx.annotation.NonNull LinearLayout contentLayout, @androidx.annotation.NonNull RecyclerView recyclerView, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull SpinKitView spinKit) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKit = spinKit;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MainNavListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainNavListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachViewToParent) {
        // The view is inflated with attachToRoot false so the method always gets the layout root
        // back. Attaching, when requested, happens through addView and needs a non-null viewGroup.
        View view = inflater.inflate(R.layout.fragment_main_nav_01_01, viewGroup, false);
        if (attachViewToParent) {
            viewGroup.addView(view);
        }
        return MainNavListBinding.bind(view);
    }

    @androidx.annotation.NonNull
    public static MainNavListBinding bind(@androidx.annotation.NonNull View view) {
        // Each nested check sets id first, so the failure path below knows which lookup returned
        // null. With content_lay and recycler_view present but refreshLayout absent, the message
        // names refreshLayout.
        int id = R.id.content_lay;
        LinearLayout contentLayout = ViewBindings.findChildViewById(view, R.id.content_lay);
        if (contentLayout != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refreshLayout);
                if (refreshLayout != null) {
                    id = R.id.spin_kit;
                    SpinKitView spinKit = ViewBindings.findChildViewById(view, R.id.spin_kit);
                    if (spinKit != null) {
                        return new MainNavListBinding((FrameLayout) view, contentLayout, recyclerView, refreshLayout, spinKit);
                    }
                }
            }
        }
        // getResourceName turns the int id into its readable package:type/entry name, so the
        // message shows the id as written in the layout rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
