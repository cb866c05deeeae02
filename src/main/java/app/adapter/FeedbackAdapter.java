/*
 * Binds a list of feedback entries to rows of the item_my_feedback layout, showing each entry's
 * text beside a running number. BaseQuickAdapter inflates the rows and calls convert once for each
 * bound row.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class FeedbackAdapter extends BaseQuickAdapter<FeedbackModel, BaseViewHolder> {

    public FeedbackAdapter(@androidx.annotation.Nullable List<FeedbackModel> data) {
        super(R.layout.item_my_feedback, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, FeedbackModel model) {
        try {
            TagView sequence = holder.getView(R.id.sequence);
            TextView title = holder.getView(R.id.title);
            // The number is the holder's adapter position plus one, so the first row shows 1 and
            // the fifth shows 5. It follows the row's position, not any field of the model.
            sequence.setText(String.valueOf(holder.getAdapterPosition() + 1));
            title.setText(model.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
