package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.FeedbackModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import java.util.List;

import o00OO0oO.o00oO0o_2;

/**
 * Numbered feedback list: each row shows its 1-based index and content.
 */
public class FeedbackAdapter extends o00oO0o_2<FeedbackModel, BaseViewHolder> {

    public FeedbackAdapter(@OooO0Oo.o0000OO0_2 List<FeedbackModel> data) {
        super(R.layout.item_my_feedback, data);
    }

    @Override
    public void OooOoo(@OooO0Oo.o000OO_2 BaseViewHolder holder, FeedbackModel model) {
        try {
            TagView sequence = holder.getView(R.id.sequence);
            TextView title = holder.getView(R.id.title);
            // Position 0 shows "1". An unattached holder reports -1 (NO_POSITION) and would show
            // "0".
            sequence.setText(String.valueOf(holder.getAdapterPosition() + 1));
            title.setText(model.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
