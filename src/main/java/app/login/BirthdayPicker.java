/*
 * Shows a year-month-day picker dialog for a birth date in a custom layout whose finish and cancel
 * buttons are wired by bindPickerButtons. The built picker is kept in the static pickerView, which
 * both button handlers use, so showPicker must run before either button is clicked.
 */
package app.login;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import java.util.Calendar;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.view.TimePickerView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class BirthdayPicker {
    public static TimePickerView pickerView;

    public static void onConfirmClick(View v) {
        // returnData hands the current selection to the listener passed to showPicker before the
        // dialog is closed.
        pickerView.returnData();
        pickerView.dismiss();
    }

    public static void bindPickerButtons(View v) {
        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
        TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
        tv_finish.setOnClickListener(v1 -> onConfirmClick(v1));
        tvCancel.setOnClickListener(v12 -> onCancelClick(v12));
    }

    public static void onCancelClick(View v) {
        pickerView.dismiss();
    }

    public static void showPicker(Context ctx, Calendar selectedDate, OnTimeSelectListener listener) {
        try {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so this is 1 January 1900. endDate is left at the
            // current time, so no future date can be picked.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();

            pickerView = new TimePickerBuilder(ctx, listener).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "", "", "").setDividerColor(Color.parseColor("#E1E1E1")).setContentTextSize(25).setTextColorCenter(Color.parseColor("#2ACF80")).setTextColorOut(Color.parseColor("#E1E1E1")).setOutSideCancelable(true).setItemVisibleCount(5).isCyclic(true).isDialog(true).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.dialog_birthday_time_picker, v -> BirthdayPicker.bindPickerButtons(v)).build();
            pickerView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
