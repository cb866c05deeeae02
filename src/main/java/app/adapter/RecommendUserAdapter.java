/*
 * Builds the list rows for recommended users: avatar, nickname, zodiac sign, an age and sex tag,
 * an optional signature, a VIP mark, online status and a group of interest tags. Views shown in
 * one branch of a condition are hidden or reset in the other, because rows are recycled and would
 * otherwise keep the previous user's state. The VIP look also depends on NavigationManager's
 * channel-review flag, so it is hidden whenever isChannelReview() returns true, even for members.
 * Each interest tag gets a color drawn at random from the tag_colors string array on every bind.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.model.UsersRecommendModel;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.belvinex.jiaoyou.ui.widget.TagView;
import com.belvinex.jiaoyou.widget.rewrite.NoTouchEventTagContainerLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.login.ImageLoadUtils;
import app.login.DateUtils;
import app.config4.NavigationManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RecommendUserAdapter extends BaseQuickAdapter<UsersRecommendModel, BaseViewHolder> {

    public RecommendUserAdapter(@androidx.annotation.Nullable List<UsersRecommendModel> data) {
        super(R.layout.item_main_nav_01_01, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, UsersRecommendModel model) {
        try {
            RoundedImageView imageView1 = holder.getView(R.id.avatar);
            TextView time = holder.getView(R.id.online_time);
            TextView name = holder.getView(R.id.nickname);
            TextView vip = holder.getView(R.id.vip_tag);
            TagView sex = holder.getView(R.id.gender_tag);
            TextView xingzuo = holder.getView(R.id.astro);
            TextView signature = holder.getView(R.id.signature);
            NoTouchEventTagContainerLayout tagGroup = holder.getView(R.id.tag_group);
            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), imageView1, model.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            name.setText(model.nickname);
            // birthday is read as epoch milliseconds, both here and for the age shown on the sex
            // tag.
            xingzuo.setText(TimeUtils.getZodiac(model.birthday));
            if (!TextUtils.isEmpty(model.signature)) {
                signature.setText(model.signature);
                signature.setVisibility(View.VISIBLE);
            } else {
                signature.setVisibility(View.GONE);
            }
            if (model.isMember && !NavigationManager.getInstance().isChannelReview()) {
                vip.setVisibility(View.VISIBLE);
                name.setTextColor(getContext().getResources().getColor(R.color.vip_nickname_color));
            } else {
                vip.setVisibility(View.GONE);
                // Resetting to black undoes the VIP nickname color that a recycled row may still
                // carry.
                name.setTextColor(Color.BLACK);
            }
            sex.setText(String.valueOf(DateUtils.getAge(new Date(model.birthday))));
            if (model.sex == 1) {
                sex.setIconResource(R.mipmap.ic_male);
                sex.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
            } else if (model.sex == 0) {
                sex.setIconResource(R.mipmap.ic_female);
                sex.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
            }
            // An online user gets a fixed label with the online dot. An offline user gets
            // offlineContent with no dot when that text is non-empty, and otherwise a fixed
            // offline label with the offline dot.
            if(model.isOnline){
                time.setText("在线");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.shape_online_point, null);
                time.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }else{
                if(TextUtils.isEmpty(model.offlineContent)){
                    time.setText("离线");
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.shape_offline_point, null);
                    time.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }else{
                    time.setText(model.offlineContent);
                    time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }

            List<UsersTagModel> list = model.usersTags;
            if (list != null && list.size() > 0) {
                String[] colorsArr = getContext().getResources().getStringArray(R.array.tag_colors);
                List<int[]> colors_list = new ArrayList<>();
                List<String> tagStrList = new ArrayList<>();
                for (UsersTagModel obj : model.usersTags) {
                    // Math.random() returns a value in [0, 1), so with five colors the index runs
                    // from 0 to 4. The color is drawn again on every bind, so a tag's color can
                    // change when its row scrolls back into view.
                    int random = (int) (Math.random() * colorsArr.length);
                    int defaultColor = Color.parseColor(colorsArr[random]);
                    // Each tag gets four ints: the chosen color in the first, second and fourth
                    // slots and white in the third. This list is index-aligned with tagStrList.
                    colors_list.add(new int[]{defaultColor, defaultColor, Color.rgb(0xFF, 0xFF, 0xFF), defaultColor});
                    tagStrList.add(obj.name);
                }
                tagGroup.setTags(tagStrList, colors_list);
                tagGroup.setVisibility(View.VISIBLE);
            } else {
                // With no tags the whole group is hidden, so a recycled row does not show the
                // previous user's tags.
                tagGroup.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
