/*
 * Binds a dating request into an item_dating_01 row. Each row shows the applicant's avatar and
 * nickname, the project inside a formatted theme string, the dating time as text, and a status
 * label chosen from a numeric code.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.DatingApplyModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.ImageLoadUtils;

public class DatingApplyAdapter2 extends BaseQuickAdapter<DatingApplyModel, BaseViewHolder> {


    public DatingApplyAdapter2(@Nullable List<DatingApplyModel> data) {
        super(R.layout.item_dating_01, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DatingApplyModel item) {
        try {
            ImageView avatar = helper.getView(R.id.avatar);
            TextView nickname = helper.getView(R.id.nickname);
            TextView dating_project = helper.getView(R.id.dating_project);
            TextView dating_time = helper.getView(R.id.dating_time);
            TextView status = helper.getView(R.id.status);

            // The default avatar serves as both placeholder and error image.
            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), avatar, item.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(item.nickname);
            // item.project is the sole argument passed to the dating_theme_format string resource.
            dating_project.setText(getContext().getResources().getString(R.string.dating_theme_format, item.project));
            // datingTime is taken as epoch milliseconds and rendered as year-month-day hour:minute
            // text.
            dating_time.setText(TimeUtils.millis2String(item.datingTime, "yyyy-MM-dd HH:mm"));
            // Codes 0 to 4 each map to one status string. Any other value sets nothing, so the
            // label keeps the text from the row this view last showed.
            if (item.datingStatus == 0) {
                status.setText(R.string.wait_agree_my);
            } else if (item.datingStatus == 1) {
                status.setText(R.string.already_agree);
            } else if (item.datingStatus == 2) {
                status.setText(R.string.already_refused);
            } else if (item.datingStatus == 3) {
                status.setText(R.string.time_out_cancel);
            } else if (item.datingStatus == 4) {
                status.setText(R.string.already_end);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
