/*
 * Binds chat media thumbnails and marks one of them as selected. Callers set the selection through
 * setSelectedMedia, which redraws every row so convert can show the overlay on the matching item
 * only.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.library.chattoolbar.model.MediaModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.ImageLoadUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatPhotoPreviewAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    /**
     * Compared by id in convert, so a different MediaModel instance with the same id still counts
     * as selected; null means no row is highlighted.
     */
    public MediaModel selectedMedia;

    public ChatPhotoPreviewAdapter(@Nullable List<MediaModel> data) {
        super(R.layout.item_chat_photo_preview, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MediaModel mediaModel) {
        try {
            ImageView img = holder.getView(R.id.img);
            ImageView selImg = holder.getView(R.id.sel_bg);
            // The same drawable serves as both the placeholder and the error image.
            ImageLoadUtils.loadWithPlaceholderAndError(getContext(), img, mediaModel.path, R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            if (selectedMedia != null && selectedMedia.id == mediaModel.id) {
                selImg.setVisibility(View.VISIBLE);
            } else {
                selImg.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectedMedia(MediaModel mediaModel) {
        selectedMedia = mediaModel;
        notifyDataSetChanged();
    }
}
