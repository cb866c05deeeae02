/*
 * Binds the item_receive_gift layout, a RelativeLayout root, to eight child views: a
 * CircleImageView avatar, the contentLay LinearLayout, two TagViews and four TextViews. inflate
 * creates the tree and always passes its root to bind. bind looks each child up by id in a fixed
 * order and builds the holder only after all eight are found. The first lookup that returns null
 * ends the search, and bind throws a NullPointerException naming that resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReceiveGiftBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final CircleImageView avatar;

    @androidx.annotation.NonNull
    public final LinearLayout contentLay;

    @androidx.annotation.NonNull
    public final TagView genderAgeTagview;

    @androidx.annotation.NonNull
    public final TextView giftName;

    @androidx.annotation.NonNull
    public final TextView income;

    @androidx.annotation.NonNull
    public final TextView nickname;

    @androidx.annotation.NonNull
    public final TextView time;

    @androidx.annotation.NonNull
    public final TagView vipTagview;

    public ReceiveGiftBinding2(@androidx.annotation.NonNull RelativeLayout rootView,
                               @androidx.annotation.NonNull CircleImageView avatar,
                               @androidx.annotation.NonNull LinearLayout contentLay,
                               @androidx.annotation.NonNull TagView genderAgeTagview,
                               @androidx.annotation.NonNull TextView giftName,
                               @androidx.annotation.NonNull TextView income,
                               @androidx.annotation.NonNull TextView nickname,
                               @androidx.annotation.NonNull TextView time,
                               @androidx.annotation.NonNull TagView vipTagview) {
        this.root = rootView;
        this.avatar = avatar;
        this.contentLay = contentLay;
        this.genderAgeTagview = genderAgeTagview;
        this.giftName = giftName;
        this.income = income;
        this.nickname = nickname;
        this.time = time;
        this.vipTagview = vipTagview;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ReceiveGiftBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true; with false, the caller
     * gets an unattached root to add itself.
     */
    @androidx.annotation.NonNull
    public static ReceiveGiftBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but false yields layout params from parent while returning the item root,
        // so bind always starts from the RelativeLayout.
        View root = inflater.inflate(R.layout.item_receive_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ReceiveGiftBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step writes id before searching, so a break leaves id naming the first child that
        // is missing.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // contentLay is a nested LinearLayout found by id, so, unlike the root, it can be
            // reported missing.
            id = R.id.content_lay;
            LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
            if (contentLay == null) {
                break missingId;
            }

            id = R.id.gender_age_tagview;
            TagView genderAgeTagview = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeTagview == null) {
                break missingId;
            }

            id = R.id.gift_name;
            TextView giftName = ViewBindings.findChildViewById(rootView, id);
            if (giftName == null) {
                break missingId;
            }

            id = R.id.income;
            TextView income = ViewBindings.findChildViewById(rootView, id);
            if (income == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            // The time id comes from the androidx.media R class, and the search still runs only
            // under rootView.
            id = androidx.media.R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.vip_tagview;
            TagView vipTagview = ViewBindings.findChildViewById(rootView, id);
            if (vipTagview == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views. For example, a row
            // lacking gift_name breaks out with id equal to R.id.gift_name, and the avatar,
            // contentLay and genderAgeTagview already found are dropped.
            return new ReceiveGiftBinding2((RelativeLayout) rootView, avatar, contentLay,
                    genderAgeTagview, giftName, income, nickname, time, vipTagview);
        }
        // getResourceName converts the failing id into its name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
