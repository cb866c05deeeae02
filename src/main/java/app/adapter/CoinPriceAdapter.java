/*
 * Shows coin packages with their price, coin count and an optional tag, highlights one package and
 * copies its price into an outside TextView. Selection starts at -1, and at that point a row
 * flagged defaultSel claims it when bound. After that, only the stored position is highlighted,
 * and setSelectedPosition redraws all rows.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.CoinPriceModel;

import java.text.DecimalFormat;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoinPriceAdapter extends BaseQuickAdapter<CoinPriceModel, BaseViewHolder> {
    /**
     * -1 means no package has been chosen yet; convert overwrites it with the default item's
     * adapter position when that row is bound.
     */
    public int selectedPosition = -1;
    public TextView priceView;

    public CoinPriceAdapter(@Nullable List<CoinPriceModel> data, TextView priceView) {
        super(R.layout.item_coin_price, data);
        this.priceView = priceView;
    }

    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CoinPriceModel coinPriceModel) {
        try {
            TextView price = holder.getView(R.id.price);
            TextView number = holder.getView(R.id.number);
            TextView tagDesc = holder.getView(R.id.tag_desc);
            LinearLayout contentLay = holder.getView(R.id.content_lay);
            // The pattern always prints two decimals and at least one integer digit, so 6.5
            // becomes "6.50" and 0.5 becomes "0.50".
            DecimalFormat df = new DecimalFormat("##0.00");
            price.setText(getContext().getString(R.string.rmb_symbol_format, df.format(coinPriceModel.price)));
            number.setText(getContext().getString(R.string.coin_num_format, coinPriceModel.number));
            if (!TextUtils.isEmpty(coinPriceModel.tagDesc)) {
                tagDesc.setText(coinPriceModel.tagDesc);
                tagDesc.setVisibility(View.VISIBLE);
            } else {
                tagDesc.setVisibility(View.GONE);
            }
            // the default item is selected only until the user picks one
            if ((coinPriceModel.defaultSel && selectedPosition == -1) || (selectedPosition != -1 && selectedPosition == holder.getAdapterPosition())) {
                // Storing the position here makes later binds of the default row take the second
                // branch, so the row stays selected once selectedPosition is no longer -1.
                selectedPosition = holder.getAdapterPosition();
                contentLay.setBackgroundResource(R.drawable.corners_member_price_bg_select);
                // priceView may be null, so the summary text is only updated when one was passed
                // to the constructor.
                if (priceView != null) {
                    priceView.setText(getContext().getString(R.string.rmb_symbol_format, df.format(coinPriceModel.price)));
                }
            } else {
                contentLay.setBackgroundResource(R.drawable.corners_member_price_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }
}
