/*
 * Binds the activity_share_location screen: a LinearLayout root with a Toolbar, a current-location
 * ImageView, a MapView and two ShimmerRecyclerView lists, recyclerView and searchRecyclerView.
 * inflate builds the view tree and passes it to bind. bind resolves the five children by ID in a
 * fixed order. It returns a binding holding all of them, or throws NullPointerException naming the
 * first ID that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.lilinet.tcspjy.R;

public final class ShareLocationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar  actionbar;
    @NonNull
    public final ImageView      currentLocation;
    /**
     * The binding only stores this reference; nothing here calls any method on the map view.
     */
    @NonNull
    public final MapView  map;
    @NonNull
    public final ShimmerRecyclerView      recyclerView;
    @NonNull
    public final ShimmerRecyclerView      searchRecyclerView;

    /**
     * No validation happens here; bind is the path that ensures every argument is non-null before
     * construction.
     */
    public ShareLocationBinding(@NonNull LinearLayout rootView, @NonNull Toolbar actionbar,
        @NonNull ImageView currentLocation, @NonNull MapView map,
        @NonNull ShimmerRecyclerView recyclerView,
        @NonNull ShimmerRecyclerView searchRecyclerView) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.currentLocation = currentLocation;
        this.map = map;
        this.recyclerView = recyclerView;
        this.searchRecyclerView = searchRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareLocationBinding bind(@NonNull View rootView) {
        // Because id is reassigned before each lookup, the failure path after the block reports
        // the view that broke the chain.
        int id;
        missingId: {
            id = R.id.actionbar;
            Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.current_location;
            ImageView currentLocation = ViewBindings.findChildViewById(rootView, id);
            if (currentLocation == null) {
                break missingId;
            }

            id = R.id.map;
            // findChildViewById returns its result unchecked, so a view of another class under
            // this ID throws ClassCastException at this assignment rather than taking the
            // missing-ID path.
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search_recycler_view;
            ShimmerRecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (searchRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here after all lookups succeed.
            return new ShareLocationBinding((LinearLayout) rootView, actionbar, currentLocation,
                map, recyclerView, searchRecyclerView);
        }
        // getResourceName converts the numeric ID into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent, so the root's layout_ attributes
        // are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater derive LayoutParams from parent while
        // leaving the attaching step to the explicit addView, which runs only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_share_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
