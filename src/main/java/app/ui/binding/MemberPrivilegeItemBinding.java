/*
 * Binds the item_member_privilege layout: inflate builds the view tree, and bind finds the desc,
 * icon and title children under its LinearLayout root. bind returns a holder only when all three
 * children exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberPrivilegeItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final TextView desc;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView title;

    public MemberPrivilegeItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView desc, @androidx.annotation.NonNull ImageView icon, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static MemberPrivilegeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MemberPrivilegeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. addView runs only when attachToParent is true, so
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.item_member_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MemberPrivilegeItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // Lookups run in the order desc, icon, title, with i updated before each one, so the
        // thrown message names the first view that is missing.
        int i = R.id.desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc);
        if (desc != null) {
            // icon and title use ids from the AndroidX media library's R class, so the layout's
            // views must carry those id values for the lookups to succeed.
            i = androidx.media.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.icon);
            if (icon != null) {
                i = androidx.media.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
                if (title != null) {
                    // The root is cast only after all three children are found; a root that is not
                    // a LinearLayout gives a ClassCastException.
                    return new MemberPrivilegeItemBinding((LinearLayout) rootView, desc, icon, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
