package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binding for item_member_privilege with three required children: desc, icon and title.
 */
public final class MemberPrivilegeItemBinding implements ViewBinding {
    @Annotations.NonNull
    public final TextView desc;
    @Annotations.NonNull
    public final ImageView icon;
    @Annotations.NonNull
    public final LinearLayout rootView;
    @Annotations.NonNull
    public final TextView title;

    public MemberPrivilegeItemBinding(@Annotations.NonNull LinearLayout rootView, @Annotations.NonNull TextView desc, @Annotations.NonNull ImageView icon, @Annotations.NonNull TextView title) {
        this.rootView = rootView;
        this.desc = desc;
        this.icon = icon;
        this.title = title;
    }

    @Override // viewbinding.ViewBinding
    @Annotations.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Annotations.NonNull
    public static MemberPrivilegeItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Annotations.NonNull
    public static MemberPrivilegeItemBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_member_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Annotations.NonNull
    public static MemberPrivilegeItemBinding bind(@Annotations.NonNull View rootView) {
        // The first failing lookup ends the chain, and i then names its id. For example, with desc
        // present but icon missing, the message names icon.
        int i = R.id.desc;
        TextView desc = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc);
        if (desc != null) {
            // icon and title are looked up by androidx.media.R ids, so the layout's views must
            // carry those same ids.
            i = androidx.media.R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.icon);
            if (icon != null) {
                i = androidx.media.R.id.title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
                if (title != null) {
                    // Throws ClassCastException if the root is not a LinearLayout.
                    return new MemberPrivilegeItemBinding((LinearLayout) rootView, desc, icon, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
