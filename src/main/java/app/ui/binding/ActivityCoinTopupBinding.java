/*
 * Binds the activity_coin_topup layout to seven typed child views under its LinearLayout root,
 * among them a CircleImageView, a FancyButton and a SmartRefreshLayout from third-party libraries.
 * The two inflate methods inflate the layout without attaching, add it to the parent on request,
 * and pass the root to bind. bind resolves the children in a fixed order and stops at the first
 * missing one, so only that id is reported.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityCoinTopupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each field is the child found under rootView by its id. The declared type must match the
     * view in the layout, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView balance;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final FancyButton pay;

    @NonNull
    public final TextView payPrice;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ActivityCoinTopupBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
            @NonNull TextView balance, @NonNull TextView nickname, @NonNull FancyButton pay,
            @NonNull TextView payPrice, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.balance = balance;
        this.nickname = nickname;
        this.pay = pay;
        this.payPrice = payPrice;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoinTopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoinTopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coin_topup, parent, false);
        if (attachToParent) {
            // parent is @Nullable but must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoinTopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.avatar;
            // Lookups run in field order. For example, if avatar is found but balance is not, id
            // is left at R.id.balance and that is the name in the exception.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.pay;
            FancyButton pay = ViewBindings.findChildViewById(rootView, id);
            if (pay == null) {
                break missingId;
            }

            id = R.id.pay_price;
            TextView payPrice = ViewBindings.findChildViewById(rootView, id);
            if (payPrice == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the root cast needs the layout's top
            // view to be a LinearLayout.
            return new ActivityCoinTopupBinding((LinearLayout) rootView, avatar, balance, nickname,
                    pay, payPrice, recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException carrying the entry name, not the result of
        // dereferencing null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
