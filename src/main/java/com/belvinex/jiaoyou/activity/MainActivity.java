package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.fragment.MainNavFragment01;
import com.belvinex.jiaoyou.fragment.MainNavFragment02;
import com.belvinex.jiaoyou.fragment.MainNavFragment03;
import com.belvinex.jiaoyou.fragment.MainNavFragment04;
import com.belvinex.jiaoyou.fragment.base.BaseNavFragment;
import com.belvinex.jiaoyou.model.LocationModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;
import com.belvinex.jiaoyou.net.LoginInitMsgRequest;
import com.belvinex.jiaoyou.net.UpdateLodateRequest;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.config4.ChatNotifier;
import app.config4.NavigationManager;
import app.config4.PushTokenManager;
import app.config4.SessionManager;
import app.config4.SyncManager;
import app.db.dao.ConversationDao;
import app.im.dispatch.IMClientManager;
import app.login.DialogUtils;
import app.permission.MainPermissions;

import event.ConversationsChangedEvent;
import event.MessageTablesHolder;

import location.AMapLocationProvider;
import location.LocationCallback;
import location.LocationPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permissions.dispatcher.PermissionRequest;

/**
 * 主页: 底部四个导航页(推荐、发现、消息、我的), 登录后的初始化, 定位权限与位置上报
 */
public class MainActivity extends BaseActivity {

    public static final int[] navTitles = {R.string.bottom_navigation_title_01, R.string.bottom_navigation_title_02,
            R.string.bottom_navigation_title_03, R.string.bottom_navigation_title_04};

    public BottomNavigationView navigationView;
    public FrameLayout container;
    public final Fragment[] fragments = new Fragment[4];
    public int currentIndex = -1;
    public LocationPresenter locationPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        selectTab(0);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initAfterLogin();
        updateUnreadBadge();
        MainPermissions.requestLocationPermission(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationPresenter != null) {
            locationPresenter.release();
        }
    }

    /**
     * 页面容器在上, 底部导航在下
     */
    public final View createContentView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        layout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        navigationView = new BottomNavigationView(this);
        for (int i = 0; i < navTitles.length; i++) {
            navigationView.getMenu().add(0, i, i, navTitles[i]);
        }
        navigationView.setOnItemSelectedListener(this::onNavigationItemSelected);
        layout.addView(navigationView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private boolean onNavigationItemSelected(@NonNull MenuItem item) {
        selectTab(item.getItemId());
        return true;
    }

    public final Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new MainNavFragment01();
            case 1:
                return new MainNavFragment02();
            case 2:
                return new MainNavFragment03();
            default:
                return new MainNavFragment04();
        }
    }

    /**
     * 页面在第一次选中时才创建, 之后只切换显示; 当前页的标题栏作为ActionBar
     */
    public final void selectTab(int index) {
        try {
            if (index == currentIndex) {
                return;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentIndex >= 0 && fragments[currentIndex] != null) {
                transaction.hide(fragments[currentIndex]);
            }
            if (fragments[index] == null) {
                fragments[index] = createFragment(index);
                transaction.add(container.getId(), fragments[index]);
            } else {
                transaction.show(fragments[index]);
            }
            transaction.commitNow();
            currentIndex = index;

            BaseNavFragment fragment = (BaseNavFragment) fragments[index];
            if (fragment.toolbar != null) {
                setSupportActionBar(fragment.toolbar);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            }
            invalidateOptionsMenu();
            if (navigationView.getSelectedItemId() != index) {
                navigationView.setSelectedItemId(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 登录后的初始化: IM登录、数据同步、推送token、登录消息; 需要时进入强制设置密码页
     */
    public final void initAfterLogin() {
        try {
            IMClientManager.getInstance().login();
            SyncManager.getInstance().syncAll();
            PushTokenManager.getInstance().refreshToken();
            new LoginInitMsgRequest().request();

            UsersLoginModel loginUser = SessionManager.getInstance().getLoginUser();
            if (loginUser != null && (loginUser.isToSettingPwd || loginUser.isForciblySettingPwd)) {
                Intent intent = new Intent(this, ModifyPasswordActivity.class);
                intent.putExtra("from_type", 1);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 消息页的未读数角标
     */
    public final void updateUnreadBadge() {
        try {
            long count = ConversationDao.getTotalUnreadCount();
            if (count > 0) {
                BadgeDrawable badge = navigationView.getOrCreateBadge(2);
                badge.setNumber((int) count);
                badge.setVisible(true);
            } else {
                navigationView.removeBadge(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConversationChanged(ConversationsChangedEvent marker) {
        updateUnreadBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessages(MessageTablesHolder holder) {
        ChatNotifier.getInstance().notifyNewMessages(holder.list);
    }

    /**
     * 已有定位权限: 开始定位, 定位成功后保存位置并上报
     */
    public void requestLocationPermission() {
        try {
            if (locationPresenter == null) {
                locationPresenter = new LocationPresenter(new AMapLocationProvider(), new LocationCallback() {
                    @Override
                    public void onLocationSuccess(LocationModel locationModel) {
                        NavigationManager.getInstance().saveLocation(locationModel);
                        new UpdateLodateRequest().request();
                        locationPresenter.stop();
                    }

                    @Override
                    public void onPermissionDenied() {
                        Log.d("test", "没有定位权限");
                    }

                    @Override
                    public void onLocationFailed(String message) {
                        Log.d("test", message);
                    }
                });
            }
            locationPresenter.requestLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLocationRationale(final PermissionRequest request) {
        DialogUtils.showDefaultThemeDialog(this, getString(R.string.tips), "推荐附近的人和显示距离需要定位权限",
                getString(R.string.ok), (dialog, which) -> request.proceed(),
                getString(R.string.cancel), (dialog, which) -> request.cancel());
    }

    public void onLocationPermissionDenied() {
        ToastUtils.showLong("未开启定位权限，无法获取附近的人");
    }

    public void onLocationPermissionNeverAskAgain() {
        ToastUtils.showLong("请在系统设置中开启定位权限");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        MainPermissions.onPermissionsResult(this, requestCode, grantResults);
    }
}
