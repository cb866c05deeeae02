/*
 * Displays eight notification switches and keeps them in step with a JSON copy of
 * UsersNotifySettingModel stored in the disk cache. onCreate loads the stored JSON, or an
 * all-enabled default, into the notifySetting field and paints the switches. Only then does it
 * bind the click listener, so every toggle finds a model to edit. Each toggle changes one boolean,
 * rewrites the whole model under the same cache key, and asks NotifySettingsManager to reload. The
 * activity itself is the single listener for all eight ItemViews and tells them apart by view id.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.UsersNotifySettingModel;

import com.google.gson.Gson;

import app.ui.binding.SettingNotifyBinding;

import app.config4.NotifySettingsManager;

/**
 * 通知设置
 */
public class SettingNotifyActivity extends BaseActivity implements ItemView.OnSettingItemClickListener {

    public SettingNotifyBinding binding;

    /**
     * Loaded in onCreate and then changed in place by each toggle; the whole object is what gets
     * serialised back.
     */
    public UsersNotifySettingModel notifySetting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadNotifySetting();
        bindSwitchListeners();
    }


    public final void bindSwitchListeners() {
        binding.svNotify01.setOnSettingItemClick(this);
        binding.svNotify02.setOnSettingItemClick(this);
        binding.svNotify03.setOnSettingItemClick(this);
        binding.svNotify04.setOnSettingItemClick(this);
        binding.svNotify05.setOnSettingItemClick(this);
        binding.svNotify06.setOnSettingItemClick(this);
        binding.svNotify07.setOnSettingItemClick(this);
        binding.svNotify08.setOnSettingItemClick(this);
    }

    /**
     * A null model shows every switch on, the same state as the defaults loadNotifySetting builds.
     */
    public final void refreshSwitches() {
        try {
            binding.svNotify01.setRightSwitch(notifySetting == null || notifySetting.isNewMessageNotify);
            binding.svNotify02.setRightSwitch(notifySetting == null || notifySetting.isNotifyShowDetails);
            binding.svNotify03.setRightSwitch(notifySetting == null || notifySetting.isNotifySound);
            binding.svNotify04.setRightSwitch(notifySetting == null || notifySetting.isNotifyShock);
            binding.svNotify05.setRightSwitch(notifySetting == null || notifySetting.isPraiseNotify);
            binding.svNotify06.setRightSwitch(notifySetting == null || notifySetting.isCommentNotify);
            binding.svNotify07.setRightSwitch(notifySetting == null || notifySetting.isDynamicUpdateNotify);
            binding.svNotify08.setRightSwitch(notifySetting == null || notifySetting.isForwardCollectionNotify);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 读取通知设置
     */
    public final void loadNotifySetting() {
        try {
            // Same key that onSettingItemClick writes, so a change survives reopening the screen.
            String text = CacheDiskUtils.getInstance().getString("users_notify_setting.json");
            // An empty file, or a parse that fails or yields null, falls back to every notification
            // enabled. These defaults are not written to the file until a switch is toggled.
            if (!TextUtils.isEmpty(text)) {
                try {
                    notifySetting = new Gson().fromJson(text, UsersNotifySettingModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Also reached when parsing threw, since the field was never assigned in that case.
            if (notifySetting == null) {
                notifySetting = new UsersNotifySettingModel();
                notifySetting.isNewMessageNotify = true;
                notifySetting.isNotifyShowDetails = true;
                notifySetting.isNotifySound = true;
                notifySetting.isNotifyShock = true;
                notifySetting.isPraiseNotify = true;
                notifySetting.isCommentNotify = true;
                notifySetting.isDynamicUpdateNotify = true;
                notifySetting.isForwardCollectionNotify = true;
            }
            // Runs after the fallback, so the switches reflect a non-null model here.
            refreshSwitches();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * checked is the switch's new state. An id matching none of the eight changes no flag, but the
     * model is still saved and reloaded.
     */
    @Override
    public void onSettingItemClick(boolean checked, View view) {
        if (view.getId() == R.id.sv_notify_01) {
            notifySetting.isNewMessageNotify = checked;
        } else if (view.getId() == R.id.sv_notify_02) {
            notifySetting.isNotifyShowDetails = checked;
        } else if (view.getId() == R.id.sv_notify_03) {
            notifySetting.isNotifySound = checked;
        } else if (view.getId() == R.id.sv_notify_04) {
            notifySetting.isNotifyShock = checked;
        } else if (view.getId() == R.id.sv_notify_05) {
            notifySetting.isPraiseNotify = checked;
        } else if (view.getId() == R.id.sv_notify_06) {
            notifySetting.isCommentNotify = checked;
        } else if (view.getId() == R.id.sv_notify_07) {
            notifySetting.isDynamicUpdateNotify = checked;
        } else if (view.getId() == R.id.sv_notify_08) {
            notifySetting.isForwardCollectionNotify = checked;
        }
        // Writes the full model rather than just the changed flag, so the stored JSON always holds
        // all eight values.
        CacheDiskUtils.getInstance().put("users_notify_setting.json", new Gson().toJson(notifySetting));
        // Called once per toggle, only after the cache write.
        NotifySettingsManager.getInstance().loadSettings();
    }
}
