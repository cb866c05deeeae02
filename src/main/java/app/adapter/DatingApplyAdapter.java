/*
 * Lists dating applications with the applicant's avatar and nickname, the formatted theme, the
 * appointment time and a status label. The label comes from a fixed mapping of datingStatus values
 * 0 to 4 onto string resources.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.DatingApplyModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.ImageLoadUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DatingApplyAdapter extends BaseQuickAdapter<DatingApplyModel, BaseViewHolder> {

    public DatingApplyAdapter(@Nullable List<DatingApplyModel> data) {
        super(R.layout.item_dating_01, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DatingApplyModel datingApplyModel) {
        try {
            ImageView avatar = holder.getView(R.id.avatar);
            TextView nickname = holder.getView(R.id.nickname);
            TextView datingProject = holder.getView(R.id.dating_project);
            TextView datingTime = holder.getView(R.id.dating_time);
            TextView status = holder.getView(R.id.status);

            ImageLoadUtils.loadWithPlaceholderAndError(getContext(), avatar, datingApplyModel.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            nickname.setText(datingApplyModel.nickname);
            // The theme text comes from a format string that takes the project as its argument.
            datingProject.setText(getContext().getResources().getString(R.string.dating_theme_format, datingApplyModel.project));
            // datingTime is read as epoch milliseconds and shown to the minute as year-month-day
            // hour:minute.
            datingTime.setText(TimeUtils.millis2String(datingApplyModel.datingTime, "yyyy-MM-dd HH:mm"));
            // 0 is waiting, 1 agreed, 2 refused, 3 timed out and 4 ended; any other value leaves
            // the status view's current text untouched, which on a recycled row is the previous
            // item's label.
            if (datingApplyModel.datingStatus == 0) {
                status.setText(R.string.wait_agree_other_side);
            } else if (datingApplyModel.datingStatus == 1) {
                status.setText(R.string.already_agree_other_side);
            } else if (datingApplyModel.datingStatus == 2) {
                status.setText(R.string.already_refused_other_side);
            } else if (datingApplyModel.datingStatus == 3) {
                status.setText(R.string.time_out_cancel);
            } else if (datingApplyModel.datingStatus == 4) {
                status.setText(R.string.already_end);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
