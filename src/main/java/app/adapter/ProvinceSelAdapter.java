/*
 * Lists provinces by name, paints the selected row gray and gives the other rows the theme's
 * selectable background. setSelectedPosition stores the position and redraws, ignoring negative
 * values and values past the list size.
 */
package app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.ProvinceModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProvinceSelAdapter extends BaseQuickAdapter<ProvinceModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until another position is set.
     */
    public int selectedPosition;

    public ProvinceSelAdapter(@Nullable List<ProvinceModel> data) {
        super(R.layout.item_province_sel, data);
    }

    public void setSelectedPosition(int position) {
        // A position equal to the list size is accepted; no row matches it, so every row shows the
        // normal background.
        if (position >= 0 && position <= getData().size()) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ProvinceModel provinceModel) {
        try {
            TextView name = holder.getView(R.id.tv1);
            name.setText(provinceModel.name);

            if (holder.getAdapterPosition() == selectedPosition) {
                holder.itemView.setBackgroundColor(Color.parseColor("#EBEBEB"));
            } else {
                // The theme attribute may resolve to a drawable resource or to a raw color, so
                // both outcomes are handled below.
                TypedValue typedValue = new TypedValue();
                getContext().getTheme().resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        typedValue, true);
                int resId = typedValue.resourceId;
                if (resId != 0) {
                    holder.itemView.setBackgroundResource(resId);
                } else {
                    // With no resource id, typedValue.data holds the resolved color value.
                    int color = typedValue.data;
                    holder.itemView.setBackgroundColor(color);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
