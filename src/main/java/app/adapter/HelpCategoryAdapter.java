/*
 * Lists help-centre categories, numbering each row from its adapter position plus one and showing
 * the category name and description. An exception during binding is printed, and the row keeps
 * whatever was set before it.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.HelpCategoryModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import java.util.List;

/**
 * 帮助中心分类适配器
 */
public class HelpCategoryAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HelpCategoryModel, BaseViewHolder> {


    public HelpCategoryAdapter(@androidx.annotation.Nullable List<HelpCategoryModel> data) {
        super(R.layout.item_help_category, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, HelpCategoryModel item) {
        try {
            TagView sequence = helper.getView(R.id.sequence);
            TextView title = helper.getView(androidx.media.R.id.title);
            TextView description = helper.getView(R.id.description);

            // Position 0 shows as 1. The number comes from the position rather than the model, so
            // it always follows the list order.
            sequence.setText(String.valueOf(helper.getAdapterPosition() + 1));
            title.setText(item.name);
            description.setText(item.description);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
