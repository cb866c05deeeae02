/*
 * Opens another user's profile by the uid extra. The follow label comes from the local follow
 * store at once, and a visit is recorded on the server. The profile request then fills the header
 * fields shared with BaseHomeActivity and swaps the shimmer for the content. Follow, block,
 * report, gift and coin top-up each go through their own request class, whose callbacks update the
 * view or show a toast. Gifts and top-ups chain together: closing the gift sheet or a
 * not-enough-coins answer opens the coin sheet, and a chosen price becomes a payment through
 * PayManager.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseHomeActivity;
import com.belvinex.jiaoyou.db.table.UsersBrowseRecordTable;
import com.belvinex.jiaoyou.fragment.CoinTopupBottomSheetDialogFragment;
import com.belvinex.jiaoyou.fragment.GiftStoreBottomSheetDialogFragment;
import com.belvinex.jiaoyou.model.BlacklistModel;
import com.belvinex.jiaoyou.model.CityModel;
import com.belvinex.jiaoyou.model.CoinPriceModel;
import com.belvinex.jiaoyou.model.CountryModel;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.model.PayModel;
import com.belvinex.jiaoyou.model.ProvinceModel;
import com.belvinex.jiaoyou.model.SendGiftModel;
import com.belvinex.jiaoyou.model.UsersModel;
import com.belvinex.jiaoyou.net.AddBlacklistRequest;
import com.belvinex.jiaoyou.net.AddReportRequest;
import com.belvinex.jiaoyou.net.AddVisitorsRequest;
import com.belvinex.jiaoyou.net.FollowRequest;
import com.belvinex.jiaoyou.net.PayCoinInfoRequest;
import com.belvinex.jiaoyou.net.SendGiftRequest;
import com.belvinex.jiaoyou.net.UsersInfoRequest;
import com.belvinex.jiaoyou.net.base.ErrorResult;

import app.config4.SessionManager;

import app.db.dao.BrowseRecordDao;
import app.db.dao.FollowDao;

import app.ui.binding.UsersHomeBinding;

import payment.PayManager;

import util.ObjectSerializer;

/**
 * 他人主页：资料、关注、私信、送礼物、举报与拉黑
 */
public class UsersHomeActivity extends BaseHomeActivity implements GiftStoreBottomSheetDialogFragment.GiftStoreDialogListener, CoinTopupBottomSheetDialogFragment.TopupListener {

    public UsersHomeBinding binding;
    /**
     * Is 0 when the extra is absent, and every request on this screen sends it as it stands.
     */
    public int uid;
    /**
     * Null until the profile arrives, and the gift button does nothing before then.
     */
    public UsersModel user;
    /**
     * Starts from the local follow store and is replaced by each follow answer.
     */
    public boolean isFollow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UsersHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        uid = getIntent().getIntExtra("uid", 0);
        // Read locally so the button is correct before any request answers.
        isFollow = FollowDao.isFollowing(uid);
        setFollowButton();
        binding.chat.setOnClickListener(this::onChatClick);
        binding.follow.setOnClickListener(this::onFollowClick);
        binding.sendGift.setOnClickListener(this::onSendGiftClick);

