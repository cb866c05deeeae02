/*
 * Lists help problems numbered from one and titled from the model. Each number badge is tinted
 * from the help_colors string array, cycling through the array by position.
 */
package app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import java.util.List;

/**
 * 帮助中心问题适配器
 */
public class HelpProblemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HelpProblemModel, BaseViewHolder> {

    public HelpProblemAdapter(@androidx.annotation.Nullable List<HelpProblemModel> data) {
        super(R.layout.item_help_problem, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, HelpProblemModel item) {
        try {
            TagView sequence = helper.getView(R.id.sequence);
            TextView title = helper.getView(androidx.media.R.id.title);

            sequence.setText(String.valueOf(helper.getAdapterPosition() + 1));
            title.setText(item.title);

            // 序号背景色按位置循环取用配色
            String colors[] = getContext().getResources().getStringArray(R.array.help_colors);
            // With a three-colour array, positions 0, 1, 2 and 3 use colours 0, 1, 2 and 0. An
            // empty array makes the modulo throw, and the catch prints it. Every entry must be a
            // string that Color.parseColor accepts.
            sequence.setBackgroundColor(Color.parseColor(colors[(helper.getAdapterPosition() % colors.length)]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
