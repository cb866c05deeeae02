// Stand-in for WheelView (com.contrarywind:wheelview), which no registry serves.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Shows the chosen number of a range with its label. A tap on the upper half steps back, on the
 * lower half steps on; past an end it wraps round when cyclic and stops otherwise.
 */
public class WheelView extends TextView {
    private int min;
    private int max;
    private int value;
    private boolean cyclic;
    private String label = "";
    private Runnable onValueChanged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setRange(int from, int to) {
        min = from;
        max = to;
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int newValue) {
        value = Math.max(min, Math.min(max, newValue));
        setText(value + label);
    }

    public void setLabel(String text) {
        label = text;
        setValue(value);
    }

    public void setCyclic(boolean wrap) {
        cyclic = wrap;
    }

    public void setOnValueChanged(Runnable listener) {
        onValueChanged = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int next = value + (event.getY() < getHeight() / 2f ? -1 : 1);
            if (cyclic && next > max) next = min;
            if (cyclic && next < min) next = max;
            setValue(next);
            if (onValueChanged != null) onValueChanged.run();
        }
        return true;
    }
}
