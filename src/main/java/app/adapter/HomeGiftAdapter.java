/*
 * Shows gift records as a horizontal strip on the home page. Each image is sized square so that
 * four and a half items fit the screen width, with 8 dp gaps and a 15 dp leading gap. Padding is
 * reset on every bind before the first-item special case, so recycled views never keep the wider
 * left padding.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.GiftRecordModel;

import java.util.List;

import app.login.ImageLoadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;

/**
 * 首页礼品列表
 */
public class HomeGiftAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<GiftRecordModel, BaseViewHolder> {

    public HomeGiftAdapter(@androidx.annotation.Nullable List<GiftRecordModel> data) {
        super(R.layout.item_home_gift, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, GiftRecordModel giftRecord) {
        try {
            ImageView giftImg = holder.getView(R.id.gift_img);
            LinearLayout rootLayout = holder.getView(R.id.root_lay);
            ImageLoadUtils.loadWebp(getContext(), giftImg, giftRecord.giftImg);

            // 列表按4.5等分  每项之间间隔8 最左间隔15
            int phoneWidth = ScreenUtils.getScreenWidth();
            int interval = ConvertUtils.dp2px(8);
            int firstInterval = ConvertUtils.dp2px(15);
            // The total reserves nine 8 dp gaps plus the extra 7 dp of the first gap. At 3 px per
            // dp on a 1080 px screen that is 216 + 21 = 237 px, leaving (1080 - 237) / 4.5 = 187
            // px per image after truncation.
            int totalInterval = (interval * 9) + (firstInterval - interval);
            int imageViewSize = (int) ((phoneWidth - totalInterval) / 4.5);

            // 默认间隔为8
            rootLayout.setPadding(interval,0,interval,0);

            // 第一个项目左间隔15
            if(holder.getAdapterPosition() == 0){
                rootLayout.setPadding(firstInterval,0, interval,0);
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) giftImg.getLayoutParams();
            layoutParams.width = imageViewSize;
            layoutParams.height = imageViewSize;
            giftImg.setLayoutParams(layoutParams);

            // 图片的padding为图片边长的六分之一
            giftImg.setPadding(imageViewSize / 6,imageViewSize / 6,imageViewSize / 6,imageViewSize / 6);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
