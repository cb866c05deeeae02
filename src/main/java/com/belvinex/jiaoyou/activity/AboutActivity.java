/*
 * Shows the About screen: app version, up to two customer-service accounts from the shared config,
 * and a company name read from a disk cache or fetched once when the cache is empty. A fetched
 * company record is serialized with Gson under the key company_info.json, so later openings reuse
 * it without a request. Rapid taps on the logo toggle a persisted is_debug_model preference, and
 * the two policy links open web dialogs. onCreate must inflate the binding before initView and
 * registerListeners, since both read it.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.CompanyModel;
import com.belvinex.jiaoyou.net.CompanyInfoRequest;

import app.config2.ApiUrls;

import app.config4.ConfigManager;

import app.login.DialogUtils;

import app.login.PreferenceUtils;

import app.ui.binding.AboutBinding;

import com.google.gson.Gson;

public class AboutActivity extends BaseActivity {//关于App
    
    /**
     * Maximum gap between taps, measured with uptimeMillis, for a tap to count toward the debug
     * toggle; a gap of exactly 300 ms already resets the count.
     */
    public static final long CLICK_INTERVAL_MS = 300L;
    
    public AboutBinding binding;
    
    public int clickCount = 0;
    
    public long lastClickTime;
    
    public class CompanyInfoFetcher extends CompanyInfoRequest {// 公司信息
        @Override
        public void onPostExecute(CompanyModel result) {
            // A null result is neither cached nor shown, so the cache stays empty and the next
            // initView requests again.
            if (result == null) {
                return;
            }
            CacheDiskUtils.getInstance().put("company_info.json", new Gson().toJson(result));
            updateCompanyInfo(result);
        }
    }
    
    private void onVersionClick(View view) {// 快速连续点击9次切换调试模式
        long currentTime = SystemClock.uptimeMillis();
        long interval = currentTime - lastClickTime;
        lastClickTime = currentTime;
        // lastClickTime starts at 0, so the first tap always resets. Example: one tap, then nine
        // taps each under 300 ms apart raise clickCount to 9 and flip the flag; a tenth quick tap
        // makes it 10 and does nothing until a pause resets it.
        if (interval >= CLICK_INTERVAL_MS) {
            clickCount = 0;
            return;
        }
        clickCount++;
        if (9 == clickCount) {
            boolean isDebugModel = PreferenceUtils.getBoolean2(this, "is_debug_model", false);
            isDebugModel = !isDebugModel;
            PreferenceUtils.putBoolean2(this, "is_debug_model", isDebugModel);
            ToastUtils.showLong(isDebugModel ? R.string.open_debug_model_tips : R.string.close_debug_model_tips);
        }
    }

    private void openPrivacyPolicy(View view) {// 打开《隐私政策》
        DialogUtils.showWebDialog(this, "隐私权政策", ApiUrls.privacyPolicyUrl);
    }
    
    private void openUserAgreement(View view) {// 打开《用户协议》
        DialogUtils.showWebDialog(this, "用户协议", ApiUrls.agreementUrl);
    }

    public final void updateCompanyInfo(CompanyModel model) {// 更新公司信息
        binding.companyName.setText(model.getCompanyName());
    }
    
    public final void initView() {// 初始化View
        try {
            binding.version.setText(String.format(getString(R.string.about_version), AppUtils.getAppVersionName()));
            // Both contacts start hidden, and each is shown only when its configured account text
            // is non-empty.
            binding.contact01.setVisibility(View.GONE);
            binding.contact02.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getKefuAccount01())) {
                binding.contact01.setVisibility(View.VISIBLE);
                binding.contact01.setText(ConfigManager.getInstance().getConfig().getKefuAccount01());
            }
            if (!TextUtils.isEmpty(ConfigManager.getInstance().getConfig().getKefuAccount02())) {
                binding.contact02.setVisibility(View.VISIBLE);
                binding.contact02.setText(ConfigManager.getInstance().getConfig().getKefuAccount02());
            }
            String infoString = CacheDiskUtils.getInstance().getString("company_info.json");
            // An empty cache starts a fetch and returns; the name is filled in later by
            // CompanyInfoFetcher.
            if (TextUtils.isEmpty(infoString)) {
                CompanyInfoFetcher requester = new CompanyInfoFetcher();
                requester.request();
                return;
            }
            CompanyModel info = new Gson().fromJson(infoString, CompanyModel.class);
            updateCompanyInfo(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public final void registerListeners() {// 注册监听器
        try {
            binding.logo.setOnClickListener(this::onVersionClick);
            binding.includeInfo.agreement.setOnClickListener(this::openUserAgreement);
            binding.includeInfo.privacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        registerListeners();
    }
}
