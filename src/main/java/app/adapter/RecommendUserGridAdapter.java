/*
 * Binds recommended users to grid cells that show the avatar, nickname, zodiac sign, age, sex as
 * text, a VIP mark and online status. It reads the same UsersRecommendModel fields as
 * RecommendUserAdapter, but shows sex as plain text instead of an icon tag and has no signature or
 * interest tags. Each condition sets its view in both branches, so a recycled cell is fully reset.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.UsersRecommendModel;

import java.util.Date;
import java.util.List;

import app.login.ImageLoadUtils;
import app.login.DateUtils;
import app.config4.NavigationManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class RecommendUserGridAdapter extends BaseQuickAdapter<UsersRecommendModel, BaseViewHolder> {

    public RecommendUserGridAdapter(@androidx.annotation.Nullable List<UsersRecommendModel> data) {
        super(R.layout.item_main_nav_02_01, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, UsersRecommendModel model) {
        try {
            ImageView imageView1 = holder.getView(R.id.avatar);
            TextView name = holder.getView(R.id.nickname);
            TextView vip = holder.getView(R.id.vip_tag);
            TextView sex = holder.getView(R.id.gender);
            TextView age = holder.getView(R.id.age);
            TextView xingzuo = holder.getView(R.id.astro);
            TextView time = holder.getView(R.id.online);
            // The default avatar serves as both the placeholder and the error image.
            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), imageView1, model.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            name.setText(model.nickname);
            xingzuo.setText(TimeUtils.getZodiac(model.birthday));
            // birthday is treated as epoch milliseconds, both for this age and for
            // TimeUtils.getZodiac above.
            age.setText(String.valueOf(DateUtils.getAge(new Date(model.birthday))));
            // Only a sex value of 0 gives the female string; 1 and any other value show the male
            // string.
            sex.setText(model.sex == 0 ? getContext().getResources().getString(R.string.female):
                    getContext().getResources().getString(R.string.male));

            // The VIP badge and nickname color need both membership and isChannelReview()
            // returning false; otherwise the name goes back to black.
            if(model.isMember && !NavigationManager.getInstance().isChannelReview()){
                vip.setVisibility(View.VISIBLE);
                name.setTextColor(getContext().getResources().getColor(R.color.vip_nickname_color));
            }else{
                vip.setVisibility(View.GONE);
                name.setTextColor(Color.BLACK);
            }

            if(model.isOnline){
                time.setText("在线");
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.shape_online_point, null);
                time.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }else{
                // An empty or null offlineContent falls back to the fixed offline label with its
                // dot. A non-empty one replaces both and clears any dot left from an earlier bind.
                if(TextUtils.isEmpty(model.offlineContent)){
                    time.setText("离线");
                    Drawable drawable = getContext().getResources().getDrawable(R.drawable.shape_offline_point, null);
                    time.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }else{
                    time.setText(model.offlineContent);
                    time.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
