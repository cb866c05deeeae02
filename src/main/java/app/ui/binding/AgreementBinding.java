/*
 * Holds typed references to the views of an agreement dialog: the agreement text and its layout,
 * back and next buttons, and a checkbox image. The inflate methods load the layout and pass its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind looks up five
 * children by id in a fixed order. It builds the instance only if each one is found, and otherwise
 * throws NullPointerException naming the first missing resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_view_18 layout.
 */
public final class AgreementBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView agreementText;
    @NonNull
    public final LinearLayout agreementLayout;


    @NonNull
    public final FancyButton backButton;

    @NonNull
    public final ImageView checkbox;

    @NonNull
    public final FancyButton nextButton;

    public AgreementBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementText, @NonNull LinearLayout agreementLayout, @NonNull FancyButton backButton, @NonNull ImageView checkbox, @NonNull FancyButton nextButton) {
        this.root = rootView;
        this.agreementText = agreementText;
        this.agreementLayout = agreementLayout;
        this.backButton = backButton;
        this.checkbox = checkbox;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params from it, while false keeps
        // the root detached so that only the addView below attaches it; attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_view_18, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the view that failed. For
        // example, if agreement and agreement_lay are found but back is absent, the message names
        // back, and checkbox and next are never searched.
        missingId:
        {
            id = R.id.agreement;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.agreement_lay;
            LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreementLayout == null) {
                break missingId;
            }

            id = R.id.back;
            FancyButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Unlike the other ids here, this one comes from com.belvinex.im.R.
            id = com.belvinex.im.R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.next;
            FancyButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
            return new AgreementBinding((LinearLayout) rootView, agreementText, agreementLayout, backButton, checkbox, nextButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
