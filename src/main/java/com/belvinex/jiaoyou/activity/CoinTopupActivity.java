/*
 * Shows a coin top-up screen with a three-column grid of prices, the logged-in user's avatar,
 * nickname and coin balance, and a pay button. On creation, prices cached on disk under
 * "coin_price.json" are shown first. A network request then replaces them and rewrites the cache,
 * and pull-to-refresh repeats that same request. Paying sends the selected price's id to a
 * pay-info request, and its result is handed to PayManager. priceList is shared by the adapter and
 * both load paths, so it is always changed in place and followed by notifyDataSetChanged.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.CoinPriceModel;
import com.belvinex.jiaoyou.model.PayModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.CoinPriceListRequest;
import com.belvinex.jiaoyou.net.PayCoinInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import app.adapter.CoinPriceAdapter;

import app.ui.binding.ActivityCoinTopupBinding;

import app.login.ImageLoadUtils;
import app.login.PreferenceUtils;

import event.WalletModelHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.config4.SessionManager;

import payment.PayManager;

/**
 * 金币充值: 价格列表单选, 支付后由钱包事件刷新余额
 */
public class CoinTopupActivity extends BaseActivity {

    public ActivityCoinTopupBinding binding;
    /**
     * This is the same list instance handed to the adapter in initViews, so it must be cleared and
     * refilled rather than reassigned, or the grid would keep showing the old list.
     */
    public List<CoinPriceModel> priceList = new ArrayList<>();
    public CoinPriceAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCoinTopupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The subscription is paired with the unregister in onDestroy so that EventBus does not
        // keep delivering wallet events to a destroyed activity.
        EventBus.getDefault().register(this);
        // initViews must run before loadData, because loadData calls notifyDataSetChanged on the
        // adapter that initViews creates.
        initViews();
        refreshUserInfo();
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void initViews() {
        adapter = new CoinPriceAdapter(priceList, binding.payPrice);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        // The selection lives only in the adapter, and onPayClick reads it back from there.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> adapter.setSelectedPosition(position));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> new PriceListTask().request());
        binding.pay.setOnClickListener(this::onPayClick);
    }

    /**
     * 先显示缓存的价格, 再从网络刷新
     */
    public final void loadData() {
        // A missing or unparsable cache entry is logged and ignored, and the network request below
        // still runs, so the grid stays empty until it returns.
        try {
            String priceJson = CacheDiskUtils.getInstance().getString("coin_price.json");
            if (!TextUtils.isEmpty(priceJson)) {
                List<CoinPriceModel> list = new Gson().fromJson(priceJson, new TypeToken<List<CoinPriceModel>>() {
                }.getType());
                if (list != null) {
                    priceList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        new PriceListTask().request();
    }

    public final void refreshUserInfo() {
        try {
            UsersLoginModel user = SessionManager.getInstance().getLoginUser();
            if (user != null) {
                ImageLoadUtils.loadWebpWithPlaceholderAndError(this, binding.avatar, user.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                binding.nickname.setText(user.nickname);
                // If the user has no wallet object, the balance shows 0 instead of failing.
                binding.balance.setText(String.valueOf(user.wallet != null ? user.wallet.coinNum : 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPayClick(View view) {
        int position = adapter.getSelectedPosition();
        // Rejects a negative index and any index at or past the list size, such as a selection
        // left over after a refresh returned a shorter list.
        if (position < 0 || position >= priceList.size()) {
            ToastUtils.showLong(R.string.data_error);
            return;
        }
        new PayInfoTask().request(priceList.get(position).id);
    }

    /**
     * MAIN thread mode is needed because refreshUserInfo writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletChanged(WalletModelHolder holder) {
        refreshUserInfo();
    }

    public class PriceListTask extends CoinPriceListRequest {
        @Override
        public void onPostExecute(List<CoinPriceModel> results) {
            // The refresh indicator is stopped on both success and error, including when results
            // is null, so a pull never leaves it spinning.
            binding.refreshLayout.finishRefresh();
            if (results != null) {
                try {
                    priceList.clear();
                    priceList.addAll(results);
                    adapter.notifyDataSetChanged();
                    // The cached JSON is what loadData shows first on the next launch, and the
                    // time of the last successful sync is stored alongside it.
                    CacheDiskUtils.getInstance().put("coin_price.json", new Gson().toJson(results));
                    PreferenceUtils.putLong2(CoinTopupActivity.this, "syn_coin_price_time", System.currentTimeMillis());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            binding.refreshLayout.finishRefresh();
            ToastUtils.showLong(errorResult.msg);
        }
    }

    public class PayInfoTask extends PayCoinInfoRequest {
        @Override
        public void onPostExecute(PayModel payModel) {
            PayManager.getInstance().pay(CoinTopupActivity.this, payModel, 1);
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showLong(errorResult.msg);
        }
    }
}
