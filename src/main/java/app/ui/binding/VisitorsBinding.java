/*
 * Gives typed, non-null references to the views of the activity_visitors layout, whose root is a
 * LinearLayout. It covers a buy-member FancyButton, a content container, a greeting text, a
 * not-VIP RelativeLayout, a RecyclerView, a SmartRefreshLayout, a SpinKitView, and a visitor-count
 * text. Both inflate overloads inflate the layout and feed its root to bind. bind checks each id
 * in a fixed order, then either builds the instance through the constructor or throws an exception
 * naming the first missing id. Instances hold only these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link android.widget.LinearLayout}, bound to the activity_visitors layout file.
 */
public final class VisitorsBinding implements androidx.viewbinding.ViewBinding {

    /**
     * The object getRoot returns. bind obtains it by casting the view it was given, not through an
     * id lookup.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * The inner views that are part of the layout file.
     */

    @androidx.annotation.NonNull
    public final mehdi.sakout.fancybuttons.FancyButton buyMember;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentLay;

    @androidx.annotation.NonNull
    public final android.widget.TextView greetUserName;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout notVipLay;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final com.github.ybq.android.spinkit.SpinKitView spinKit;

    @androidx.annotation.NonNull
    public final android.widget.TextView visitorsNum;

    /**
     * Assigns every reference as passed, without checks. bind calls this only when all eight
     * lookups have found a view.
     */
    public VisitorsBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull mehdi.sakout.fancybuttons.FancyButton buyMember, @androidx.annotation.NonNull android.widget.LinearLayout contentLay, @androidx.annotation.NonNull android.widget.TextView greetUserName, @androidx.annotation.NonNull android.widget.RelativeLayout notVipLay, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull com.github.ybq.android.spinkit.SpinKitView spinKit, @androidx.annotation.NonNull android.widget.TextView visitorsNum) {
        this.root = root;
        this.buyMember = buyMember;
        this.contentLay = contentLay;
        this.greetUserName = greetUserName;
        this.notVipLay = notVipLay;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKit = spinKit;
        this.visitorsNum = visitorsNum;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static VisitorsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static VisitorsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching afterwards means the return value
        // stays the layout's root rather than the parent. If attachToParent is true and parent is
        // null, addView throws a NullPointerException.
        android.view.View root = inflater.inflate(R.layout.activity_visitors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static VisitorsBinding bind(@androidx.annotation.NonNull View rootView) {

        int id;

        // Every step records its id before searching, so a break leaves id on the first view not
        // found. Example: if greet_user_name and visitors_num are both missing, greet_user_name is
        // checked earlier and is the one named.
        missingId: {
            id = R.id.buy_member;
            // The cast throws ClassCastException if a view with this id exists but is not a
            // FancyButton. The same holds for each typed lookup below.
            mehdi.sakout.fancybuttons.FancyButton buyMember = (mehdi.sakout.fancybuttons.FancyButton) ViewBindings.findChildViewById(rootView, id);
            if (buyMember == null) {
                break missingId;
            }

            id = R.id.content_lay;
            android.widget.LinearLayout contentLay = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLay == null) {
                break missingId;
            }

            id = R.id.greet_user_name;
            android.widget.TextView greetUserName = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (greetUserName == null) {
                break missingId;
            }

            id = R.id.not_vip_lay;
            android.widget.RelativeLayout notVipLay = (android.widget.RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (notVipLay == null) {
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

            id = R.id.spin_kit;
            com.github.ybq.android.spinkit.SpinKitView spinKit = (com.github.ybq.android.spinkit.SpinKitView) ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.visitors_num;
            android.widget.TextView visitorsNum = (android.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (visitorsNum == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the view passed in is not a
            // LinearLayout.
            return new VisitorsBinding((android.widget.LinearLayout) rootView, buyMember, contentLay, greetUserName, notVipLay, recyclerView, refreshLayout, spinKit, visitorsNum);
        }
        // Converts the failing id to its resource name so the exception shows a readable id rather
        // than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
