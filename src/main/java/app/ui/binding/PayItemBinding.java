/*
 * Binds the item_pay layout, whose root is a RelativeLayout, to its checkView and logo images and
 * its desc, tagDesc and title texts. inflate builds the tree without attaching it through the
 * inflater, optionally adds it to parent, and always binds the returned root. bind searches the
 * five children in field order and returns a holder only when all are present; otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final ImageView checkView;

    @androidx.annotation.NonNull
    public final TextView desc;

    @androidx.annotation.NonNull
    public final ImageView logo;

    @androidx.annotation.NonNull
    public final TextView tagDesc;

    @androidx.annotation.NonNull
    public final TextView title;

    public PayItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
                          @androidx.annotation.NonNull ImageView checkView,
                          @androidx.annotation.NonNull TextView desc,
                          @androidx.annotation.NonNull ImageView logo,
                          @androidx.annotation.NonNull TextView tagDesc,
                          @androidx.annotation.NonNull TextView title) {
        this.root = rootView;
        this.checkView = checkView;
        this.desc = desc;
        this.logo = logo;
        this.tagDesc = tagDesc;
        this.title = title;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PayItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: with attachToParent true, parent must not be null, since addView is called on
     * it directly.
     */
    @androidx.annotation.NonNull
    public static PayItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the item root rather than parent, so bind receives
        // the RelativeLayout it casts below.
        View root = inflater.inflate(R.layout.item_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static PayItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Every lookup records its id first, so leaving this labeled block by break carries the
        // failing id to the message code after it.
        missingId: {
            id = R.id.check_view;
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.tag_desc;
            TextView tagDesc = ViewBindings.findChildViewById(rootView, id);
            if (tagDesc == null) {
                break missingId;
            }

            // The title id is taken from the androidx.media R class; it is searched for under
            // rootView like the others.
            id = androidx.media.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. For example, a layout lacking tag_desc
            // breaks out with id equal to R.id.tag_desc, and no binding is built.
            return new PayItemBinding((RelativeLayout) rootView, checkView, desc, logo, tagDesc,
                    title);
        }
        // The numeric id is turned into its resource name so the exception says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
