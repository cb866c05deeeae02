/*
 * Binds each blocked-user record to one item_blacklist row: the avatar is loaded through
 * ImageLoadUtils with the default avatar as both placeholder and error image, the nickname is set,
 * and the block time is formatted into a localized string. Views are looked up on every bind. Any
 * exception is printed rather than thrown, so one bad record cannot stop the list from drawing.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.model.BlacklistModel;

import java.util.List;

import app.login.ImageLoadUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 黑名单适配器
 */
public class BlacklistAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BlacklistModel, BaseViewHolder> {


    public BlacklistAdapter(@androidx.annotation.Nullable List<BlacklistModel> data) {
        super(R.layout.item_blacklist, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, BlacklistModel data) {
        try {
            RoundedImageView img = holder.getView(R.id.avatar);
            TextView title = holder.getView(R.id.nickname);
            // The time view id comes from androidx.media.R rather than the app's own R, so
            // item_blacklist must declare a view with that id.
            TextView time = holder.getView(androidx.media.R.id.time);

            ImageLoadUtils.loadWebpWithPlaceholderAndError(
                    getContext(),
                    img,
                    data.avatarUrl,
                    R.mipmap.default_avatar,
                    R.mipmap.default_avatar);
            title.setText(data.nickname);
            // blackTime passes through TimeUtils.millis2String before filling blacklist_time_format. Any
            // exception is only printed, leaving the row partly bound.
            time.setText(getContext().getString(R.string.blacklist_time_format,
                    TimeUtils.millis2String(data.blackTime)));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
