/*
 * Binds a member-center dialog layout: an avatar, a nickname, a coin balance and its tips text, a
 * buy button, a recycler view and the layouts around them. inflate inflates the layout and hands
 * the root to bind. bind looks up eight children by id in a fixed order and builds the instance
 * only when every lookup succeeds. The root appears twice in the result, as both root and
 * container, so those two fields always refer to the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_view_11 layout.
 */
public final class MemberCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final FancyButton buy;

    @NonNull
    public final TextView coinBalance;

    @NonNull
    public final TextView coinBalanceTips;

    /**
     * Not looked up by id: bind fills it with the root view itself, so changes made through
     * container and root act on one object.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout memberCenterLay;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout userInfoLay;

    /**
     * Parameter order differs from field order, since container comes second to last, after
     * recyclerView. Fields are assigned by name, so the order only matters to callers of this
     * constructor.
     */
    public MemberCenterBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
            @NonNull FancyButton buy, @NonNull TextView coinBalance, @NonNull TextView coinBalanceTips,
            @NonNull LinearLayout memberCenterLay, @NonNull TextView nickname,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout container, @NonNull LinearLayout userInfoLay) {
        this.root = rootView;
        this.avatar = avatar;
        this.buy = buy;
        this.coinBalance = coinBalance;
        this.coinBalanceTips = coinBalanceTips;
        this.memberCenterLay = memberCenterLay;
        this.nickname = nickname;
        this.recyclerView = recyclerView;
        this.container = container;
        this.userInfoLay = userInfoLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through the addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_view_11, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberCenterBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup stores its id before searching, so a break leaves id pointing at the view
        // that was not found. For example, if avatar, buy and both balance texts are present but
        // member_center_lay is absent, the error names member_center_lay.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.buy;
            FancyButton buy = ViewBindings.findChildViewById(rootView, id);
            if (buy == null) {
                break missingId;
            }

            id = R.id.coin_balance;
            TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
            if (coinBalance == null) {
                break missingId;
            }

            id = R.id.coin_balance_tips;
            TextView coinBalanceTips = ViewBindings.findChildViewById(rootView, id);
            if (coinBalanceTips == null) {
                break missingId;
            }

            id = R.id.member_center_lay;
            LinearLayout memberCenterLay = ViewBindings.findChildViewById(rootView, id);
            if (memberCenterLay == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Because this cast sits between lookups, a root that is not a LinearLayout fails with
            // ClassCastException only after the first seven views were found, and before
            // user_info_lay is checked.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.user_info_lay;
            LinearLayout userInfoLay = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLay == null) {
                break missingId;
            }

            return new MemberCenterBinding(container, avatar, buy, coinBalance, coinBalanceTips,
                                        memberCenterLay, nickname, recyclerView, container, userInfoLay);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
