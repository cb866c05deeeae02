/*
 * Gives typed, non-null references to the views of the activity_users_home layout, whose root is a
 * FrameLayout. It covers a bottom toolbar with chat, follow and send-gift FancyButtons, a
 * RelativeLayout content area, and two nested bindings: one for an included user-home layout and
 * one for an included shimmer placeholder. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each id in a fixed order, binds each include through its own binding
 * class, and throws an exception naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.widget.FrameLayout}, bound to the activity_users_home layout file.
 */
public final class UsersHomeBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The object getRoot returns. It is set from the view handed to bind, cast to FrameLayout, not
     * found by id.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout root;

    /**
     * The inner views that are part of the layout file.
     */

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomToolBar;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton chat;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout contentLay;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton follow;

    /**
     * The binding of the include with id include. The user-home views are reached through this
     * object, not through fields here.
     */
    @androidx.annotation.NonNull
    public final CommonUserHomeBinding include;

    /**
     * The binding of the include_shimmer element. It is a separate object from include, and each
     * wraps its own included root.
     */
    @androidx.annotation.NonNull
    public final ShimmerPlaceholder01Binding includeShimmer;

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton sendGift;

    /**
     * Stores each argument without checks. bind reaches this only after every lookup has returned
     * non-null.
     */
    public UsersHomeBinding(@androidx.annotation.NonNull android.widget.FrameLayout root, @androidx.annotation.NonNull android.widget.LinearLayout bottomToolBar, @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton chat, @androidx.annotation.NonNull android.widget.RelativeLayout contentLay, @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton follow, @androidx.annotation.NonNull CommonUserHomeBinding include, @androidx.annotation.NonNull ShimmerPlaceholder01Binding includeShimmer, @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton sendGift) {
        this.root = root;
        this.bottomToolBar = bottomToolBar;
        this.chat = chat;
        this.contentLay = contentLay;
        this.follow = follow;
        this.include = include;
        this.includeShimmer = includeShimmer;
        this.sendGift = sendGift;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static UsersHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UsersHomeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately so this call returns the layout's own root, not the parent.
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        android.view.View root = inflater.inflate(R.layout.activity_users_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static UsersHomeBinding bind(@androidx.annotation.NonNull View rootView) {

        int id;

        // id is assigned before each lookup, so after a break it names the first missing view.
        // Example: if follow and send_gift are both absent, follow is checked first and is the one
        // reported.
        missingId: {
            id = R.id.bottom_tool_bar;
            android.widget.LinearLayout bottomToolBar = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomToolBar == null) {
                break missingId;
            }

            id = R.id.chat;
            mehdi.sakout.fancybuttons.FancyButton chat = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (chat == null) {
                break missingId;
            }

            id = R.id.content_lay;
            android.widget.RelativeLayout contentLay = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLay == null) {
                break missingId;
            }

            id = R.id.follow;
            mehdi.sakout.fancybuttons.FancyButton follow = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (follow == null) {
                break missingId;
            }

            id = R.id.include;
            // Looked up as a plain View because it is the root of an include.
            // CommonUserHomeBinding.bind then binds its children.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            CommonUserHomeBinding binding_include = CommonUserHomeBinding.bind(include);

            id = R.id.include_shimmer;
            // The second include is handled the same way but bound with
            // ShimmerPlaceholder01Binding. Each include's root is found by its own id, so the two
            // are located independently.
            View includeShimmer = ViewBindings.findChildViewById(rootView, id);
            if (includeShimmer == null) {
                break missingId;
            }
            ShimmerPlaceholder01Binding binding_includeShimmer = ShimmerPlaceholder01Binding.bind(includeShimmer);

            id = R.id.send_gift;
            mehdi.sakout.fancybuttons.FancyButton sendGift = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (sendGift == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view passed in is not a
            // FrameLayout. The two nested bindings are passed in the include slots.
            return new UsersHomeBinding((android.widget.FrameLayout) rootView, bottomToolBar, chat, contentLay, follow, binding_include, binding_includeShimmer, sendGift);
        }
        // Maps the failing numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
