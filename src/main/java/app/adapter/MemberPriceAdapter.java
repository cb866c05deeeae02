/*
 * Lays out membership price options three to a row and tracks which one is chosen.
 * selectedPosition starts at -1, meaning no choice. convert can claim it for the first bound item
 * flagged defaultSel, and setSelectedPosition moves it and rebinds every row so that only the
 * chosen card gets the selected background. Callers read the choice back through
 * getSelectedPosition.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.MemberPriceModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MemberPriceAdapter extends BaseQuickAdapter<MemberPriceModel, BaseViewHolder> {

    public int selectedPosition = -1;

        public MemberPriceAdapter(@androidx.annotation.Nullable List<MemberPriceModel> data) {
        super(R.layout.item_member_center_price, data);
    }

    /**
     * notifyDataSetChanged is needed because both the previously selected card and the newly
     * selected one must be redrawn.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, MemberPriceModel model) {
        try {
            LinearLayout rootLay = (LinearLayout) holder.getView(R.id.root_lay);
            LinearLayout contentLay = (LinearLayout) holder.getView(R.id.content_lay);
            TextView price = (TextView) holder.getView(R.id.price);
            TextView tagDesc = (TextView) holder.getView(R.id.tag_desc);
            TextView productDesc = (TextView) holder.getView(R.id.product_desc);
            TextView priceDesc = (TextView) holder.getView(R.id.price_desc);

            if(!TextUtils.isEmpty(model.tagDesc)){
                tagDesc.setText(model.tagDesc);
                tagDesc.setVisibility(View.VISIBLE);
            }else{
                tagDesc.setVisibility(View.GONE);
            }
            priceDesc.setText(model.priceDesc);
            productDesc.setText(model.productDesc);
            // Whole prices drop the decimal part: 30.0 shows "30", while 29.9 fails the equality
            // check and shows "29.9".
            if(model.price == (int)model.price){
                price.setText(String.valueOf((int)model.price));
            }else{
                price.setText(String.valueOf(model.price));
            }
            // The default flag wins only while nothing is selected. Once a row is chosen, by
            // default or through setSelectedPosition, later defaultSel rows bind as unselected.
            if(model.defaultSel && selectedPosition == -1) {
                selectedPosition = holder.getAdapterPosition();
                contentLay.setBackgroundResource(R.drawable.corners_member_price_bg_select);
            }else{
                if(selectedPosition == -1 || selectedPosition != holder.getAdapterPosition()){
                    contentLay.setBackgroundResource(R.drawable.corners_member_price_bg);
                }else {
                    selectedPosition = holder.getAdapterPosition();
                    contentLay.setBackgroundResource(R.drawable.corners_member_price_bg_select);
                }
            }

            // On a 1080 px wide screen at density 3, 10 dp is 30 px, so each card is given (1080 -
            // 30) / 3 = 350 px.
            ViewGroup.LayoutParams params = rootLay.getLayoutParams();
            // 一行三项，宽度按屏幕宽度减去间隔后平分
            params.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(10.0F)) / 3;


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 until a row is chosen or a defaultSel row has been bound.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }
}
