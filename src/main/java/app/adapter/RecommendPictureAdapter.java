/*
 * Shows recommended pictures in two columns, each with the poster's avatar, nickname and optional
 * signature. Before loading, convert resizes the picture view so its width fills a column and its
 * height follows the model's own width-to-height ratio.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.RecommendPictureModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.ImageLoadUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecommendPictureAdapter extends BaseQuickAdapter<RecommendPictureModel, BaseViewHolder> {

    public RecommendPictureAdapter(@Nullable List<RecommendPictureModel> data) {
        super(R.layout.item_main_nav_02_02, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RecommendPictureModel recommendPictureModel) {
        try {
            ImageView pictureIv = holder.getView(R.id.picture);

            ImageView avatarIv = holder.getView(R.id.avatar);
            TextView nicknameTv = holder.getView(R.id.nickname);
            TextView signatureTv = holder.getView(R.id.signature);

            LinearLayout.LayoutParams pictureParams = (LinearLayout.LayoutParams) pictureIv.getLayoutParams();
            // two columns with an 8dp gap; height keeps the picture's aspect ratio
            int width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(8f)) / 2;
            // Example: a 1080 px screen where 8dp is 24 px gives a width of (1080 - 24) / 2 = 528,
            // and a 1000 x 1500 picture then scales by 0.528 to a height of 792.
            double proportion = (double) width / recommendPictureModel.width;
            // The ratio uses double division, so a zero model width makes it infinite. The int
            // cast then yields Integer.MAX_VALUE, or 0 when the height is also 0 and the product
            // is NaN.
            int height = (int) (proportion * recommendPictureModel.height);
            pictureParams.width = width;
            pictureParams.height = height;
            pictureIv.setLayoutParams(pictureParams);
            ImageLoadUtils.loadWithPlaceholderAndError(getContext(), pictureIv, recommendPictureModel.path, R.drawable.corners_default_img_bg, R.drawable.corners_default_img_bg);

            ImageLoadUtils.loadWithPlaceholderAndError(getContext(), avatarIv, recommendPictureModel.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);

            nicknameTv.setText(recommendPictureModel.nickname);
            // An empty or null signature hides the line instead of leaving stale text from a
            // recycled row.
            if (!TextUtils.isEmpty(recommendPictureModel.signature)) {
                signatureTv.setText(recommendPictureModel.signature);
                signatureTv.setVisibility(View.VISIBLE);
            } else {
                signatureTv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
