/*
 * Shows the current user's avatar, nickname and membership state above a three-column price grid.
 * The prices come first from disk-cached JSON and then from a network refresh, which also rewrites
 * the cache and a sync timestamp preference. Buy reads the adapter's selected position and passes
 * that price to the static pay. pay either uses the price's embedded payInfo or fetches a PayModel
 * through PayInfoTask before calling PayManager. A WalletModelHolder event on EventBus redraws the
 * user header.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.MemberPriceModel;
import com.belvinex.jiaoyou.model.PayModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.MemberPriceListRequest;
import com.belvinex.jiaoyou.net.PayMemberInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.adapter.MemberPriceAdapter;

import app.ui.binding.ActivityMemberCentreBinding;

import app.login.ImageLoadUtils;
import app.login.PreferenceUtils;

import event.WalletModelHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config4.SessionManager;

import payment.PayManager;

/**
 * 会员中心: 会员价格单选后购买, 支付后由钱包事件刷新会员状态
 */
public class MemberCentreActivity extends BaseActivity {

    public ActivityMemberCentreBinding binding;
    /**
     * Shared with the adapter and replaced in place, so the adapter always shows this list.
     */
    public List<MemberPriceModel> priceList = new ArrayList<>();
    public MemberPriceAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMemberCentreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate and unregistered in onDestroy, so wallet events arrive while the
        // screen exists.
        EventBus.getDefault().register(this);
        adapter = new MemberPriceAdapter(priceList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        // A tap only records the selection; nothing is bought until Buy is pressed.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> adapter.setSelectedPosition(position));
        binding.buy.setOnClickListener(this::onBuyClick);
        refreshUserInfo();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 先显示缓存的价格, 再从网络刷新
     */
    public final void loadData() {
        try {
            String priceJson = CacheDiskUtils.getInstance().getString("member_price.json");
            if (!TextUtils.isEmpty(priceJson)) {
                // A parse failure is caught below and leaves the grid empty until the network
                // result arrives.
                List<MemberPriceModel> list = new Gson().fromJson(priceJson, new TypeToken<List<MemberPriceModel>>() {
                }.getType());
                if (list != null) {
                    priceList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The refresh always runs, even when cached prices were shown.
        new PriceListTask().request();
    }

    public final void refreshUserInfo() {
        try {
            UsersLoginModel user = SessionManager.getInstance().getLoginUser();
            if (user != null) {
                ImageLoadUtils.loadWebpWithPlaceholderAndError(this, binding.avatar, user.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                binding.nickname.setText(user.nickname);
                // Members see their deadline formatted as year-month-day; others see the
                // open-member prompt.
                binding.memberStatus.setText(user.isMember ? TimeUtils.millis2String(user.memberDeadline, "yyyy-MM-dd") : getString(R.string.open_member));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBuyClick(View view) {
        int position = adapter.getSelectedPosition();
        // Guards against no selection (-1) and against a selection past the end of a list that was
        // replaced by a shorter one.
        if (position < 0 || position >= priceList.size()) {
            ToastUtils.showLong(R.string.data_error);
            return;
        }
        pay(this, priceList.get(position));
    }

    /**
     * Pays for a membership price, here and from the member sheet.
     */
    public static void pay(Activity activity, MemberPriceModel price) {
        // 价格中已带支付信息时直接支付
        if (price.payInfo != null) {
            PayManager.getInstance().pay(activity, price.payInfo, 2);
        } else {
            // pay is static and only needs an Activity, so PayInfoTask keeps that Activity for its
            // callback.
            new PayInfoTask(activity).request(price.id);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChanged(WalletModelHolder holder) {
        refreshUserInfo();
    }

    public class PriceListTask extends MemberPriceListRequest {
        @Override
        public void onPostExecute(List<MemberPriceModel> results) {
            if (results != null) {
                try {
                    // Replaces the cached entries in place; the adapter's selected position is not
                    // reset here.
                    priceList.clear();
                    priceList.addAll(results);
                    adapter.notifyDataSetChanged();
                    // The fresh list is cached for the next launch, together with the time of this
                    // sync.
                    CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(results));
                    PreferenceUtils.putLong2(MemberCentreActivity.this, "syn_member_price_time", System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showLong(errorResult.msg);
        }
    }

    /**
     * Static nested, so pay can create it without a MemberCentreActivity instance.
     */
    public static class PayInfoTask extends PayMemberInfoRequest {
        public final Activity activity;

        public PayInfoTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPostExecute(PayModel payModel) {
            // The fetched PayModel goes to PayManager with the same argument 2 as the direct path
            // in pay.
            PayManager.getInstance().pay(activity, payModel, 2);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showLong(errorResult.msg);
        }
    }
}
