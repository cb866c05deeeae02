/*
 * Fills each row of the item_edit_users_answer layout from a MyAnswerModel. The row holds two
 * sibling layouts, one for an answer and one for an add-answer prompt. Each bind shows exactly one
 * of them, chosen by the item's id.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.MyAnswerModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AnswerEditAdapter extends BaseQuickAdapter<MyAnswerModel, BaseViewHolder> {
    public AnswerEditAdapter(@Nullable List<MyAnswerModel> data) {
        super(R.layout.item_edit_users_answer, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyAnswerModel item) {
        try {
            TextView problem = helper.getView(R.id.problem);
            TextView answer = helper.getView(R.id.answer);
            LinearLayout answer_lay = helper.getView(R.id.answer_lay);
            LinearLayout add_answer_lay = helper.getView(R.id.add_answer_lay);

            // An id of 0 marks the "add answer" placeholder entry
            if (item.id != 0) {
                answer_lay.setVisibility(View.VISIBLE);
                add_answer_lay.setVisibility(View.GONE);
                // myProblem is read only for real entries, so a null myProblem throws here and the
                // catch prints it. The problem and answer views then keep whatever text they held
                // before.
                problem.setText(item.myProblem.content);
                answer.setText(item.content);
            } else {
                // Placeholder rows set no text, because answer_lay is hidden and its old contents
                // are never seen.
                answer_lay.setVisibility(View.GONE);
                add_answer_lay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
