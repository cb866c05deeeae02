/*
 * Binds the help-answer layout, a LinearLayout root with two CircleImageView avatars, two message
 * TextViews and a feedback TextView, into one object of typed references. inflate inflates the
 * layout and passes the root to bind, which finds the five children in order. bind either returns
 * an object with every field set or throws naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHelpAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatarLeft;

    @NonNull
    public final CircleImageView avatarRight;

    @NonNull
    public final TextView feedback;

    @NonNull
    public final TextView messageTextLeft;

    @NonNull
    public final TextView messageTextRight;

    /**
     * The left and right avatars and the three texts share types, so arguments given in the wrong
     * order still compile; bind passes them in the order declared here.
     */
    public ActivityHelpAnswerBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatarLeft,
                                     @NonNull CircleImageView avatarRight, @NonNull TextView feedback,
                                     @NonNull TextView messageTextLeft, @NonNull TextView messageTextRight) {
        this.rootView = rootView;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.feedback = feedback;
        this.messageTextLeft = messageTextLeft;
        this.messageTextRight = messageTextRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root stays detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind needs to
        // cast; adding it to parent happens next and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_help_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpAnswerBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that, on break, it identifies the view that was not
        // found: if avatar_left and avatar_right are found but feedback is not, the message names
        // feedback and the two message texts are never looked up.
        missingId:
        {
            id = R.id.avatar_left;
            CircleImageView avatarLeft = ViewBindings.findChildViewById(rootView, id);
            if (avatarLeft == null) {
                break missingId;
            }

            id = R.id.avatar_right;
            CircleImageView avatarRight = ViewBindings.findChildViewById(rootView, id);
            if (avatarRight == null) {
                break missingId;
            }

            id = R.id.feedback;
            TextView feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.message_text_left;
            TextView messageTextLeft = ViewBindings.findChildViewById(rootView, id);
            if (messageTextLeft == null) {
                break missingId;
            }

            id = R.id.message_text_right;
            TextView messageTextRight = ViewBindings.findChildViewById(rootView, id);
            if (messageTextRight == null) {
                break missingId;
            }

            // The root cast to LinearLayout throws ClassCastException if the layout's root is of
            // another type.
            return new ActivityHelpAnswerBinding((LinearLayout) rootView, avatarLeft, avatarRight,
                    feedback, messageTextLeft, messageTextRight);
        }
        // Reached only when a required child is absent; the NullPointerException carries the
        // resource name rather than the raw int ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
