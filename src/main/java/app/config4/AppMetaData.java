/*
 * Reads values from the app's manifest meta-data through the package manager, using
 * NavigationManager's context and the package name from AppUtils. getUmengChannel builds on
 * getMetaDataString to turn a channel string into a number. Each method catches its own exceptions
 * and returns a fallback instead of throwing.
 */
package app.config4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * 获取UmengChannel
 */
public class AppMetaData {

    public static final String CHANNEL_KEY = "UMENG_CHANNEL";




    /**
     * 获取UmengChannel
     *
     * @return UMENG_CHANNEL中下划线后的数字，失败返回1000
     */
    public static int getUmengChannel() {
        // Takes the second "_"-separated segment as the number, so "abc_1005" gives 1005 and
        // "a_12_b" gives 12. A value with no "_" (including the text "null" for a missing key)
        // makes split[1] throw. A non-numeric segment makes parseInt throw. Both cases land in the
        // catch and yield 1000.
        try {
            String appName = AppMetaData.getMetaDataString(CHANNEL_KEY);
            if (appName != null && !TextUtils.isEmpty(appName)) {
                String[] split = appName.split("_");
                return Integer.parseInt(split[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1000;
    }


    /**
     * Bundle.getInt returns 0 for a missing or non-int key, so a 0 result covers those cases as
     * well as any failure.
     */
    public static int getMetaDataInt(String key) {

        try {
            Context context = NavigationManager.getInstance().getContext();
            PackageManager pm = context.getPackageManager();
            // 包名
            String AppPackageName = AppUtils.getAppPackageName();
            ApplicationInfo appInfo = pm.getApplicationInfo(AppPackageName, PackageManager.GET_META_DATA);
            // 获取自定义参数
            int AppValue = appInfo.metaData.getInt(key);
            return AppValue;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static String getMetaDataString(String key) {

        try {
            Context context = NavigationManager.getInstance().getContext();
            PackageManager pm = context.getPackageManager();
            // 包名
            String packageName = AppUtils.getAppPackageName();
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // 获取自定义参数
            Object value = appInfo.metaData.get(key);
            // String.valueOf turns a missing key into the text "null", not a null reference. Null
            // is returned only when the lookup throws, for example when the app has no meta-data
            // bundle.
            String id = String.valueOf(value);
            return id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
