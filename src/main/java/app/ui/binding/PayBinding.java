/*
 * Binds a payment dialog layout: a coin balance tips text, a pay button, a plain view and a
 * recycler view under a root linear layout. inflate loads the layout and calls bind, which finds
 * four children by id in order. If all are present it returns an instance; otherwise it throws
 * NullPointerException with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView coinBalanceTips;

    @NonNull
    public final FancyButton payButton;

    /**
     * Held as a plain View, so bind accepts a view of any type carrying R.id.point.
     */
    @NonNull
    public final View pointView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not a separate child: bind sets it to the root view, so container and root are the same
     * object.
     */
    @NonNull
    public final LinearLayout container;

    public PayBinding(@NonNull LinearLayout rootView, @NonNull TextView coinBalanceTips,
            @NonNull FancyButton payButton, @NonNull View pointView, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout container) {
        this.root = rootView;
        this.coinBalanceTips = coinBalanceTips;
        this.payButton = payButton;
        this.pointView = pointView;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent provides layout params only. The addView below attaches the root, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_view_08, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, so a break leaves id naming the view that failed.
        // For example, if pay is missing, the message names pay, and point and recycler_view are
        // never searched.
        missingId: {
            id = R.id.coin_balance_tips;
            TextView coinBalanceTips = ViewBindings.findChildViewById(rootView, id);
            if (coinBalanceTips == null) {
                break missingId;
            }

            id = R.id.pay;
            FancyButton payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.point;
            View pointView = ViewBindings.findChildViewById(rootView, id);
            if (pointView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast twice, here and in the constructor call. A root that is not a
            // LinearLayout throws ClassCastException at this line.
            LinearLayout container = (LinearLayout) rootView;
            return new PayBinding((LinearLayout) rootView, coinBalanceTips, payButton, pointView, recyclerView,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
