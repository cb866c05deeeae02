/*
 * Shows place search results as title and address rows. It reuses the place layout but always
 * hides the checkmark, since this list has no selection.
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

public class PoiSearchAdapter extends BaseQuickAdapter<PoiModel, BaseViewHolder> {

    public PoiSearchAdapter(List<PoiModel> data) {
        super(R.layout.item_poi, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PoiModel poiModel) {
        try {
            TextView title = holder.getView(androidx.media.R.id.title);
            TextView address = holder.getView(R.id.address);
            ImageView checkmark = holder.getView(R.id.checkmark);

            // Hidden on every bind, so the checkmark never appears, even on recycled views.
            checkmark.setVisibility(View.GONE);

            title.setText(poiModel.title);
            // The snippet field supplies the address line.
            address.setText(poiModel.snippet);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
