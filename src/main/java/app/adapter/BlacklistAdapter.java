package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.model.BlacklistModel;

import java.util.List;

import app.login.ImageLoadUtils;
import com.blankj.utilcode.util.o00O00_2;

/**
 * 黑名单适配器
 */
public class BlacklistAdapter extends quickadapter.QuickAdapter<BlacklistModel, BaseViewHolder> {


    /**
     * Rows use item_blacklist; each bound row shows avatar, nickname and the time it was
     * blacklisted.
     */
    public BlacklistAdapter(@Annotations.Nullable List<BlacklistModel> data) {
        super(R.layout.item_blacklist, data);
    }

    @Override
    public void convert(@Annotations.NonNull BaseViewHolder holder, BlacklistModel data) {
        try {
            RoundedImageView img = holder.getView(R.id.avatar);
            TextView title = holder.getView(R.id.nickname);
            TextView time = holder.getView(androidx.media.R.id.time);

            // default_avatar serves as both placeholder and error image, so a missing or failed
            // avatar always shows it.
            ImageLoadUtils.loadWebpWithPlaceholderAndError(
                    getContext(),
                    img,
                    data.avatarUrl,
                    R.mipmap.default_avatar,
                    R.mipmap.default_avatar);
            title.setText(data.nickname);
            // blackTime passes through o00O00_2.o0000O00 before filling blacklist_time_format. Any
            // exception is only printed, leaving the row partly bound.
            time.setText(getContext().getString(R.string.blacklist_time_format,
                    o00O00_2.o0000O00(data.blackTime)));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
