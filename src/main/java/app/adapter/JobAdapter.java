/*
 * Binds each job to an item_job row by setting its name text. An exception during binding is
 * printed and leaves the row as it was.
 */
package app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.JobModel;

import java.util.List;

public class JobAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<JobModel, BaseViewHolder> {

    public JobAdapter(@androidx.annotation.Nullable List<JobModel> data) {
        super(R.layout.item_job, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder helper, JobModel item) {
        try {
            TextView name = helper.getView(R.id.name);

            // Only the name is shown; no other field of the model is read here.
            name.setText(item.name);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
