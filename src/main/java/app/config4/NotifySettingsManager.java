/*
 * Keeps one in-memory copy of the user's notification settings, loaded lazily on the first
 * getSettings call. loadSettings starts from all-enabled defaults and lets a JSON snapshot in the
 * disk cache replace them when one exists. Nothing here writes that cache or saves a setting back.
 */
package app.config4;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.jiaoyou.model.UsersNotifySettingModel;

import com.google.gson.Gson;

public class NotifySettingsManager {

    public static NotifySettingsManager instance;

    public static synchronized NotifySettingsManager getInstance() {
        if (instance == null) {
            instance = new NotifySettingsManager();
        }
        return instance;
    }

    public UsersNotifySettingModel settings = null;


    public UsersNotifySettingModel getSettings() {
        if (settings != null) {
            return settings;
        }
        // Runs only while settings is null; after that the same object is returned, so a changed
        // cache file is seen only if loadSettings is called again.
        loadSettings();
        return settings;
    }


    /**
     * 加载用户消息设置
     */
    public void loadSettings() {
        try {
            if (settings == null) {
                settings = new UsersNotifySettingModel();
                settings.isNewMessageNotify = true;
                settings.isNotifyShowDetails = true;
                settings.isNotifySound = true;
                settings.isNotifyShock = true;
                settings.isPraiseNotify = true;
                settings.isCommentNotify = true;
                settings.isDynamicUpdateNotify = true;
                settings.isForwardCollectionNotify = true;
            }

            // A missing or empty cache entry keeps the defaults. A successful parse swaps in the
            // whole parsed object rather than merging, so fields absent from the JSON do not get
            // the true values set above.
            String json = CacheDiskUtils.getInstance().getString("users_notify_setting.json");
            if (!TextUtils.isEmpty(json)) {
                UsersNotifySettingModel model = new Gson().fromJson(json, UsersNotifySettingModel.class);
                if (model != null) {
                    settings = model;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
