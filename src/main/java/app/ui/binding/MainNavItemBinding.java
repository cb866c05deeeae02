/*
 * Binds the item_main_nav_01_01 row layout to final typed fields: astro, avatar, genderTag,
 * nickname, onlineTime, signature, tagGroup and vipTag, plus container and root. inflate creates
 * the tree and passes its root to bind. bind resolves the eight children by id in a fixed order
 * and builds the holder only after every lookup succeeds. The first child that is not found ends
 * the search, and bind throws a NullPointerException naming that resource. Fields are final and
 * set once, so a binding always reflects the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.ui.widget.TagView;
import com.belvinex.jiaoyou.widget.rewrite.NoTouchEventTagContainerLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainNavItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView astro;

    @androidx.annotation.NonNull
    public final RoundedImageView avatar;

    /**
     * Holds the same object as root: bind passes the root view for both, and container is never
     * looked up by id.
     */
    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final TagView genderTag;

    @androidx.annotation.NonNull
    public final TextView nickname;

    @androidx.annotation.NonNull
    public final TextView onlineTime;

    @androidx.annotation.NonNull
    public final TextView signature;

    @androidx.annotation.NonNull
    public final NoTouchEventTagContainerLayout tagGroup;

    @androidx.annotation.NonNull
    public final TextView vipTag;

    /**
     * Takes the views as given; bind is the path that draws them all from one inflated tree.
     */
    public MainNavItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
                              @androidx.annotation.NonNull TextView astro,
                              @androidx.annotation.NonNull RoundedImageView avatar,
                              @androidx.annotation.NonNull LinearLayout container,
                              @androidx.annotation.NonNull TagView genderTag,
                              @androidx.annotation.NonNull TextView nickname,
                              @androidx.annotation.NonNull TextView onlineTime,
                              @androidx.annotation.NonNull TextView signature,
                              @androidx.annotation.NonNull NoTouchEventTagContainerLayout tagGroup,
                              @androidx.annotation.NonNull TextView vipTag) {
        this.root = rootView;
        this.astro = astro;
        this.avatar = avatar;
        this.container = container;
        this.genderTag = genderTag;
        this.nickname = nickname;
        this.onlineTime = onlineTime;
        this.signature = signature;
        this.tagGroup = tagGroup;
        this.vipTag = vipTag;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static MainNavItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; with false, the row is returned
     * unattached and the caller adds it, as a list adapter would.
     */
    @androidx.annotation.NonNull
    public static MainNavItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with false gives the row layout params from parent and
        // returns the row root, which bind needs as its starting point.
        View root = inflater.inflate(R.layout.item_main_nav_01_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MainNavItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // A break leaves this block with id set to the lookup that failed, and the code after the
        // block uses id to build the error message.
        missingId: {
            id = R.id.astro;
            TextView astro = ViewBindings.findChildViewById(rootView, id);
            if (astro == null) {
                break missingId;
            }

            id = R.id.avatar;
            RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // Because container is the root cast to LinearLayout, it cannot be missing. A root of
            // another type throws ClassCastException here, before the later lookups run.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.gender_tag;
            TagView genderTag = ViewBindings.findChildViewById(rootView, id);
            if (genderTag == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.online_time;
            TextView onlineTime = ViewBindings.findChildViewById(rootView, id);
            if (onlineTime == null) {
                break missingId;
            }

            id = R.id.signature;
            TextView signature = ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.tag_group;
            NoTouchEventTagContainerLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
            if (tagGroup == null) {
                break missingId;
            }

            id = R.id.vip_tag;
            TextView vipTag = ViewBindings.findChildViewById(rootView, id);
            if (vipTag == null) {
                break missingId;
            }

            // Reached only when all eight lookups are non-null. For example, if nickname is
            // absent, the break happens with id equal to R.id.nickname, and the astro, avatar and
            // genderTag already found are discarded.
            return new MainNavItemBinding((LinearLayout) rootView, astro, avatar, container,
                    genderTag, nickname, onlineTime, signature, tagGroup, vipTag);
        }
        // The message carries the resource name of the first failed id, not the number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
