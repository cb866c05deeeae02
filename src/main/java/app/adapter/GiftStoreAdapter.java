/*
 * Binds one gift cell in the store grid: it sizes the image square, loads it with Glide, shows the
 * name and the coin price, and shows the tag only when it is non-empty. GiftStorePagerAdapter
 * creates one instance per page.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.GiftStoreModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import java.util.List;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 礼品商店
 */
public class GiftStoreAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<GiftStoreModel, BaseViewHolder> {

    public GiftStoreAdapter(@androidx.annotation.Nullable List<GiftStoreModel> data) {
        super(R.layout.item_gift_store, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, GiftStoreModel item) {
        try {

            ImageView img = holder.getView(R.id.img);
            TextView title = holder.getView(androidx.media.R.id.title);
            TextView price = holder.getView(R.id.price);
            TagView tag = holder.getView(R.id.tag);

            // 图片边长为屏幕宽度四分之一的0.5倍
            FrameLayout.LayoutParams imgLayoutParams = (FrameLayout.LayoutParams) img.getLayoutParams();
            // Width and height use the same expression, which keeps the image square; on a 1080 px
            // wide screen both become 1080 / 4 * 0.5 = 135 px.
            imgLayoutParams.width = (int) (ScreenUtils.getScreenWidth() / 4d * 0.5);
            imgLayoutParams.height = (int) (ScreenUtils.getScreenWidth() / 4d * 0.5);

            Glide.with(getContext())
                    .load(item.img)
                    .into(img);

            title.setText(item.name);
            price.setText(getContext().getString(R.string.coin_num_format, item.price));

            // The tag is reset on every bind and hidden with GONE, so it takes no space and a
            // recycled cell never shows a stale tag.
            if (!TextUtils.isEmpty(item.tag)) {
                tag.setText(item.tag);
                tag.setVisibility(View.VISIBLE);
            } else {
                tag.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
