/*
 * Binds avatar pictures into a draggable grid of item_edit_avatar cells, loading either the item's
 * path or a default URI into one rounded image. Drag support comes from the DraggableModule
 * interface, which lets the base adapter request the module returned by addDraggableModule.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.model.PictureModel;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.login.ImageLoadUtils;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;

/**
 * Avatar grid for profile editing. A null entry draws the default picture, and addDraggableModule wraps
 * any given adapter in an BaseDraggableModule.
 */
public class AvatarEditAdapter extends BaseQuickAdapter<PictureModel, BaseViewHolder> implements DraggableModule {

    /**
     * Built once per adapter from the app package name and a fixed numeric path segment, and used
     * only when an entry is null.
     */
    public final String defaultAvatarUri = "android.resource://" + AppUtils.getAppPackageName() + "/2131689545";

    public AvatarEditAdapter(@Nullable List<PictureModel> data) {
        super(R.layout.item_edit_avatar, data);
    }

    @NonNull
    @Override
    public BaseDraggableModule addDraggableModule(@NonNull BaseQuickAdapter<?, ?> adapter) {
        // Each call creates a new module bound to the adapter passed in, which need not be this
        // one.
        return new BaseDraggableModule(adapter);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PictureModel item) {
        try {
            // The view id comes from com.belvinex.im.R rather than this app's R, so the cell
            // layout must use that id.
            RoundedImageView image = helper.getView(com.belvinex.im.R.id.image);
            if (item == null) {
                // Placeholder and error use the same background, so a failed load looks the same
                // as one still in progress.
                ImageLoadUtils.loadWithPlaceholderAndError(getContext(), image, defaultAvatarUri, R.drawable.default_edit_avatar_bg, R.drawable.default_edit_avatar_bg);
            } else {
                ImageLoadUtils.loadWithPlaceholderAndError(getContext(), image, item.path, R.drawable.default_edit_avatar_bg, R.drawable.default_edit_avatar_bg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
