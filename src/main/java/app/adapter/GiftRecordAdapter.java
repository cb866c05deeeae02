/*
 * Binds each gift record to one row layout: the sender's avatar and nickname, a membership tag,
 * the gift picture, a formatted gift name and price line, the send time, and an age tag whose icon
 * and colour follow the sender's sex. Any exception during binding is printed, and the row keeps
 * whatever was already set on it.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.GiftRecordModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.login.DateUtils;
import app.login.ImageLoadUtils;

public class GiftRecordAdapter extends BaseQuickAdapter<GiftRecordModel, BaseViewHolder> {

    public GiftRecordAdapter(@androidx.annotation.Nullable List<GiftRecordModel> data) {
        super(R.layout.item_send_gift, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder baseViewHolder, GiftRecordModel giftRecordModel) {
        try {
            CircleImageView circleImageView = baseViewHolder.getView(R.id.avatar);
            TextView nicknameView = baseViewHolder.getView(R.id.nickname);
            ImageView giftImgView = baseViewHolder.getView(R.id.gift_img);
            TagView tagView = baseViewHolder.getView(R.id.gender_age_tagview);
            TagView vipTagView = baseViewHolder.getView(R.id.vip_tagview);
            TextView giftNameView = baseViewHolder.getView(R.id.gift_name);
            TextView timeView = baseViewHolder.getView(androidx.media.R.id.time);
            // The avatar gets default_avatar as placeholder and error image; the gift picture is
            // loaded with no placeholder.
            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), circleImageView, giftRecordModel.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            ImageLoadUtils.loadWebp(getContext(), giftImgView, giftRecordModel.giftImg);
            nicknameView.setText(giftRecordModel.users.nickname);
            // Visibility is set in both branches because row views are reused for other records,
            // and the tag must be hidden again for non-members.
            if (giftRecordModel.users.isMember) {
                vipTagView.setVisibility(View.VISIBLE);
            }else {
                vipTagView.setVisibility(View.GONE);
            }
            giftNameView.setText(getContext().getString(R.string.gift_send_format, giftRecordModel.giftName, giftRecordModel.price));
            // createTime is in milliseconds, and the pattern shows month-day and hour:minute with
            // no year.
            timeView.setText(TimeUtils.millis2String(giftRecordModel.createTime, "MM-dd HH:mm"));
            // birthday is read as epoch milliseconds and turned into an age by DateUtils.getAge;
            // the tag text is just that number.
            tagView.setText(String.valueOf(DateUtils.getAge(new Date(giftRecordModel.users.birthday))));
            // Only sex values 1 and 0 set the icon and background. Any other value leaves the
            // tag's icon and colour as they were on the reused view.
            if (giftRecordModel.users.sex == 1) {
                tagView.setIconResource(R.mipmap.ic_male);
                tagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            }else if (giftRecordModel.users.sex == 0) {
                tagView.setIconResource(R.mipmap.ic_female);
                tagView.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
        }catch (Exception err){
            err.printStackTrace();
        }
    }
}
