/*
 * Sets the status bar colour and icon tint of an activity's window through the AndroidX window and
 * insets helpers. init and setStatusBar both end with light icons. Every public method does its
 * work inside a try block that prints any exception rather than throwing it, so a null activity
 * costs only a stack trace.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * 状态栏图标颜色与全屏预览页的状态栏
 */
public class StatusBarUtils {

    /**
     * 浅色背景上的深色图标
     */
    public static void setDarkIcons(Activity activity) {
        // Passing true asks for a light status bar appearance, and on a light bar the icons are
        // drawn dark.
        setIconsDark(activity, true);
    }

    /**
     * 深色背景上的浅色图标
     */
    public static void setLightIcons(Activity activity) {
        setIconsDark(activity, false);
    }

    /**
     * 图片预览页: 内容延伸到透明状态栏下, 图标为浅色
     */
    public static void init(Activity activity) {
        try {
            Window window = activity.getWindow();
            // Without decor fitting, the content is laid out under the status bar, and the
            // transparent colour set next lets it show through.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.setStatusBarColor(Color.TRANSPARENT);
            setLightIcons(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 黑色状态栏, 浅色图标
     */
    public static void setStatusBar(Activity activity) {
        try {
            activity.getWindow().setStatusBarColor(Color.BLACK);
            setLightIcons(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setIconsDark(Activity activity, boolean dark) {
        try {
            Window window = activity.getWindow();
            // A new controller is built from the window and its decor view on each call, so no
            // controller state is kept between calls.
            new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
