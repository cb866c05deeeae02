/*
 * Shows each feedback picture in one item_feedback_message_img cell by loading the model's path
 * through ImageLoadUtils. The same drawable serves as placeholder and error image, so a missing or
 * failed path still shows a default tile; lookup or load exceptions are printed and swallowed.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.model.FeedbackPictureModel;

import java.util.List;

import app.login.ImageLoadUtils;

/**
 * 意见反馈图片适配器
 */
public class FeedbackImageAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<FeedbackPictureModel, BaseViewHolder> {


    public FeedbackImageAdapter(@androidx.annotation.Nullable List<FeedbackPictureModel> data) {
        super(R.layout.item_feedback_message_img, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, FeedbackPictureModel item) {
        try {
            // The id comes from com.belvinex.im.R, so item_feedback_message_img must contain a view
            // with that id.
            RoundedImageView img = holder.getView(com.belvinex.im.R.id.image);

            // Passing the same resource twice makes loading and failure look the same to the user.
            ImageLoadUtils.loadWebpWithPlaceholderAndError(
                    getContext(),
                    img,
                    item.path,
                    R.drawable.default_publish_img_bg,
                    R.drawable.default_publish_img_bg);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
