/*
 * Shows each CityModel's name in the single text view of an item_city_sel row.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.CityModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CitySelectAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    public CitySelectAdapter(@Nullable List<CityModel> data) {
        super(R.layout.item_city_sel, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityModel item) {


        try {
            TextView tv1 = helper.getView(R.id.tv1);
            // A null item throws on item.name, and the catch leaves the row's previous text in
            // place.
            tv1.setText(item.name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
