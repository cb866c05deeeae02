/*
 * Shows places with a checkmark on the row whose adapter position equals selectedPosition. The
 * first selection comes from the constructor, and updateSelection moves it, leaving
 * selectedPosition at the new index.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.PoiModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;

public class PoiSelectAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {
    public int selectedPosition;

    public PoiSelectAdapter(List<PoiModel> data, int position) {
        super(R.layout.item_poi, data);
        this.selectedPosition = position;
    }

    public void updateSelection(int oldPosition, int newPosition) {
        // Each setSelectedPosition call below sets the field and refreshes all rows. This method
        // therefore ends with newPosition selected after two full redraws, and oldPosition holds
        // only in between.
        this.selectedPosition = newPosition;
        setSelectedPosition(oldPosition);
        setSelectedPosition(newPosition);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PoiModel poiModel) {
        try {
            TextView title = holder.getView(androidx.media.R.id.title);
            TextView address = holder.getView(R.id.address);
            ImageView checkmark = holder.getView(R.id.checkmark);

            title.setText(poiModel.title);
            address.setText(poiModel.snippet);

            // A position that is out of range matches no row, so every checkmark stays hidden.
            if (selectedPosition == holder.getAdapterPosition()) {
                checkmark.setVisibility(View.VISIBLE);
            } else {
                checkmark.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
