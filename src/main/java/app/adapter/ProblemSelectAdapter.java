/*
 * Binds selectable problem entries to rows of the item_my_problem_sel layout, putting each model's
 * content text into the single tv1 view. BaseQuickAdapter inflates the rows and calls convert once
 * for each bound row, and any exception while binding is only printed.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.MyProblemModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ProblemSelectAdapter extends BaseQuickAdapter<MyProblemModel, BaseViewHolder> {

    public ProblemSelectAdapter(@androidx.annotation.Nullable List<MyProblemModel> data) {
        super(R.layout.item_my_problem_sel, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, MyProblemModel obj) {
        try {
            TextView textView1 = holder.getView(R.id.tv1);
            textView1.setText(obj.content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
