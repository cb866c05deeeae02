/*
 * Binds the fragment_receive_gift layout, whose root is itself the SmartRefreshLayout, to typed
 * fields. inflate builds the tree and hands it to bind. Unlike the nested checks elsewhere in this
 * package, bind needs only one lookup, the ShimmerRecyclerView under recycler_view, and throws
 * right away when it is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceiveGiftBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final SmartRefreshLayout root;
    @androidx.annotation.NonNull
    public final ShimmerRecyclerView recyclerView;
    /**
     * Same object as root: bind casts the passed view once for each field, so both names refer to
     * one SmartRefreshLayout.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    public ReceiveGiftBinding(@androidx.annotation.NonNull SmartRefreshLayout root, @androidx.annotation.NonNull ShimmerRecyclerView recyclerView, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ReceiveGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ReceiveGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachViewToParent) {
        View view = inflater.inflate(R.layout.fragment_receive_gift, viewGroup, false);
        if (attachViewToParent) {
            viewGroup.addView(view);
        }
        return ReceiveGiftBinding.bind(view);
    }

    @androidx.annotation.NonNull
    public static ReceiveGiftBinding bind(@androidx.annotation.NonNull View view) {
        ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recycler_view);
        // This is the only lookup, so its id goes straight to getResourceName in the failure
        // branch and no tracking variable is needed.
        if (recyclerView == null) {
            String missingId = view.getResources().getResourceName(R.id.recycler_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // No lookup here: the root must itself be a SmartRefreshLayout, or this cast throws
        // ClassCastException.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
        return new ReceiveGiftBinding((SmartRefreshLayout) view, recyclerView, refreshLayout);
    }
}
