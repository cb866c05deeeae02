/*
 * Binds the dialog_view_06 layout: a LinearLayout root with an avatar image, coin balance and gift
 * info texts, a MagicIndicator, a WrapContentHeightViewPager and several grouping layouts plus a
 * plain point view. bind resolves all nine children by ID in a fixed order. It then either builds
 * the binding or throws NullPointerException with the resource name of the first ID it could not
 * find. inflate always finishes by calling bind, so bindings made either way carry the same
 * guarantee. Fields are final and fixed once at construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogView06Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView      avatar;
    @NonNull
    public final TextView       coinBalance;
    @NonNull
    public final TextView       giftInfo;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final LinearLayout     myCoinInfo;
    @NonNull
    public final View           point;
    @NonNull
    public final LinearLayout      container;
    @NonNull
    public final LinearLayout      userInfoLay;
    @NonNull
    public final WrapContentHeightViewPager viewPager;

    public DialogView06Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
        @NonNull TextView coinBalance, @NonNull TextView giftInfo,
        @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout myCoinInfo,
        @NonNull View point, @NonNull LinearLayout linearLayout,
        @NonNull LinearLayout userInfoLay,
        @NonNull WrapContentHeightViewPager viewPager) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.coinBalance = coinBalance;
        this.giftInfo = giftInfo;
        this.magicIndicator = magicIndicator;
        this.myCoinInfo = myCoinInfo;
        this.point = point;
        // The linearLayout argument ends up in container: the header group of avatar and giftInfo.
        this.container = linearLayout;
        this.userInfoLay = userInfoLay;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogView06Binding bind(@NonNull View rootView) {
        // id is updated before every lookup so that the failure path after the labeled block names
        // the view that was missing.
        int id;
        missingId: {
            // The lookups search within the children of rootView; the first null result skips all
            // remaining lookups.
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.coin_balance;
            TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
            if (coinBalance == null) {
                break missingId;
            }

            id = R.id.gift_info;
            TextView giftInfo = ViewBindings.findChildViewById(rootView, id);
            if (giftInfo == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.my_coin_info;
            LinearLayout myCoinInfo = ViewBindings.findChildViewById(rootView, id);
            if (myCoinInfo == null) {
                break missingId;
            }

            // point is requested as a plain View, so any view class under this ID passes the
            // check.
            id = R.id.point;
            View point = ViewBindings.findChildViewById(rootView, id);
            if (point == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.user_info_lay;
            LinearLayout userInfoLay = ViewBindings.findChildViewById(rootView, id);
            if (userInfoLay == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // findChildViewById returns its result with an unchecked cast, so a view of another
            // class under this ID fails with ClassCastException at this assignment rather than
            // taking the missing-ID path.
            WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; container is passed in the
            // constructor slot named linearLayout.
            return new DialogView06Binding((LinearLayout) rootView, avatar, coinBalance, giftInfo,
                magicIndicator, myCoinInfo, point, container, userInfoLay, viewPager);
        }
        // The message combines a fixed prefix with the package:type/entry name returned by
        // getResourceName, for example the name of view_pager if only that lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogView06Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root has no LayoutParams from
        // inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogView06Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, which keeps the returned root as the inflated
        // view itself; the explicit addView then attaches it only on request.
        View root = inflater.inflate(R.layout.dialog_view_06, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
