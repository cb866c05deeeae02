/*
 * Binds a two-button dialog layout: a title, a content text and two buttons inside a relative
 * layout root. inflate loads the layout and calls bind. bind looks up the four children by id in
 * order and returns a complete instance, or throws NullPointerException naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final FancyButton firstButton;

    @NonNull
    public final FancyButton secondButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    public TwoButtonDialogBinding(@NonNull RelativeLayout rootView, @NonNull FancyButton firstButton,
            @NonNull FancyButton secondButton, @NonNull TextView contentText, @NonNull TextView titleText) {
        this.root = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives layout params only. Attaching is done by the addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_view_12, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The ids come from three R classes: both buttons from the imported one, the content text
        // from a second package's R, and the title from androidx.media.R. The layout must use
        // exactly those ids for the lookups to succeed.
        missingId: {
            id = R.id.button1;
            FancyButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.button2;
            FancyButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = com.belvinex.im.R.id.content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type throws
            // ClassCastException after all four lookups.
            return new TwoButtonDialogBinding((RelativeLayout) rootView, firstButton, secondButton, contentText, titleText);
        }
        // For example, if button1 and button2 are found but the content view is absent, id still
        // holds the content id and its name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
