/*
 * Wraps a layout with a LinearLayout root holding an agreement TextView and an ImageView kept as
 * checkbox. Both inflate overloads end in bind. bind resolves the children and builds the holder,
 * or throws with the resource name of the first one it cannot find.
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

public final class AgreementPrivacyPolicyBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView agreement;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    @androidx.annotation.NonNull
    public final ImageView checkbox;

    public AgreementPrivacyPolicyBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView agreement,
            @androidx.annotation.NonNull LinearLayout container,
            @androidx.annotation.NonNull ImageView checkbox
    ) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.container = container;
        this.checkbox = checkbox;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AgreementPrivacyPolicyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AgreementPrivacyPolicyBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed only so the root's layout params can resolve; attaching is left to the
        // check below.
        View root = inflater.inflate(R.layout.include_agreement_privacy_policy, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AgreementPrivacyPolicyBinding bind(@androidx.annotation.NonNull View rootView) {
        
        // If agreement is missing, id is still R.id.agreement at the break, and the message names
        // it.
        int id;
        missingId:
        {
            id = R.id.agreement;
            TextView agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement != null) {
                // The root layout itself serves as the container
                LinearLayout container = (LinearLayout) rootView;
                // This lookup passes the checkbox id directly instead of going through id. So id
                // changes only after the lookup fails, and the assignment below is what makes the
                // message name the checkbox.
                ImageView checkbox = ViewBindings.findChildViewById(rootView, com.belvinex.im.R.id.checkbox);
                if (checkbox != null) {
                    // The same LinearLayout is passed as both rootView and container, so the two
                    // fields hold one object.
                    return new AgreementPrivacyPolicyBinding(container, agreement, container, checkbox);
                }
                id = com.belvinex.im.R.id.checkbox;
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