        // The shimmer shows until the profile arrives.
        binding.contentLay.setVisibility(View.GONE);
        new LoadUsersInfoRequest().request(uid);
        // Sent together with the profile request, without waiting for it and with no handling
        // here.
        new AddVisitorsRequest().request(uid);
    }

    @Override
    public void bindHeaderFields() {
        // Same mapping as MyHomeActivity; super must stay last.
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
        super.bindHeaderFields();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu.FIRST is the id that onOptionsItemSelected checks.
        optionsMenuItem = menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, "更多");
        optionsMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            new AlertDialog.Builder(this)
                    .setItems(new String[]{"举报", "拉黑"}, (dialog, which) -> {
                        // Item 0 opens the report reasons, and item 1 blocks at once with no
                        // confirmation.
                        if (which == 0) {
                            showReportDialog();
                        } else {
                            new BlacklistRequest().request(uid);
                        }
                    })
                    .show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public final void showReportDialog() {
        // The chosen reason text itself is sent with the uid, picked by the dialog's index.
        String[] reasons = {"色情低俗", "广告骚扰", "诈骗", "其他"};
        new AlertDialog.Builder(this)
                .setItems(reasons, (dialog, which) -> new ReportRequest().request(uid, reasons[which]))
                .show();
    }

    /**
     * For users of type 1 the location first seen is kept in the browse record and shown again on
     * later visits, so it stays the same between visits.
     */
    public final void applyBrowseRecord(UsersModel model) {
        try {
            // Users of any other type show the location from the fresh profile.
            if (model.utype != 1) {
                return;
            }
            UsersBrowseRecordTable record = BrowseRecordDao.getBrowseRecord(model.uid);
            if (record == null) {
                // On the first visit the current location is saved and shown unchanged.
                BrowseRecordDao.saveBrowseRecord(model);
            } else {
                ObjectSerializer serializer = new ObjectSerializer();
                // Later visits overwrite the fresh province, city and country with the stored
                // ones. If deserialising throws partway, the fields already replaced stay
                // replaced.
                model.hometownProvince = serializer.deserialize(record.province, ProvinceModel.class);
                model.hometownCity = serializer.deserialize(record.city, CityModel.class);
                model.country = serializer.deserialize(record.country, CountryModel.class);
            }
        } catch (Exception e) {
            // The failure is logged, and bindUser continues with the model as it stands.
            e.printStackTrace();
        }
    }

    public final void bindUser(UsersModel model) {
        try {
            // Set first so that the gift button works even if a later step throws.
            user = model;
            // Must run before bindUserInfo, which shows the location fields this step may replace.
            applyBrowseRecord(model);
            setTags(model.usersTags);
            // A missing distance is passed as 0.
            bindUserInfo(model.uid, model.nickname, model.signature, model.birthday, model.sex, model.isMember,
                    model.job, model.hometownProvince, model.hometownCity, model.edu, model.emotion,
                    model.isOnline, model.offlineContent, model.distance == null ? 0 : model.distance, model.country);
            if (model.pictures != null) {
                setPictures(model.pictures);
            }
            setAnswers(model.myAnswers);
            showGiftRecords(model.giftRecords);
            // Reached only if nothing above throws; otherwise the shimmer stays and the content
            // stays hidden.
            binding.includeShimmer.getRoot().setVisibility(View.GONE);
            binding.contentLay.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setFollowButton() {
        binding.follow.setText(getString(isFollow ? R.string.is_follow : R.string.follow));
    }

    private void onChatClick(View view) {
        Intent intent = new Intent(this, ChatActivity.class);
        // The chat is addressed by uid alone, so it can open before the profile loads.
        intent.putExtra("to_account", uid);
        startActivity(intent);
    }

    private void onFollowClick(View view) {
        // The request toggles; the button follows the state the server answers with.
        new FollowUsersRequest().request(uid);
    }

    private void onSendGiftClick(View view) {
        // Before the profile arrives the sheet would have no avatar or name, so the tap is
        // ignored.
        if (user == null) {
            return;
        }
        GiftStoreBottomSheetDialogFragment.newInstance(user.avatarUrl, user.nickname, true, this)
                .show(getSupportFragmentManager(), "gift_store");
    }

    @Override
    public void onShow(Dialog dialog) {
    }

    @Override
    public void onDismiss2(Dialog dialog) {
    }

    @Override
    public void onContentHeight(Dialog dialog, int height) {
    }

    @Override
    public void onGiftClick(Dialog dialog, GiftStoreModel model) {
        // Sends the gift id for this uid, and the answer decides what follows.
        new SendUsersGiftRequest().request(uid, model.id);
    }

    @Override
    public void onClose(Dialog dialog) {
        dialog.dismiss();
        // A price of 0 is never above the balance, so the sheet shows no shortfall.
        showCoinTopup(0);
    }

    /**
     * With a price above the balance the sheet says how many coins are missing.
     */
    public final void showCoinTopup(int price) {
        CoinTopupBottomSheetDialogFragment.newInstance(price, true, this)
                .show(getSupportFragmentManager(), "coin_topup");
    }

    @Override
    public void onPriceSelected(Dialog dialog, CoinPriceModel priceModel) {
        // Fetches payment details for the chosen coin package, which PayCoinTask hands to
        // PayManager.
        new PayCoinTask().request(priceModel.id);
    }

    @Override
    public void onHeightChanged(Dialog dialog, int height) {
    }

    @Override
    public void onDismissed(Dialog dialog) {
    }

    @Override
    public void onDialogShown(Dialog dialog) {
    }

    public class LoadUsersInfoRequest extends UsersInfoRequest {
        @Override
        public void onPostExecute(UsersModel model) {
            // A null profile leaves the shimmer up with no message.
            if (model != null) {
                bindUser(model);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }

    public class FollowUsersRequest extends FollowRequest {
        @Override
        public void onPostExecute(FollowModel model) {
            if (model != null) {
                // Stored locally first, so that the label on the next visit matches.
                FollowDao.saveFollow(model);
                isFollow = model.isFollow;
                setFollowButton();
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }

    public class BlacklistRequest extends AddBlacklistRequest {
        @Override
        public void onPostExecute(BlacklistModel model) {
            // Nothing changes locally, and the screen stays open after blocking.
            ToastUtils.showLong("已拉黑");
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }

    public class ReportRequest extends AddReportRequest {
        @Override
        public void onPostExecute(Boolean result) {
            ToastUtils.showLong(R.string.success_03);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }

    public class SendUsersGiftRequest extends SendGiftRequest {
        @Override
        public void onPostExecute(SendGiftModel model) {
            if (model == null) {
                return;
            }
            // The answer holds the coins left, which the sheets show.
            SessionManager.getInstance().getLoginUser().wallet.coinNum = model.balance;
            SessionManager.getInstance().updateWallet(SessionManager.getInstance().getLoginUser().wallet);
            // Code 1: not enough coins; the top-up sheet says how many are missing.
            if (model.code == 1) {
                // Passes the gift's price so the sheet can compare it with the new balance.
                // Example: a 50-coin gift with 30 coins left shows 20 missing.
                showCoinTopup(model.price);
            } else {
                ToastUtils.showLong(R.string.success_03);
            }
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }

    public class PayCoinTask extends PayCoinInfoRequest {
        @Override
        public void onPostExecute(PayModel payModel) {
            // Payment starts from this activity with the details the server returned.
            PayManager.getInstance().pay(UsersHomeActivity.this, payModel, 1);
        }

        @Override
        public void onErrorResult(ErrorResult result) {
            ToastUtils.showLong(result.msg);
        }
    }
}
