/*
 * Profile-page base on top of BaseActivity: it builds a square collapsing header with a picture
 * pager, name and tag views, and a toolbar that switches between transparent with white icons and
 * white with dark icons as the header collapses. The header setup runs only through
 * setContentView(View), which styles the status bar and then calls bindHeaderFields and
 * initHeaderListeners. appBarLayout, collapsingToolbar and giftPanel must therefore be assigned
 * before that call. The setContentView(int) inherited from BaseActivity skips this setup.
 * Afterwards the bind and set methods fill in user info, tags, answers, gift records and pictures.
 * toolbarState records the style already applied, so repeated scroll callbacks do not restyle.
 */
package com.belvinex.jiaoyou.activity.base;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.model.CityModel;
import com.belvinex.jiaoyou.model.CountryModel;
import com.belvinex.jiaoyou.model.EduModel;
import com.belvinex.jiaoyou.model.EmotionModel;
import com.belvinex.jiaoyou.model.GiftRecordModel;
import com.belvinex.jiaoyou.model.JobModel;
import com.belvinex.jiaoyou.model.MyAnswerModel;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.model.ProvinceModel;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.belvinex.jiaoyou.ui.widget.TagView;
import com.belvinex.jiaoyou.widget.rewrite.NoTouchEventTagContainerLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import statusbar.StatusBarUtils;

import app.adapter.HomeGiftAdapter;
import app.adapter.HomeReplyAdapter;
import app.adapter.PicturePagerAdapter;

import app.ui.widget.CircleIndicatorView;

import app.login.DateUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import app.config4.NavigationManager;
import app.config4.SessionManager;

/**
 * 资料页-基类
 */
