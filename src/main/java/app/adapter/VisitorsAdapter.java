/*
 * Binds a visitor record into an item_visitors row: the avatar loaded as WebP with the default
 * avatar as fallback, the nickname, the signature, and the visit time as relative text.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.VisitorsModel;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.ImageLoadUtils;
import app.login.TimeFormatUtils;

public class VisitorsAdapter extends BaseQuickAdapter<VisitorsModel, BaseViewHolder> {


    public VisitorsAdapter(@Nullable List<VisitorsModel> data) {
        super(R.layout.item_visitors, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VisitorsModel visitorsModel) {
        try {
            ImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView vistors_time = helper.getView(R.id.vistors_time);
            TextView signature = helper.getView(R.id.signature);

            // avatarUrl goes straight to the loader with no empty check, so a missing URL is left
            // to the loader's error image.
            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), avatar, visitorsModel.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(visitorsModel.nickname);
            // The signature is set even when empty, so the view stays visible and may appear
            // blank.
            signature.setText(visitorsModel.signature);
            // createTime is treated as epoch milliseconds and turned into relative text by
            // TimeFormatUtils with the flag true.
            vistors_time.setText(TimeFormatUtils.formatRelativeTime(new Date(visitorsModel.createTime), true));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
