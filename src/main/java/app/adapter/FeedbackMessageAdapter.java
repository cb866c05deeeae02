/*
 * Binds feedback conversation rows into a multi-type list. Each FeedbackMessageModel's item type
 * picks one of the layouts registered in the constructor. convert sends types 0 and 1 to text
 * binding and types 2 and 3 to image binding. Both paths fill the time and avatar through
 * bindAvatar, which uses SessionManager's login user to decide whether the message is the user's
 * own. Image rows are resized to screen-relative bounds before the picture loads, and exceptions
 * at each level are printed and swallowed, which can leave a row partly bound.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.FeedbackMessageModel;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import app.login.ImageLoadUtils;
import app.login.TimeFormatUtils;

import app.config4.SessionManager;

public class FeedbackMessageAdapter extends BaseMultiItemQuickAdapter<FeedbackMessageModel, BaseViewHolder> {


    /**
     * The image view is registered for child clicks, and both the image and the text for child
     * long clicks, so the adapter's item-child listeners receive those taps.
     */
    public FeedbackMessageAdapter(List<FeedbackMessageModel> data) {
        super(data);
        addItemType(0, R.layout.item_feedback_imessage_01_01);
        addItemType(1, R.layout.item_feedback_imessage_01_02);
        addItemType(2, R.layout.item_feedback_imessage_02_01);
        addItemType(3, R.layout.item_feedback_imessage_02_02);
        addItemType(101, R.layout.item_no_type_lay);
        addChildClickViewIds(R.id.message_img);
        addChildLongClickViewIds(R.id.message_img, R.id.message_text);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder baseViewHolder, FeedbackMessageModel feedbackMessageModel) {
        try {
        // Types outside 0 to 3, including the registered 101, match no case and keep their layout
        // exactly as inflated.
        switch (feedbackMessageModel.getItemType()) {
            case 0:
            case 1:
                bindText(baseViewHolder, feedbackMessageModel);
                break;
            case 2:
            case 3:
                bindImage(baseViewHolder, feedbackMessageModel);
                break;
        }
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    /**
     * The time view is always made visible here, and createTime is read as epoch milliseconds and
     * formatted relative to now. Own rows load the session avatar URL with default_avatar as
     * placeholder and error image. Every other row gets the fixed kefu_avatar resource, so the
     * sender's own picture is never looked up.
     */
    public final void bindAvatar(BaseViewHolder baseViewHolder, FeedbackMessageModel feedbackMessageModel) {
        try {
            CircleImageView circleImageView = baseViewHolder.getView(R.id.avatar);
            TextView timeView = baseViewHolder.getView(R.id.message_time);
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(TimeFormatUtils.formatRelativeTime(new Date(feedbackMessageModel.createTime), true));
            // The null check comes first, so uid is only read when a user is logged in; with no
            // user isMe is false and the fixed avatar is used.
            boolean isMe = SessionManager.getInstance().getLoginUser() != null && feedbackMessageModel.usersId == SessionManager.getInstance().getLoginUser().uid;
            if (isMe) {
                String avatarUrl = null;
                if (SessionManager.getInstance().getLoginUser() != null) {
                    avatarUrl = SessionManager.getInstance().getLoginUser().avatarUrl;
                }
                ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), circleImageView, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            } else {
                ImageLoadUtils.loadResource(getContext(), circleImageView, R.mipmap.kefu_avatar);
            }
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    public final void bindText(BaseViewHolder baseViewHolder, FeedbackMessageModel feedbackMessageModel) {
        try {
            // Avatar and time are bound before the text, so a failure while setting the text still
            // leaves them filled.
            bindAvatar(baseViewHolder, feedbackMessageModel);
            EmojiTextView messageTextView = baseViewHolder.getView(R.id.message_text);
            messageTextView.setText(feedbackMessageModel.content);
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    /**
     * Same bounds and fitting as MessageAdapter.bindImage: with 1000 and 2000 from ScreenUtils, the
     * room is 650x900 and the minimum 350x160.
     */
    public final void bindImage(BaseViewHolder baseViewHolder, FeedbackMessageModel feedbackMessageModel) {
        try {
            ImageView imageView = baseViewHolder.getView(R.id.message_img);
            // On a 1000x2000 screen, a 1300x600 image takes the height-led branch: its height 600
            // fits under 900, the derived width 1300 exceeds 650, so both sides are scaled by
            // 650/1300 to 650x300, which already clears the 350x160 minimum.
            int roomW = (int) (ScreenUtils.getScreenWidth() * 0.65);
            int roomH = (int) (ScreenUtils.getScreenHeight() * 0.45);
            int minW = (int) (ScreenUtils.getScreenWidth() * 0.35);
            int minH = (int) (ScreenUtils.getScreenHeight() * 0.08);
            int newWidth;
            int newHeight;
            //以最大宽度为准
            if (roomW / (double) feedbackMessageModel.imgW > roomH / (double) feedbackMessageModel.imgH) {
                if (feedbackMessageModel.imgW > roomW) {
                    newWidth = roomW;
                } else {
                    newWidth = feedbackMessageModel.imgW;
                }
                newHeight = (int) ((double) newWidth / (double) feedbackMessageModel.imgW * feedbackMessageModel.imgH);
                if (newHeight > roomH) {
                    newWidth = (int) ((double) roomH / (double) newHeight * newWidth);
                    newHeight = roomH;
                }
            }
            //以最大高度为准
            else {
                if (feedbackMessageModel.imgH > roomH) {
                    newHeight = roomH;
                } else {
                    newHeight = feedbackMessageModel.imgH;
                }
                newWidth = (int) ((double) newHeight / (double) feedbackMessageModel.imgH * feedbackMessageModel.imgW);
                if (newWidth > roomW) {
                    newHeight = (int) ((double) roomW / (double) newWidth * newHeight);
                    newWidth = roomW;
                }
            }

            //小于最小宽高时，按最小宽高缩放
            if (minW > newWidth || minH > newHeight) {
                if (newWidth > newHeight) {
                    newWidth = (int) ((double) minH / (double) newHeight * newWidth);
                    newHeight = minH;
                    if (newWidth > roomW) {
                        newWidth = roomW;
                    }
                } else {
                    newHeight = (int) ((double) minW / (double) newWidth * newHeight);
                    newWidth = minW;
                    if (newHeight > roomH) {
                        newHeight = roomH;
                    }
                }
            }
            // The view's existing LayoutParams are edited and set back, so the placeholder and the
            // loaded picture both appear in the computed box.
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = newWidth;
            layoutParams.height = newHeight;
            imageView.setLayoutParams(layoutParams);
            ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), imageView, feedbackMessageModel.fileUrl, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            // The avatar and time are bound last here, after the image load has started.
            bindAvatar(baseViewHolder, feedbackMessageModel);
        }catch (Exception err){
            err.printStackTrace();
        }
    }

}
