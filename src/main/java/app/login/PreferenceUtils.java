/*
 * Names the keys used in the app's default SharedPreferences and wraps typed reads and writes on
 * that store. Reads return a fixed default when a key is missing, and writes commit synchronously
 * and report success, serialized by the class lock.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 *
 * 存放本地数据配置信息工具类
 */
public class PreferenceUtils {
    /**
     * Each constant's string is the key actually stored on disk, so editing a value loses access
     * to data saved under the old text, even if the constant name stays the same.
     */
    public static final String DYNAMIC_MOOD = "dynamic_mood";
    public static final String PID = "pid";
    public static final String FIRST_LAUNCHER = "first_launcher";
    public static final String FIRST_SETTING_PERMISSION = "first_setting_permission";
    public static final String LOCATION = "location";
    public static final String LOGIN_PHONE = "login_phone";
    /**
     * 登录成功后的账号
     */
    public static final String LOGIN_ACCOUNT = "login_account";
    public static final String LOGIN_SESSION_ID = "login_sessionid";
    public static final String LOGIN_USER_INFO = "login_userinfo";

    public static final String IS_UPLOAD_CONTACT = "is_upload_contact";
    /**
     * UPLOAD_LOADTE and UPLOAD_LOADTE_TIME further down are separate keys.
     */
    public static final String UPLOAD_LOADTE = "upload_loadte";
    public static final String UPLOAD_LOCATION_TIME = "upload_location_time";
    public static final String FOLLOW_SYNC_TIME = "follow_sync_time";
    public static final String IS_DEBUG_MODEL = "is_debug_model";
    public static final String USERS_CONTACT_SYNC_TIME = "users_contact_sync_time";

    /**键盘高度*/
    public static final String KEYBOARD_HEIGHT = "keyboard_height";
    /**
     * The stored text differs from the constant name (contac, syn); only the value is used as the
     * key.
     */
    public static final String IM_CONTACT_SYNC_TIME = "im_contac_syn_time";
    public static final String CONFIG_SYNC_TIME = "config_syn_time";
    public static final String DEVICE_ID = "device_id";
    public static final String USERS_NOTIFY_SETTING_SYNC_TIME = "users_notify_setting_syn_time";
    public static final String MEMBER_PRICE_SYNC_TIME = "syn_member_price_time";
    /**
     * 同步贴纸更新时间
     * */
    public static final String STICKER_SYNC_TIME = "syn_sticker_time_";
    /**
     * 同步金币兑换比例更新时间
     * */
    public static final String COIN_PRICE_SYNC_TIME = "syn_coin_price_time";
    /**
     * 临时关闭会话推送通知时间
     * */
    public static final String CLOSE_CONVERSATION_PUSH_NOTICE_TIME = "close_conversation_push_notice_time";
    /**
     * 同步黑名单
     */
    public static final String BE_BLACKLIST_SYNC_TIME = "be_blacklist_sync_time";
    /**
     * 同步会话（私聊，群聊）列表
     */
    public static final String IM_CONVERSATION_LINE_SYNC_TIME = "im_conversation_line_syn_time";
    /**
     * 同步礼物
     */
    public static final String GIFT_STORE_SYNC_TIME = "gift_store_syn_time";
    /**
     * 移动安全联盟 MDID标识码
     */
    public static final String MIIT_MDID_VAID = "miit_mdid_vaid";  //MDID,全称（Mobile Device IDentifier）是一种由移动安全联盟 (MSA) 规定的匿名设备标识符，有广告需求的APP使用。
    public static final String MIIT_MDID_OAID = "miit_mdid_oaid";  //OAID,全称（Open Anonymous Device Identifier）是一种由移动安全联盟 (MSA) 规定的匿名设备标识符，有广告需求的APP使用。
    public static final String MIIT_MDID_AAID = "miit_mdid_aaid";
    // 位置权限提示时间
    public static final String MAIN_LOCATION_PERMISSION_TIPS_TIME = "main_location_permission_tips_time";
    public static final String IS_AGREE_PRIVACY = "is_agree_privacy";
    /**
     * Unlike the other keys, this value is upper case; keys are case-sensitive, so it must be used
     * exactly as written.
     */
    public static final String INSTALL_ID = "INSTALL_ID";

    /**
     * A separate key from IS_REQUEST_OPPO_NOTIFICATION_PERMISSION below; reading one never sees
     * values written to the other.
     */
    public static final String OPPO_IS_REQUEST_NOTIFICATION_PERMISSION = "oppo_is_request_notification_permission";
    /**
     * 是否请求oppo的后台弹出权限
     *
     */
    public static final String IS_REQUEST_OPPO_NOTIFICATION_PERMISSION = "is_request_oppo_notification_permission";

    /**
     * 登录时是否同意隐私协议
     */
    public static final String IS_LOGIN_AGREE_PRIVACY = "is_login_agree_privacy";

    /**
     * 是否拒绝了权限请求
     */
    public static final String MAIN_ACTIVITY_PERMISSION_NEVER_ASK_AGAIN = "main_activity_permission_never_ask_again";

    /**
     * 保存权限请求时间
     */
    public static final String PERMISSION_REQUEST_TIME = "permission_request_time";
    /**
     * 同步app配置信息时间
     */
    public static final String APP_CONFIG_INFO_SYNC_TIME = "app_config_info_syn_time";

    public static final String UPLOAD_LOADTE_TIME = "upload_loadte_time";

    /**
     * 获取本地boolean值
     */
    public static boolean getBoolean2(Context mContext, String key, boolean mDefault) {
        // Every reader reopens the default preferences for the context; if a key was stored with
        // another type, the typed getter throws ClassCastException instead of returning the
        // default.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(key, mDefault);
    }

    /**
     * 获取本地Int值，默认0
     */
    public static int getInt2(Context mContext, String key) {
        // A missing key reads as 0, the same as a stored 0, so callers cannot tell the two apart.
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(key, 0);
    }

    /**
     * 获取本地Long值，默认0
     */
    public static long getLong2(Context mContext, String key) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getLong(key, 0);
    }

    /**
     * 获取本地String值，默认空串
     */
    public static String getString2(Context mContext, String key) {
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(key, "");
    }

    /**
     * 存入 Long值并同步提交
     */
    public synchronized static boolean putLong2(Context mContext, String key, long mLong) {
        // synchronized static locks on the class, so these four writers run one at a time; the
        // readers take no lock.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // commit writes to disk on the calling thread and returns whether the write succeeded, so
        // calling it on the main thread can stall the UI.
        return preferences.edit().putLong(key, mLong).commit();
    }

    /**
     * 存入 Int值并同步提交
     */
    public synchronized static boolean putInt2(Context mContext, String key, int mInt) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.edit().putInt(key, mInt).commit();
    }

    /**
     * 存入 String值并同步提交
     */
    public synchronized static boolean putString2(Context mContext, String key, String mString) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        // Passing a null string removes the key, so a later getString2 returns its default.
        return preferences.edit().putString(key, mString).commit();
    }

    /**
     * 存入 Boolean值并同步提交
     */
    public synchronized static boolean putBoolean2(Context mContext, String key, boolean mBoolean) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        return preferences.edit().putBoolean(key, mBoolean).commit();
    }
}
