/*
 * Displays picked feedback images in item_feedback_img cells. The list may end in a null entry,
 * and that entry renders a fixed resource URI as an add-image slot. Every other entry loads its
 * LocalMedia path, with default_publish_img_bg as placeholder and error.
 */
package app.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.ImageLoadUtils;

public class FeedbackImageAdapter2 extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    public FeedbackImageAdapter2(List<LocalMedia> data) {
        super(R.layout.item_feedback_img, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, LocalMedia item) {


        try {
            RoundedImageView image = helper.getView(com.belvinex.im.R.id.image);


            // The trailing empty slot shows the "add image" picture
            if (helper.getAdapterPosition() == getData().size() - 1 && item == null) {

                // The URI is built from the app package name and a fixed numeric path segment, and
                // is rebuilt on every bind.
                String drawable2 = "android.resource://" + AppUtils.getAppPackageName() + "/2131689545";
                ImageLoadUtils.loadWithPlaceholderAndError(getContext(), image, drawable2, R.drawable.default_publish_img_bg, R.drawable.default_publish_img_bg);

            } else {

                ImageLoadUtils.loadWithPlaceholderAndError(getContext(), image, item.getPath(), R.drawable.default_publish_img_bg, R.drawable.default_publish_img_bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
