/*
 * Binds one of the user's answers to an item_home_reply row. The question text comes from the
 * nested myProblem and the answer text from the item itself. If myProblem is null, the first
 * setText throws inside the try, so neither text is updated and the exception is printed.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.MyAnswerModel;

import java.util.List;

public class HomeReplyAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<MyAnswerModel, BaseViewHolder> {

    public HomeReplyAdapter(@androidx.annotation.Nullable List<MyAnswerModel> data) {
        super(R.layout.item_home_reply, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull final BaseViewHolder helper, final MyAnswerModel item) {
        try {
            TextView my_problem = helper.getView(R.id.problem);
            TextView my_answer = helper.getView(R.id.answer);

            my_problem.setText(item.myProblem.content);
            my_answer.setText(item.content);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
