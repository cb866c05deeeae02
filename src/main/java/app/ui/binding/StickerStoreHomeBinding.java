/*
 * Gives typed, non-null references to the views of the activity_sticker_store_home layout, whose
 * root is a FrameLayout. It covers a Banner, a new-products text, a RecyclerView inside a
 * SmartRefreshLayout slot, an inner LinearLayout, a search container, and the nested binding of an
 * included layout. Both inflate overloads inflate the layout and hand its root to bind. bind
 * resolves every id in a set order, then either builds the instance or throws an exception naming
 * the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.widget.FrameLayout}, bound to the activity_sticker_store_home layout file.
 */
public final class StickerStoreHomeBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The object getRoot returns. bind sets it by casting the view it was given rather than by
     * searching for an id.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    /**
     * The inner views that are part of the layout file.
     */

    @androidx.annotation.NonNull
    public final com.youth.banner.Banner banner;

    /**
     * A nested binding for the included layout, not a view. Its inner views are reached through
     * this object.
     */
    @androidx.annotation.NonNull
    public final Shimmer02Binding include;

    @androidx.annotation.NonNull
    public final android.widget.TextView newProducts;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLay;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout search;

    /**
     * Copies each argument into its field unchecked. bind calls this only after all lookups have
     * succeeded.
     */
    public StickerStoreHomeBinding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull com.youth.banner.Banner banner, @androidx.annotation.NonNull Shimmer02Binding include, @androidx.annotation.NonNull android.widget.TextView newProducts, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull android.widget.LinearLayout rootLay, @androidx.annotation.NonNull android.widget.LinearLayout search) {
        this.root = root;
        this.banner = banner;
        this.include = include;
        this.newProducts = newProducts;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rootLay = rootLay;
        this.search = search;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static StickerStoreHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is neither attached nor sized from a parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static StickerStoreHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The manual addView that follows keeps the return
        // value as the layout's root rather than the parent. If attachToParent is true and parent
        // is null, addView throws a NullPointerException.
        android.view.View root = inflater.inflate(R.layout.activity_sticker_store_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static StickerStoreHomeBinding bind(@androidx.annotation.NonNull View rootView) {

        int id;

        // Setting id before each lookup means a break leaves id on the first view not found.
        // Example: if both banner and search are missing, banner is checked first and is the id
        // reported.
        missingId: {
            id = R.id.banner;
            com.youth.banner.Banner banner = (com.youth.banner.Banner) ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.include;
            // The include's root is taken as an untyped View and then given to
            // Shimmer02Binding.bind. A missing include id is reported here, while the views inside
            // the include are handled by that nested bind.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            Shimmer02Binding binding_include = Shimmer02Binding.bind(include);

            id = R.id.new_products;
            android.widget.TextView newProducts = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (newProducts == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.root_lay;
            android.widget.LinearLayout rootLay = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLay == null) {
                break missingId;
            }

            id = R.id.search;
            android.widget.LinearLayout search = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view passed in is not a
            // FrameLayout.
            return new StickerStoreHomeBinding((android.widget.FrameLayout) rootView, banner, binding_include, newProducts, recyclerView, refreshLayout, rootLay, search);
        }
        // Converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
