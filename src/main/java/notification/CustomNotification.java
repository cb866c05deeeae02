/*
 * Inflates a layout and attaches it across the top of an Activity's decor view. Every shown
 * notification is tracked in a static list, so dismissAll can remove them all together. show
 * schedules its own dismiss after SHOW_TIME.
 */
package notification;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内顶部通知条: 盖在当前界面顶部, 几秒后自动消失
 */
public class CustomNotification {
    /**
     * Milliseconds before a shown notification removes itself; 3000 gives three seconds.
     */
    private static final long SHOW_TIME = 3000;
    /**
     * Holds references to shown notifications, and through them their activities, until each one
     * is dismissed.
     */
    private static final List<CustomNotification> showing = new ArrayList<>();

    private final Activity activity;
    private final View view;
    private boolean cancelable = true;

    private CustomNotification(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static CustomNotification create(Activity activity, int layoutId) {
        // Inflated with no parent, so the layout params come from show rather than from the layout
        // root.
        View view = LayoutInflater.from(activity).inflate(layoutId, null);
        return new CustomNotification(activity, view);
    }

    public View getView() {
        return view;
    }

    public void setBackgroundColor(int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * 不可取消时只能由点击或超时关闭
     */
    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        showing.add(this);
        // The delayed dismiss still runs after an earlier dismiss; it then finds no parent and
        // removes nothing.
        view.postDelayed(this::dismiss, SHOW_TIME);
    }

    public void dismiss() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        showing.remove(this);
    }

    public static void dismissAll() {
        // Iterates over a copy because dismiss removes entries from showing.
        for (CustomNotification notification : new ArrayList<>(showing)) {
            notification.dismiss();
        }
    }
}
