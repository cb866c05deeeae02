/*
 * Wraps the feedback screen's inflated layout in an object holding typed references to its
 * LinearLayout root and six required child views. Callers either use inflate, which inflates
 * activity_feedback and hands the root to bind, or call bind directly on an existing root. bind
 * resolves every child by ID and throws if any is absent, so every field of an instance it returns
 * is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lilinet.tcspjy.R;
import com.belvinex.itemview.ItemView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLay;

    @NonNull
    public final AppCompatEditText contact;

    @NonNull
    public final AppCompatEditText content;

    @NonNull
    public final FancyButton feedback;

    @NonNull
    public final ItemView problemType;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only stores the references and does not check that the views sit under rootView, so callers
     * outside bind must pass matching views in this parameter order.
     */
    public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLay,
                                   @NonNull AppCompatEditText contact, @NonNull AppCompatEditText content,
                                   @NonNull FancyButton feedback, @NonNull ItemView problemType,
                                   @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomLay = bottomLay;
        this.contact = contact;
        this.content = content;
        this.feedback = feedback;
        this.problemType = problemType;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root, which bind casts,
        // rather than the parent; attaching is done below by addView, so attachToParent must only
        // be true when parent is non-null.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, and the first null leaves this block,
        // so id names exactly the first missing view: if bottom_lay is found but contact is not,
        // the block exits with id equal to R.id.contact and the last four views are never
        // searched.
        missingId:
        {
            id = R.id.bottom_lay;
            LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
            if (bottomLay == null) {
                break missingId;
            }

            id = R.id.contact;
            AppCompatEditText contact = ViewBindings.findChildViewById(rootView, id);
            if (contact == null) {
                break missingId;
            }

            id = com.belvinex.im.R.id.content;
            AppCompatEditText content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.feedback;
            FancyButton feedback = ViewBindings.findChildViewById(rootView, id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.problem_type;
            ItemView problemType = ViewBindings.findChildViewById(rootView, id);
            if (problemType == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a LinearLayout.
            return new ActivityFeedbackBinding((LinearLayout) rootView, bottomLay, contact, content,
                    feedback, problemType, recyclerView);
        }
        // Reached only through a break; the numeric ID is turned into its full resource name so
        // the exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
