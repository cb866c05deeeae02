/*
 * Holds direct references to the views of the birthday time picker dialog layout. That layout has
 * six WheelView columns (year, month, day, hour, min, second), cancel and finish text views, a
 * divider and the timePicker row, all under a LinearLayout root. An instance comes from inflate,
 * which builds the view tree and hands it to bind, or from bind called directly on a view that is
 * already inflated. bind looks up every child by ID and stops at the first one it cannot find. All
 * fields are final and set once in the constructor, so a binding stays tied to the one tree it was
 * built from.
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

import com.contrarywind.view.WheelView;
import com.lilinet.tcspjy.R;

public final class BirthdayTimePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final WheelView day;
    @NonNull
    public final View       divider;
    @NonNull
    public final WheelView hour;
    @NonNull
    public final TextView       cancel;
    @NonNull
    public final WheelView min;
    @NonNull
    public final WheelView month;
    @NonNull
    public final WheelView second;
    @NonNull
    public final LinearLayout      timePicker;
    @NonNull
    public final TextView       finish;
    @NonNull
    public final WheelView year;

    public BirthdayTimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
        @NonNull View divider, @NonNull WheelView hour,
        @NonNull TextView cancel, @NonNull WheelView min,
        @NonNull WheelView month, @NonNull WheelView second,
        @NonNull LinearLayout timePicker, @NonNull TextView finish,
        @NonNull WheelView year) {
        this.rootView = rootView;
        this.day = day;
        this.divider = divider;
        this.hour = hour;
        this.cancel = cancel;
        this.min = min;
        this.month = month;
        this.second = second;
        this.timePicker = timePicker;
        this.finish = finish;
        this.year = year;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BirthdayTimePickerBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup fails and control breaks out of
        // the labeled block, it still holds the ID of the view that was not found.
        int id;
        // Views are resolved in this fixed order, and only the first missing one is reported: if
        // both day and hour are absent, the message names day because its check comes first.
        missingId: {
            id = R.id.day;
            WheelView day = ViewBindings.findChildViewById(rootView, id);
            if (day == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.hour;
            WheelView hour = ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            // The lookup IDs differ from the field names here: cancel is found under iv_cancel,
            // finish under tv_finish and timePicker under timepicker.
            id = R.id.iv_cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.min;
            WheelView min = ViewBindings.findChildViewById(rootView, id);
            if (min == null) {
                break missingId;
            }

            id = R.id.month;
            WheelView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.second;
            WheelView second = ViewBindings.findChildViewById(rootView, id);
            if (second == null) {
                break missingId;
            }

            id = R.id.timepicker;
            LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
            if (timePicker == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView finish = ViewBindings.findChildViewById(rootView, id);
            if (finish == null) {
                break missingId;
            }

            id = R.id.year;
            WheelView year = ViewBindings.findChildViewById(rootView, id);
            if (year == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new BirthdayTimePickerBinding((LinearLayout) rootView, day, divider, hour,
                cancel, min, month, second, timePicker, finish, year);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BirthdayTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes produce no LayoutParams, so whoever
        // adds the view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BirthdayTimePickerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to parent without
        // attaching the view; attaching is done explicitly only when requested, and bind runs in
        // both cases.
        View root = inflater.inflate(R.layout.dialog_birthday_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
