/*
 * Inflates the location map layout and keeps typed references to its address label, map view and
 * title label under a LinearLayout root. inflate builds the tree, attaches it to a parent only
 * when asked, and calls bind. bind resolves address_view, map_view and title_view in that order
 * and builds the binding only once all three are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lilinet.tcspjy.R;

/**
 * Binding for activity_location_map. A missing child ends bind with a NullPointerException naming its id.
 */
public final class LocationMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView titleView;

  public LocationMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressView,
      @NonNull MapView mapView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.mapView = mapView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching; addView below does that, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break exits with the id of the child that was missing.
    missingId: {
      id = R.id.address_view;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.map_view;
      // A view under map_view that is not a MapView from the imported map library throws a
      // ClassCastException on assignment.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LocationMapBinding((LinearLayout) rootView,
          addressView, mapView, titleView);
    }
    // The missing child is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
