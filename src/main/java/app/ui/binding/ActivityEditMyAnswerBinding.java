/*
 * Binds the activity_edit_my_answer layout to typed fields, with the included actionbar exposed as
 * its own ToolbarActionbarLineBinding rather than as a plain view. inflate and bind follow the
 * same flow as the other bindings. The root is inflated without attaching and optionally added to
 * the parent, then bind resolves each required child by id and throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

public final class ActivityEditMyAnswerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holds a binding built from the actionbar child view, not the view itself.
     */
    @NonNull
    public final ToolbarActionbarLineBinding actionbar;

    @NonNull
    public final AppCompatEditText answer;

    @NonNull
    public final TextView inputLength;

    @NonNull
    public final TextView problem;

    public ActivityEditMyAnswerBinding(@NonNull LinearLayout rootView,
            @NonNull ToolbarActionbarLineBinding actionbar, @NonNull AppCompatEditText answer,
            @NonNull TextView inputLength, @NonNull TextView problem) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.answer = answer;
        this.inputLength = inputLength;
        this.problem = problem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_my_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditMyAnswerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.actionbar;
            // The actionbar view is found as a plain View and handed to
            // ToolbarActionbarLineBinding.bind to build the nested binding.
            View actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }
            // This nested bind runs before answer, inputLength and problem are looked up, so any
            // failure it raises comes first.
            ToolbarActionbarLineBinding binding_actionbar = ToolbarActionbarLineBinding.bind(actionbar);

            id = R.id.answer;
            AppCompatEditText answer = ViewBindings.findChildViewById(rootView, id);
            if (answer == null) {
                break missingId;
            }

            id = R.id.input_length;
            TextView inputLength = ViewBindings.findChildViewById(rootView, id);
            if (inputLength == null) {
                break missingId;
            }

            id = R.id.problem;
            TextView problem = ViewBindings.findChildViewById(rootView, id);
            if (problem == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed.
            return new ActivityEditMyAnswerBinding((LinearLayout) rootView, binding_actionbar,
                    answer, inputLength, problem);
        }
        // If actionbar is missing, id is still R.id.actionbar and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
