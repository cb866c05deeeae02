package app.login;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import java.util.Calendar;

import o00O00oO.o0OOooO0_2;

import o00O0O0.OooO0OO_2;

import o00O0.OooOO0O_2;

public class BirthdayPicker {
    /**
     * Static and shared: the button handlers act on the picker shown last. It is null until
     * showPicker runs.
     */
    public static OooO0OO_2 pickerView;

    public static void onConfirmClick(View v) {
        pickerView.Oooo00o();
        pickerView.OooO0o();
    }

    public static void bindPickerButtons(View v) {
        final TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
        TextView tvCancel = (TextView) v.findViewById(R.id.iv_cancel);
        tv_finish.setOnClickListener(v1 -> onConfirmClick(v1));
        tvCancel.setOnClickListener(v12 -> onCancelClick(v12));
    }

    public static void onCancelClick(View v) {
        pickerView.OooO0o();
    }

    public static void showPicker(Context ctx, Calendar selectedDate, OooOO0O_2 listener) {
        try {
            Calendar startDate = Calendar.getInstance();
            // Calendar months are zero-based, so this is 1 January 1900. The range ends at the
            // current moment.
            startDate.set(1900, 0, 1);
            Calendar endDate = Calendar.getInstance();

            // Of six columns, only the first three are enabled, matching the labels 年, 月 and 日.
            pickerView = new o0OOooO0_2(ctx, listener).Oooo0O0(new boolean[]{true, true, true, false, false, false}).OooOOo("年", "月", "日", "", "", "").OooOOO(Color.parseColor("#E1E1E1")).OooOO0O(25).OooOoo0(Color.parseColor("#2ACF80")).OooOoo(Color.parseColor("#E1E1E1")).OooOo0O(true).OooOOo0(5).OooO0o0(true).OooO0o(true).OooOO0o(selectedDate).OooOo(startDate, endDate).OooOOoo(R.layout.dialog_birthday_time_picker, v -> BirthdayPicker.bindPickerButtons(v)).OooO0O0();
            pickerView.OooOo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
