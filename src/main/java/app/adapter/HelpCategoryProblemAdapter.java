/*
 * Lists the problems of a help category in item_help_category_problem rows, each numbered by
 * adapter position plus one and titled from the model's title. Binding errors are printed, not
 * thrown.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.HelpProblemModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import java.util.List;

/**
 * 帮助中心问题适配器
 */
public class HelpCategoryProblemAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HelpProblemModel, BaseViewHolder> {

    public HelpCategoryProblemAdapter(@androidx.annotation.Nullable List<HelpProblemModel> data) {
        super(R.layout.item_help_category_problem, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, HelpProblemModel item) {
        try {
            TagView sequence = helper.getView(R.id.sequence);
            TextView title = helper.getView(androidx.media.R.id.title);

            // getAdapterPosition is read at bind time, so the numbers follow the current list
            // order and the first row shows 1.
            sequence.setText(String.valueOf(helper.getAdapterPosition() + 1));
            title.setText(item.title);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
