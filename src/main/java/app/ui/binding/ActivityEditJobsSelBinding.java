/*
 * Binds the activity_edit_jobs_sel layout, a LinearLayout root with two RecyclerViews named
 * itemDetailList and itemList, to typed fields. inflate produces the view tree, and bind resolves
 * the children by id, throwing for the first one missing.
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

public final class ActivityEditJobsSelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by R.id.item_detail_list, which bind checks before item_list.
     */
    @NonNull
    public final RecyclerView itemDetailList;

    @NonNull
    public final RecyclerView itemList;

    public ActivityEditJobsSelBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView itemDetailList, @NonNull RecyclerView itemList) {
        this.rootView = rootView;
        this.itemDetailList = itemDetailList;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditJobsSelBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and attachToParent false, so the root is never
        // added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditJobsSelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets it supply layout params for the root without
        // the inflater returning the parent itself.
        View root = inflater.inflate(R.layout.activity_edit_jobs_sel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditJobsSelBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.item_detail_list;
            // findChildViewById searches the views below rootView, not rootView itself, so a match
            // on the root does not count.
            RecyclerView itemDetailList = ViewBindings.findChildViewById(rootView, id);
            if (itemDetailList == null) {
                break missingId;
            }

            id = R.id.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            return new ActivityEditJobsSelBinding((LinearLayout) rootView, itemDetailList,
                itemList);
        }
        // For example, a layout lacking item_list reaches here with id equal to R.id.item_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
