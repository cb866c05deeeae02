/*
 * Rounds to pixels by computing the value times density or scaledDensity, plus 0.5, then
 * truncating. For example, 3 dp at density 1.5 gives (int) 5.0, which is 5.
 */
package util;

import android.content.Context;

/**
 * dp、sp 与像素换算
 */
public class DensityUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
