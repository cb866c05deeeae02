/*
 * Binds a custom notification layout made of a card root, a rounded icon and two text views for
 * the title and the message. inflate loads the layout and passes the root to bind. bind resolves
 * the three children and throws NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.media.R;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 自定义通知的自动绑定类
 */
public final class NotificationBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;

    @NonNull
    public final RoundedImageView icon;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView titleText;

    public NotificationBinding(
            @NonNull MaterialCardView rootView,
            @NonNull RoundedImageView icon,
            @NonNull AppCompatTextView messageText,
            @NonNull AppCompatTextView titleText) {
        this.root = rootView;
        this.icon = icon;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through a fully qualified R class because the imported R is the
        // media library's. parent supplies layout params only, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(com.lilinet.tcspjy.R.layout.custom_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // The child ids come from the imported androidx.media.R, not from the R class used for the
        // layout, so each view must carry one of those library ids to be found.
        missingId:
        {
            id = R.id.icon;
            RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // bind casts the root to MaterialCardView, so a view of another type fails with
            // ClassCastException before the instance is built.
            return new NotificationBinding(
                    (MaterialCardView) rootView,
                    icon,
                    messageText,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
