// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry serves.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * Inflates the builder's layout in a dialog and drives its wheels with the ids year, month, day,
 * hour, min and second. returnData hands the chosen time, kept within the range, to the listener.
 */
public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    private Dialog dialog;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        Context context = options.context;
        View view = LayoutInflater.from(context).inflate(options.layoutRes, null);
        // Only the year wheel follows the range here; Android-PickerView also narrows months and
        // days at its ends, while this stub just clamps an out-of-range pick in returnData.
        int[][] ranges = {{options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900,
                options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = view.findViewById(context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName()));
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].setCyclic(options.cyclic);
            wheels[i].setRange(ranges[i][0], ranges[i][1]);
            wheels[i].setValue(options.date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheels[i].setOnValueChanged(this::fitDays);
        }
        fitDays();
        if (options.customListener != null) options.customListener.customLayout(view);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        dialog.show();
    }

    private void fitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setRange(1, month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void returnData() {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        if (options.startDate != null && chosen.before(options.startDate)) chosen = options.startDate;
        if (options.endDate != null && chosen.after(options.endDate)) chosen = options.endDate;
        // The view argument is always null here, whereas Android-PickerView passes the view that
        // was clicked.
        options.listener.onTimeSelect(chosen.getTime(), null);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
