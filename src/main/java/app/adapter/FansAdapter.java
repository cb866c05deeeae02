/*
 * Binds a follower entry into an item_fans row. The row shows a circular avatar, the nickname, an
 * optional signature, age, gender, zodiac and VIP tags, and a follow button. The button's colours
 * and text reflect whether the user is already followed. Taps on that button go to the adapter's
 * child-click listener, which is registered in the constructor, and not to the row click.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.FansModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.DateUtils;
import app.login.ImageLoadUtils;

public class FansAdapter extends BaseQuickAdapter<FansModel, BaseViewHolder> {

    /**
     * follow_btn is registered once here, so every bound row reports button taps as a child click
     * carrying the item's position.
     */
    public FansAdapter(@Nullable List<FansModel> data) {
        super(R.layout.item_fans, data);
        //添加 FancyButton 的点击事件
        addChildClickViewIds(R.id.follow_btn);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FansModel item) {

        try {
            CircleImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView signature = helper.getView(R.id.signature);
            FancyButton follow_btn = helper.getView(R.id.follow_btn);
            TagView gender_age_tagview = helper.getView(R.id.gender_age_tagview);
            TagView astro_tagview = helper.getView(R.id.astro_tagview);
            TagView vip_tagview = helper.getView(R.id.vip_tagview);
            // birthday is used as a millisecond timestamp, both for the zodiac here and for the
            // age computed below.
            astro_tagview.setText(TimeUtils.getZodiac(item.birthday));
            if (item.isMember) {
                vip_tagview.setVisibility(View.VISIBLE);
            } else {
                vip_tagview.setVisibility(View.GONE);
            }
            gender_age_tagview.setText(String.valueOf(DateUtils.getAge(new Date(item.birthday))));
            // Sex 1 gives the male icon and colour, and 0 the female ones. Any other value changes
            // neither, so the tag keeps the styling of whatever row last used this view.
            if (item.sex == 1) {
                gender_age_tagview.setIconResource(R.mipmap.ic_male);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                gender_age_tagview.setIconResource(R.mipmap.ic_female);
                gender_age_tagview.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
            String avatarUrl = item.avatarUrl;
            // An empty avatar URL skips loading and shows the default avatar.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), avatar, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            } else {
                ImageLoadUtils.loadResource(getContext(), avatar, R.mipmap.default_avatar);
            }
            nickname.setText(item.nickname);
            // An empty or null signature hides the view entirely instead of showing a blank line.
            if (!TextUtils.isEmpty(item.signature)) {
                signature.setText(item.signature);
                signature.setVisibility(View.VISIBLE);
            } else {
                signature.setVisibility(View.GONE);
            }
            // A followed user gets a grey palette from hard-coded colours. Otherwise the button
            // uses the fb_ colour resources, and the text switches between the is_follow and
            // follow strings.
            if (item.isFollow) {
                follow_btn.setBackgroundColor(Color.parseColor("#EBEBEB"));//静止状态背景色
                follow_btn.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));//触摸状态背景色
                follow_btn.setTextColor(Color.parseColor("#5E5E5E"));
                follow_btn.setText(getContext().getResources().getString(R.string.is_follow));
            } else {
                follow_btn.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));//静止状态背景色
                follow_btn.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));//触摸状态背景色
                follow_btn.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                follow_btn.setText(getContext().getResources().getString(R.string.follow));
            }
        } catch (Exception e) {
            // Any failure midway is printed, and the row is left styled only as far as binding
            // got.
            e.printStackTrace();
        }
    }

}
