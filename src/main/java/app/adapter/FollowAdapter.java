/*
 * Fills each item_follow row from a FollowModel: zodiac and age tags come from the birthday
 * timestamp, a VIP tag shows only for members, sex picks the gender icon and tag colour, and the
 * avatar, optional signature and follow button are styled by follow state. The constructor
 * registers follow_btn as a child-click view, so taps on it reach the adapter's child-click
 * listener instead of the row click. All of convert runs inside one try, so an exception stops
 * binding at that step and is only printed.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.FollowModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.login.DateUtils;
import app.login.ImageLoadUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 关注
 */
public class FollowAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<FollowModel, BaseViewHolder> {

    public FollowAdapter(@androidx.annotation.Nullable List<FollowModel> data) {
        super(R.layout.item_follow, data);
        addChildClickViewIds(R.id.follow_btn);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, FollowModel item) {
        try {
            CircleImageView img = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView signature = helper.getView(R.id.signature);
            FancyButton button = helper.getView(R.id.follow_btn);
            TagView tv_gender_age = helper.getView(R.id.gender_age_tagview);
            TagView tv_astro = helper.getView(R.id.astro_tagview);
            TagView tv_vip = helper.getView(R.id.vip_tagview);

            tv_astro.setText(TimeUtils.getZodiac(item.birthday));

            if (item.isMember) {
                tv_vip.setVisibility(View.VISIBLE);
            } else {
                tv_vip.setVisibility(View.GONE);
            }

            // The same birthday millis feed both the zodiac tag above and the age, which
            // DateUtils.getAge computes from a Date built from them.
            tv_gender_age.setText(String.valueOf(DateUtils.getAge(new Date(item.birthday))));
            // Only sex values 1 and 0 change the icon and colour; any other value leaves whatever
            // the recycled tag last showed.
            if (item.sex == 1) {
                tv_gender_age.setIconResource(R.mipmap.ic_male);
                tv_gender_age.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (item.sex == 0) {
                tv_gender_age.setIconResource(R.mipmap.ic_female);
                tv_gender_age.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }

            String url = item.avatarUrl;
            // A null or empty URL skips the network loader and shows the default avatar resource
            // directly.
            if (!TextUtils.isEmpty(url)) {
                ImageLoadUtils.loadWebpWithPlaceholderAndError(
                        getContext(),
                        img,
                        url,
                        R.mipmap.default_avatar,
                        R.mipmap.default_avatar);
            } else {
                ImageLoadUtils.loadResource(getContext(), img, R.mipmap.default_avatar);
            }

            nickname.setText(item.nickname);

            // Visibility is set in both branches, so a recycled row never keeps a previous user's
            // signature.
            if (!TextUtils.isEmpty(item.signature)) {
                signature.setText(item.signature);
                signature.setVisibility(View.VISIBLE);
            } else {
                signature.setVisibility(View.GONE);
            }

            // Both branches set the background, focus colour, text colour and text, so a recycled
            // button never mixes two states. Followed users get fixed literal colours and other
            // users get the fb_ colour resources.
            if (item.isFollow) {

                button.setBackgroundColor(Color.parseColor("#EBEBEB"));
                button.setFocusBackgroundColor(Color.parseColor("#D6D6D6"));
                button.setTextColor(Color.parseColor("#5E5E5E"));
                button.setText(getContext().getResources().getString(R.string.is_follow));

            } else {

                button.setBackgroundColor(getContext().getResources().getColor(R.color.fb_defaultColor));
                button.setFocusBackgroundColor(getContext().getResources().getColor(R.color.fb_focusColor));
                button.setTextColor(getContext().getResources().getColor(R.color.fb_textColor));
                button.setText(getContext().getResources().getString(R.string.follow));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