public class BaseHomeActivity extends BaseActivity {
    /**
     * Starts at 85dp; bindHeaderFields replaces it with the status bar height plus the action bar
     * height.
     */
    public int collapseOffset = ConvertUtils.dp2px(85.0F);
    //view
    public NoTouchEventTagContainerLayout tagContainer;
    /**
     * In bindUserInfo, genderTag shows the age with a gender icon, lastActiveTag shows the zodiac
     * sign from the birthday, and onlineTag is made visible from luckyId. pictureNumTag holds the
     * picture page counter from setPictures.
     */
    public TagView lastActiveTag, pictureNumTag, onlineTag, genderTag;
    public ViewPager pictureViewPager;
    public MagicIndicator pictureIndicator;
    public CollapsingToolbarLayout collapsingToolbar;
    public AppBarLayout appBarLayout;
    public LinearLayout giftPanel, signatureLayout, tagsContainer;
    public TextView distanceText, nameText, onlineStatusText, signatureText;
    /**
     * ageItem receives the uid as its text in bindUserInfo.
     */
    public ItemView locationItem, jobItem, emotionItem, ageItem, educationItem;
    public MenuItem optionsMenuItem;
    public RecyclerView answerRecycler, giftRecycler;//问答、礼物
    public HomeGiftAdapter giftAdapter;
    public View distanceContainer;
    //Toolbar滚动状态 int
    public final int defaultState = 0;
    /**
     * Starts at 0, matching the transparent style set in setContentView. An expanded header
     * therefore restyles nothing, and style 1 is applied the first time the collapse threshold is
     * crossed.
     */
    public int toolbarState = defaultState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overrides the dark icons that BaseActivity.onCreate just set, matching the default
        // transparent toolbar state.
        StatusBarUtils.setLightIcons(this);
    }

    /**
     * 初始化头部数据
     */
    public void bindHeaderFields() {
        // Example: a 72px status bar plus a 168px action bar gives 240px.
        collapseOffset = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight();
        ViewGroup.LayoutParams lp = appBarLayout.getLayoutParams();
        // Setting the header height to the screen width makes the expanded header square.
        lp.height = ScreenUtils.getScreenWidth();
        appBarLayout.setLayoutParams(lp);
        // Using the same value as the scrim trigger makes the bracketed term in
        // onAppBarOffsetChanged zero.
        collapsingToolbar.setScrimVisibleHeightTrigger(collapseOffset);

        // The gift panel is hidden entirely while the channel is in review.
        if (NavigationManager.getInstance().isChannelReview())
            giftPanel.setVisibility(View.GONE);
    }

    /**
     * On ACTION_UP a click is forwarded to giftPanel, so a gesture on the list, including one that
     * ends a scroll, acts like a tap on the panel. Returning false lets the RecyclerView still
     * process the touch.
     */
    private boolean onGiftListTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP)
            giftPanel.performClick();
        return false;
    }

    /**
     * 初始化滚动监听
     */
    public void initHeaderListeners() {
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // With the trigger as set by bindHeaderFields, the threshold equals the total scroll
        // range. For example, with a range of 800 the style flips to 1 only when |verticalOffset|
        // reaches 800, which is full collapse, and it flips back as soon as the header opens at
        // all.
        int cardPaddingCollapse = appBarLayout.getTotalScrollRange()
                - (collapsingToolbar.getScrimVisibleHeightTrigger() - collapseOffset);
        if (Math.abs(verticalOffset) >= cardPaddingCollapse) {//Toolbar滚动状态
            setToolbarStyle(1);
        } else {//默认状态
            setToolbarStyle(defaultState);
        }
    }

    /**
     * 滚动Toolbar
     *
     * @param state 0，进入页面时状态，默认的；1，没有完全显示数据时的状态
     */
    public void setToolbarStyle(int state) {
        try {
            // The state check prevents restyling on every offset callback, and values other than 0
            // and 1 are ignored. If toolbar or toolbarTitle is null, the exception is caught and
            // logged after partial styling, and toolbarState is not updated.
            if (state == defaultState && state != toolbarState) {//默认状态，显示完整数据时的
                toolbar.setBackgroundColor(Color.TRANSPARENT);
                ImmersionBar
                        .with(this)
                        .barColor(android.R.color.transparent)
                        .init();
                StatusBarUtils.setLightIcons(this);
                toolbar.setNavigationIcon(R.mipmap.ic_back_white);
                toolbarTitle.setTextColor(Color.WHITE);
                // mutate() gives this menu icon its own drawable state, so the tint does not
                // spread to other users of the same drawable.
                if (optionsMenuItem != null && optionsMenuItem.getIcon() != null)
                    optionsMenuItem.getIcon().mutate().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                toolbarState = defaultState;
            } else if (state == 1 && state != toolbarState) {//没有完全显示数据时的状态
                toolbar.setBackgroundColor(Color.WHITE);
                ImmersionBar
                        .with(this)
                        .barColor(android.R.color.white)
                        .init();
                StatusBarUtils.setDarkIcons(this);
                toolbar.setNavigationIcon(R.mipmap.ic_back_black);
                toolbarTitle.setTextColor(Color.BLACK);
                if (optionsMenuItem != null && optionsMenuItem.getIcon() != null)
                    optionsMenuItem.getIcon().mutate().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
                toolbarState = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户信息绑定
     *
     * @param uid           用户ID
     * @param nickname      昵称
     * @param signature     签名
     * @param birthday      出生日期
     * @param genderInt     性别int值,1男,0女
     * @param luckyId       是否有靓号
     * @param jobModel      工作
     * @param provinceModel 省份
     * @param cityModel     城市
     * @param eduModel      学历
     * @param emotion       情感状态
     * @param online        在线状态，true：在线；false：离线
     * @param formatOffline 最后在线时间的友好时间提示
     * @param distance      距离单位m
     * @param countryModel  国家
     */
    public void bindUserInfo(int uid, String nickname, String signature, long birthday, int genderInt, boolean luckyId, JobModel jobModel,
                                ProvinceModel provinceModel, CityModel cityModel, EduModel eduModel,
                                EmotionModel emotion, boolean online, String formatOffline,
                                double distance, CountryModel countryModel) {
        // The whole body shares one try, so an exception partway through, such as an unassigned
        // view field, leaves every later field unbound.
        try {
            if (toolbarTitle != null && nickname != null) {
                toolbarTitle.setText(nickname);
            }
            nameText.setText(nickname);
            ageItem.setCenterText(String.valueOf(uid));
            //个性签名
            if (!TextUtils.isEmpty(signature)) {
                signatureLayout.setVisibility(View.VISIBLE);
                signatureText.setText(signature);
            } else {
                signatureLayout.setVisibility(View.GONE);
            }
            // Example: province "A" and city "B" give "A B"; a city alone gives " B" with a
            // leading space.
            StringBuilder provinceCity = new StringBuilder();
            if (provinceModel != null && !TextUtils.isEmpty(provinceModel.name)) {
                provinceCity.append(provinceModel.name);
            }
            if (cityModel != null && !TextUtils.isEmpty(cityModel.name)) {
                provinceCity.append(" ").append(cityModel.name);
            }
            // With neither a province nor a city name, locationItem keeps its previous text.
            if (!TextUtils.isEmpty(provinceCity.toString())) {
                locationItem.setCenterText(provinceCity.toString());
            }
            if (jobModel != null) {
                jobItem.setCenterText(jobModel.name);
            }
            if (eduModel != null) {
                educationItem.setCenterText(eduModel.name);
            }
            if (emotion != null) {
                emotionItem.setCenterText(emotion.name);
            }
            // birthday is used as epoch milliseconds, both for the age here and for the zodiac
            // below.
            genderTag.setText(String.valueOf(DateUtils.getAge(new Date(birthday))));
            // Values other than 1 and 0 leave the tag's icon and background unchanged.
            if (genderInt == 1) {
                genderTag.setIconResource(R.mipmap.ic_male);
                genderTag.setBackgroundColor(getResources().getColor(R.color.tag_view_color_male));
            } else if (genderInt == 0) {
                genderTag.setIconResource(R.mipmap.ic_female);
                genderTag.setBackgroundColor(getResources().getColor(R.color.tag_view_color_female));
            }
            lastActiveTag.setText(TimeUtils.getZodiac(birthday));
            if (luckyId && !NavigationManager.getInstance().isChannelReview()) {
                onlineTag.setVisibility(View.VISIBLE);
            } else {
                onlineTag.setVisibility(View.GONE);
            }
            //在线状态
            onlineStatusText.setText(online ? "在线"
                    : (TextUtils.isEmpty(formatOffline) ? "离线" : formatOffline));
            onlineStatusText.setTextColor(Color.parseColor(online ? "#42DB2A" : "#999999"));
            //距离
            if (SessionManager.getInstance().getLoginUser() != null
                    && (distance > 0 || uid == SessionManager.getInstance().getLoginUser().uid)) {
                distanceText.setText(getString(R.string.distance_km_format, distance / 1000));
            } else if (countryModel != null && !TextUtils.isEmpty(countryModel.name)) {//地点栏优先显示国家
                distanceText.setText(countryModel.name);
            } else if (cityModel != null && !TextUtils.isEmpty(cityModel.name)) {
                distanceText.setText(cityModel.name);
            } else if (provinceModel != null && !TextUtils.isEmpty(provinceModel.name)) {
                distanceText.setText(provinceModel.name);
            } else {//隐藏地点
                distanceContainer.setVisibility(View.GONE);
                distanceText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标签布局数据绑定
     */
    public void setTags(List<UsersTagModel> data) {
        // A null or empty list hides the tags container.
        if (data != null && data.size() > 0) {
            String[] availableColorStrAry = getResources().getStringArray(R.array.tag_colors);
            List<int[]> tagColors = new ArrayList<>();
            List<String> tagNames = new ArrayList<>();
            for (UsersTagModel entity : data) {
                // Each tag gets a random color from R.array.tag_colors; since Math.random() is
                // below 1, the index stays within the array. Colors change on every bind.
                int index = (int) (Math.random() * availableColorStrAry.length);
                int color = Color.parseColor(availableColorStrAry[index]);
                //背景、边框、Text
                tagColors.add(new int[]{color, color, Color.WHITE, color});
                tagNames.add(entity.name);
            }
            tagContainer.setTags(tagNames, tagColors);
            tagsContainer.setVisibility(View.VISIBLE);
        } else {
            tagsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 问答
     */
    public void setAnswers(List<MyAnswerModel> data) {
        try {
            // A new adapter is built on every call. The empty view takes its layout parameters
            // from the recycler's parent.
            HomeReplyAdapter adapter = new HomeReplyAdapter(data);
            adapter.setEmptyView(createEmptyAnswerView((ViewGroup) answerRecycler.getParent()));
            answerRecycler.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showGiftRecords(List<GiftRecordModel> list) {
        giftAdapter = new HomeGiftAdapter(list);
        // setOnTouchListener replaces any earlier listener, so calling this again does not stack
        // touch handlers.
        giftRecycler.setAdapter(giftAdapter);
        //设置RecyclerView不可点击，点击RecyclerView子条目触发父布局的onclick点击事件
        giftRecycler.setOnTouchListener((view, motionEvent) -> onGiftListTouch(view, motionEvent));
    }

    /**
     * 创建问答空布局
     *
     * @param parent parent
     * @return view
     */
    public final View createEmptyAnswerView(ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters; the adapter
        // attaches the view itself.
        View view = getLayoutInflater().inflate(R.layout.empty_view_03, parent, false);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(R.string.empty_answer_question_tips);
        return view;
    }

    /**
     * 创建礼物空布局
     *
     * @param id1 id1
     * @param id2 id2
     * @return view
     */
    public View createEmptyView(@StringRes int id1, @StringRes int id2) {
        // giftRecycler must already be assigned, since its parent supplies the layout parameters.
        View view = getLayoutInflater().inflate(R.layout.empty_view_06, (ViewGroup) giftRecycler.getParent(), false);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(id1);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv2.setText(id2);
        return view;
    }

    /**
     * 设置照片页码
     *
     * @param pictures 照片list
     */
    public void setPictures(List<PictureModel> pictures) {
        // pictures must be non-null. The counter starts at page 1 of pictures.size().
        PicturePagerAdapter adapter = new PicturePagerAdapter(this, pictures);
        pictureViewPager.setAdapter(adapter);
        pictureNumTag.setText(getString(R.string.picture_num_format, 1, pictures.size()));
        //指示器创建
        CircleIndicatorView indicatorView = new CircleIndicatorView(this);
        indicatorView.setMinRadius(ConvertUtils.dp2px(3.0f));
        indicatorView.setMaxRadius(ConvertUtils.dp2px(3.3f));
        indicatorView.setCircleCount(pictures.size());
        indicatorView.setNormalCircleColor(Color.parseColor("#80FFFFFF"));
        indicatorView.setSelectedCircleColor(Color.WHITE);
        // Tapping circle i moves the pager to page i, which then fires onPageSelected and updates
        // the counter.
        indicatorView.setCircleClickListener(this::selectPicture);
        // Listeners are added, not replaced, so each call to setPictures registers another one on
        // the same pager.
        pictureViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The pager index is zero-based, hence the +1 for display.
                pictureNumTag.setText(getString(R.string.picture_num_format, i + 1, pictures.size()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        pictureIndicator.setNavigator(indicatorView);
        // Binding forwards the pager's scroll and selection events to the circle navigator.
        ViewPagerHelper.bind(pictureIndicator, pictureViewPager);
    }

    private void selectPicture(int picIndex) {
        pictureViewPager.setCurrentItem(picIndex);
    }

    @Override
    public void setContentView(View view) {
        // super stores rootView and runs initToolbar, so toolbar is already found when
        // ImmersionBar pads it below the transparent status bar.
        super.setContentView(view);
        //设置状态栏
        ImmersionBar
                .with(this)
                .titleBar(toolbar)
                .barColor(android.R.color.transparent)
                .init();
        if (toolbar != null)
            toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        // These two calls are outside any try, so a missing appBarLayout, collapsingToolbar or
        // giftPanel throws here.
        bindHeaderFields();
        initHeaderListeners();
    }
}
