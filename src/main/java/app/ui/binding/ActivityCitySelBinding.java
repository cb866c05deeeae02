/*
 * Binds the activity_city_sel layout, whose root is a LinearLayout, to two RecyclerView fields.
 * Both inflate overloads end in bind, which looks up each required child by id under the root.
 * bind returns a binding only when all are found, and otherwise throws with the missing id's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

public final class ActivityCitySelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    public ActivityCitySelBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2) {
        this.rootView = rootView;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCitySelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params generated from its XML
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCitySelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflating with false, so the returned view is the
        // layout's own root rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_city_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCitySelBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.recycler_view1;
            RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.recycler_view2;
            RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new ActivityCitySelBinding((LinearLayout) rootView, recyclerView1, recyclerView2);
        }
        // The id still holds the lookup that failed; for example, recycler_view2 yields a name of
        // the form package:id/recycler_view2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
