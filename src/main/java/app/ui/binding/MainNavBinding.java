/*
 * Wraps a layout with a LinearLayout root holding an included toolbar, two notice ImageViews, a
 * RelativeLayout, a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind.
 * bind first finds the include's root view and wraps it with ToolbarCenterTitleBinding.bind. It
 * then looks up the remaining five children in order and throws, naming the first missing id, if
 * any lookup returns null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainNavBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Holds a nested binding built from the included view, not a raw view, so the toolbar's own
     * children come through that object.
     */
    @androidx.annotation.NonNull
    public final ToolbarCenterTitleBinding fragmentActionbar03;

    @androidx.annotation.NonNull
    public final ImageView noticeClose;

    @androidx.annotation.NonNull
    public final ImageView noticeIcon;

    @androidx.annotation.NonNull
    public final RelativeLayout openNoticeLay;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    public MainNavBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ToolbarCenterTitleBinding fragmentActionbar03,
            @androidx.annotation.NonNull ImageView noticeClose,
            @androidx.annotation.NonNull ImageView noticeIcon,
            @androidx.annotation.NonNull RelativeLayout openNoticeLay,
            @androidx.annotation.NonNull RecyclerView recyclerView,
            @androidx.annotation.NonNull SmartRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.fragmentActionbar03 = fragmentActionbar03;
        this.noticeClose = noticeClose;
        this.noticeIcon = noticeIcon;
        this.openNoticeLay = openNoticeLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static MainNavBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Returns the root detached, with no parent to resolve layout attributes.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MainNavBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params; with attachToRoot false, the returned view is
        // the layout root.
        View root = inflater.inflate(R.layout.fragment_main_nav_03, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MainNavBinding bind(@androidx.annotation.NonNull View rootView) {
        
        // id holds the lookup in progress. If notice_close is found but notice_icon is not, id is
        // R.id.notice_icon at the break, and the later three lookups never run.
        int id;
        missingId:
        {
            id = R.id.fragment_actionbar_03;
            // Kept as a plain View because it is passed straight to the nested bind rather than
            // stored.
            View fragmentActionbar03 = ViewBindings.findChildViewById(rootView, id);
            if (fragmentActionbar03 != null) {
                // The nested binding is built before the remaining lookups. Anything it throws
                // propagates from here, without this method's missing-id message.
                ToolbarCenterTitleBinding binding_fragmentActionbar03 = ToolbarCenterTitleBinding.bind(fragmentActionbar03);
                id = R.id.notice_close;
                ImageView noticeClose = ViewBindings.findChildViewById(rootView, id);
                if (noticeClose != null) {
                    id = R.id.notice_icon;
                    ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
                    if (noticeIcon != null) {
                        id = R.id.open_notice_lay;
                        RelativeLayout openNoticeLay = ViewBindings.findChildViewById(rootView, id);
                        if (openNoticeLay != null) {
                            id = R.id.recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                id = R.id.refreshLayout;
                                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                if (refreshLayout != null) {
                                    // The cast requires a LinearLayout root; any other type throws
                                    // ClassCastException.
                                    return new MainNavBinding((LinearLayout) rootView, binding_fragmentActionbar03, noticeClose, noticeIcon, openNoticeLay, recyclerView, refreshLayout);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break, with id set to the lookup that returned null.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
