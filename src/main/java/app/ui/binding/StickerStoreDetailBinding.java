/*
 * Gives typed, non-null references to the views of the activity_sticker_store_detail layout, whose
 * root is a FrameLayout. It covers an add-sticker FancyButton, texts for the animation tag,
 * description, price and title, cover and sticker images, a RecyclerView, an inner LinearLayout,
 * and the nested binding of an included layout. The inflate overloads inflate the layout and pass
 * its root to bind. bind searches for each id in a fixed order, then either builds the instance or
 * throws an exception naming the first missing id. Instances keep only these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.widget.FrameLayout}, bound to the activity_sticker_store_detail layout file.
 */
public final class StickerStoreDetailBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The object getRoot returns. It comes from casting the view given to bind, not from an id
     * lookup, so it is the FrameLayout at the top of the layout.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    /**
     * The inner views that are part of the layout file.
     */

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton addStickerButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView animTag;

    @androidx.annotation.NonNull
    public final android.widget.ImageView coverBg;

    @androidx.annotation.NonNull
    public final android.widget.TextView description;

    /**
     * Holds the binding object of the included layout, not a view. Views inside the include are
     * reached through this object's own fields.
     */
    @androidx.annotation.NonNull
    public final Shimmer02Binding include;

    @androidx.annotation.NonNull
    public final android.widget.TextView price;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLay;

    @androidx.annotation.NonNull
    public final android.widget.ImageView stickerImg;

    @androidx.annotation.NonNull
    public final android.widget.TextView title;

    /**
     * Assigns each argument unchecked. bind only calls this once every lookup has returned
     * non-null.
     */
    public StickerStoreDetailBinding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton addStickerButton, @androidx.annotation.NonNull android.widget.TextView animTag, @androidx.annotation.NonNull android.widget.ImageView coverBg, @androidx.annotation.NonNull android.widget.TextView description, @androidx.annotation.NonNull Shimmer02Binding include, @androidx.annotation.NonNull android.widget.TextView price, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.widget.LinearLayout rootLay, @androidx.annotation.NonNull android.widget.ImageView stickerImg, @androidx.annotation.NonNull android.widget.TextView title) {
        this.root = root;
        this.addStickerButton = addStickerButton;
        this.animTag = animTag;
        this.coverBg = coverBg;
        this.description = description;
        this.include = include;
        this.price = price;
        this.recyclerView = recyclerView;
        this.rootLay = rootLay;
        this.stickerImg = stickerImg;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static StickerStoreDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static StickerStoreDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root afterwards, so this call yields the
        // layout's own root rather than the parent. If attachToParent is true and parent is null,
        // addView throws a NullPointerException.
        android.view.View root = inflater.inflate(R.layout.activity_sticker_store_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static StickerStoreDetailBinding bind(@androidx.annotation.NonNull View rootView) {

        int id;

        // id is updated before every lookup, so breaking out leaves it set to the id that failed.
        // Example: if recycler_view and sticker_img are both missing, recycler_view is checked
        // first and is the one reported.
        missingId: {
            id = R.id.add_sticker;
            mehdi.sakout.fancybuttons.FancyButton addStickerButton = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (addStickerButton == null) {
                break missingId;
            }

            id = R.id.anim_tag;
            android.widget.TextView animTag = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (animTag == null) {
                break missingId;
            }

            id = R.id.cover_bg;
            android.widget.ImageView coverBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverBg == null) {
                break missingId;
            }

            id = R.id.description;
            android.widget.TextView description = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.include;
            // Fetched as a plain View with no cast because it is the root of an include.
            // Shimmer02Binding.bind then binds that view's own children, and the resulting binding
            // is what gets stored.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            Shimmer02Binding binding_include = Shimmer02Binding.bind(include);

            id = R.id.price;
            android.widget.TextView price = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.root_lay;
            android.widget.LinearLayout rootLay = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLay == null) {
                break missingId;
            }

            id = R.id.sticker_img;
            android.widget.ImageView stickerImg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stickerImg == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            android.widget.TextView title = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view passed in is not a
            // FrameLayout. binding_include fills the include slot in place of a raw view.
            return new StickerStoreDetailBinding((android.widget.FrameLayout) rootView, addStickerButton, animTag, coverBg, description, binding_include, price, recyclerView, rootLay, stickerImg, title);
        }
        // Resolves the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
