/*
 * Shows the logged-in user's own profile on the profile screen shared through BaseHomeActivity.
 * onCreate inflates the layout and loadCurrentUser fills tags, profile info, pictures, answers and
 * gifts from the session user. If there is no session user, every activity is closed and the login
 * screen opens. The activity listens on EventBus from onStart to onDestroy and redraws only the
 * section named by each event's category. The edit menu opens EditUsersInfoActivity, and both the
 * gift panel and any gift item open MyGiftActivity.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseHomeActivity;
import com.belvinex.jiaoyou.model.GiftRecordModel;
import com.belvinex.jiaoyou.model.UsersLoginModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui.binding.MyHomeBinding;

import event.CategoryHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.config4.SessionManager;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的主页，显示信息
 */
public class MyHomeActivity extends BaseHomeActivity {

    public MyHomeBinding binding;
    /**
     * Refreshed from SessionManager on load and on every handled event, so it holds whatever the
     * session held last.
     */
    public UsersLoginModel currentUser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadCurrentUser();
    }

    public final void loadCurrentUser() {
        try {
            if (SessionManager.getInstance().getLoginUser() == null) {
                // 会话失效，重新登录
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                startActivity(new Intent(MyHomeActivity.this, LoginActivity.class));
                ToastUtils.showLong(R.string.login_invalid_tips);
                return;
            }
            currentUser = SessionManager.getInstance().getLoginUser();
            setTags(currentUser.usersTags);
            // The same argument list is used in onUsersInfoChangeEvent, so the first fill and
            // later refreshes show the info the same way.
            bindUserInfo(currentUser.uid, currentUser.nickname, currentUser.signature, currentUser.birthday,
                    currentUser.sex, currentUser.isMember, currentUser.job, currentUser.hometownProvince,
                    currentUser.hometownCity, currentUser.edu, currentUser.emotion, true, null, 0, null);
            setPictures(currentUser.pictures);
            setAnswers(currentUser.myAnswers);
            showGiftRecords(currentUser.giftRecords);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindHeaderFields() {
        appBarLayout = binding.include.appBar;
        collapsingToolbar = binding.include.toolbarLayout;
        pictureViewPager = binding.include.viewPager;
        pictureIndicator = binding.include.magicIndicator;
        pictureNumTag = binding.include.pictureNum;
        nameText = binding.include.includeUsersInfo.nickname;
        genderTag = binding.include.includeUsersInfo.genderAgeTagView;
        lastActiveTag = binding.include.includeUsersInfo.astroTagView;
        onlineTag = binding.include.includeUsersInfo.vipTagView;
        answerRecycler = binding.include.includeUsersInfo.replyRecyclerView;
        giftRecycler = binding.include.includeUsersInfo.giftRecyclerView;
        ageItem = binding.include.includeUsersInfo.uidItemView;
        locationItem = binding.include.includeUsersInfo.hometownItemView;
        jobItem = binding.include.includeUsersInfo.jobItemView;
        educationItem = binding.include.includeUsersInfo.eduItemView;
        emotionItem = binding.include.includeUsersInfo.emotionItemView;
        signatureText = binding.include.includeUsersInfo.signature;
        tagContainer = binding.include.includeUsersInfo.tagGroup;
        signatureLayout = binding.include.includeUsersInfo.signatureLay;
        giftPanel = binding.include.includeUsersInfo.giftLay;
        tagsContainer = binding.include.includeUsersInfo.tagsLay;
        distanceText = binding.include.includeUsersInfo.location;
        onlineStatusText = binding.include.includeUsersInfo.online;
        distanceContainer = binding.include.includeUsersInfo.locationDivider;
        // The super call comes last, so any work it does with these fields sees this layout's
        // views.
        super.bindHeaderFields();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_my_home, menu);
        // Keeps the edit item in the base class field.
        optionsMenuItem = menu.findItem(R.id.edit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super is still called after the editor starts, so the base class sees the edit item too.
        if (item.getItemId() == R.id.edit) {
            startActivity(new Intent(MyHomeActivity.this, EditUsersInfoActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen returns to the foreground, but registration is only
        // undone in onDestroy. The check stops a second register call, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here means events posted while the screen is stopped still update its
        // views.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryHolder event) {
        try {
            // Unlike loadCurrentUser, a missing session user is ignored silently here.
            if (SessionManager.getInstance().getLoginUser() == null) {
                return;
            }
            currentUser = SessionManager.getInstance().getLoginUser();
            // USERS redraws the profile info and pictures, ANSWER the answers and TAGS the tags.
            // Other categories only refresh currentUser, and no category redraws the gift records.
            if (event.category == CategoryHolder.Category.USERS) {
                bindUserInfo(currentUser.uid, currentUser.nickname, currentUser.signature, currentUser.birthday,
                        currentUser.sex, currentUser.isMember, currentUser.job, currentUser.hometownProvince,
                        currentUser.hometownCity, currentUser.edu, currentUser.emotion, true, null, 0, null);
                setPictures(currentUser.pictures);
            } else if (event.category == CategoryHolder.Category.ANSWER) {
                setAnswers(currentUser.myAnswers);
            } else if (event.category == CategoryHolder.Category.TAGS) {
                setTags(currentUser.usersTags);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGiftRecords(List<GiftRecordModel> records) {
        // giftAdapter is used only after the super call.
        super.showGiftRecords(records);
        // The empty view uses two string resources, my_home_not_gift_01 and my_home_not_gift_02.
        giftAdapter.setEmptyView(createEmptyView(R.string.my_home_not_gift_01, R.string.my_home_not_gift_02));
        giftAdapter.setOnItemClickListener(this::onGiftItemClick);
    }

    private void onGiftItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped position is not used; any gift item opens the full gift screen.
        startActivity(new Intent(MyHomeActivity.this, MyGiftActivity.class));
    }

    @Override
    public void initHeaderListeners() {
        // The base listeners are set first, then the gift panel gets its own handler.
        super.initHeaderListeners();
        binding.include.includeUsersInfo.giftLay.setOnClickListener(this::onViewGiftsClick);
    }

    private void onViewGiftsClick(View view) {
        startActivity(new Intent(MyHomeActivity.this, MyGiftActivity.class));
    }
}
