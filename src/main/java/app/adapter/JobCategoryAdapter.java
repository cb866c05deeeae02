/*
 * Lists job categories with an icon and a name and highlights one selected row. The public
 * selectedPosition starts at 0, so the first row is highlighted until setSelectedPosition moves
 * it. That call redraws every row, so the old highlight is cleared.
 */
package app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.JobCategoryModel;

import java.util.List;

import app.login.ImageLoadUtils;

public class JobCategoryAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<JobCategoryModel, BaseViewHolder> {

    public int selectedPosition = 0;

    public JobCategoryAdapter(@androidx.annotation.Nullable List<JobCategoryModel> data) {
        super(R.layout.item_job_category, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, JobCategoryModel item) {
        try {
            ImageView icon = holder.getView(androidx.media.R.id.icon);
            TextView name = holder.getView(R.id.name);

            ImageLoadUtils.loadWebp(getContext(), icon, item.icon);
            name.setText(item.name);

            if(holder.getAdapterPosition() == selectedPosition) {
                holder.itemView.setBackgroundColor(Color.parseColor("#dedede"));
            } else {
                // Unselected rows take the theme's selectableItemBackground. A resource id is used
                // when the attribute resolves to one; otherwise the raw colour in outValue.data is
                // used.
                TypedValue outValue = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                int resId = outValue.resourceId;

                if (resId != 0) {
                    holder.itemView.setBackgroundResource(resId);
                } else {
                    holder.itemView.setBackgroundColor(outValue.data);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectedPosition(int position) {
        // Negative positions are ignored. A position equal to the list size is accepted and
        // matches no row, which leaves nothing highlighted.
        if (position < 0 || position > getData().size())
            return;
        selectedPosition = position;

        notifyDataSetChanged();
    }
}
