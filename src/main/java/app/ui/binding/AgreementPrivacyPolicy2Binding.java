/*
 * Wraps a layout with a LinearLayout root and two TextView children, agreement and privacyPolicy,
 * in one holder. Both inflate overloads end in bind, and callers may also pass an already-inflated
 * root to bind directly. bind looks up each child by id and builds the holder when all are found;
 * otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgreementPrivacyPolicy2Binding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView agreement;

    @androidx.annotation.NonNull
    public final TextView privacyPolicy;

    public AgreementPrivacyPolicy2Binding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView agreement,
            @androidx.annotation.NonNull TextView privacyPolicy
    ) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.privacyPolicy = privacyPolicy;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AgreementPrivacyPolicy2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // A null parent means the root's layout attributes have no parent to resolve against, and
        // the view is returned detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AgreementPrivacyPolicy2Binding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false, so inflate returns the layout's own root, which is what
        // bind needs; attaching, if asked for, happens just below.
        View root = inflater.inflate(R.layout.include_agreement_privacy_policy2, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since parent is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AgreementPrivacyPolicy2Binding bind(@androidx.annotation.NonNull View rootView) {
        
        // id holds the id of the lookup in progress, so after the break it names the missing view.
        // If agreement is found but privacy_policy is not, id is R.id.privacy_policy when the
        // message is built.
        int id;
        missingId:
        {
            id = R.id.agreement;
            TextView agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement != null) {
                id = R.id.privacy_policy;
                TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
                if (privacyPolicy != null) {
                    // The cast assumes the root is a LinearLayout; any other root type throws
                    // ClassCastException.
                    return new AgreementPrivacyPolicy2Binding((LinearLayout) rootView, agreement, privacyPolicy);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
