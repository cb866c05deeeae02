/*
 * Binds media items as square, checkable photo cells and keeps the send button's label and enabled
 * state in step with what is checked. Selection is held in two places that must agree: each item's
 * selected flag, which sets the checkbox when a cell is bound, and selectedMedia, which gives the
 * count. onCheckClick changes both and then calls updateSendButton. resetSelection clears both and
 * rebinds every cell. setItemHeight sets the cell size and rebinds so visible cells take it.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.MediaModel;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import app.image.ImageLoaderHolder;

/**
 * 聊天工具条相册：方形图片，右上角勾选，发送按钮显示已选数量
 */
public class PhotoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    // 最多可选图片数
    public static final int MAX_COUNT = 9;

    /**
     * Cell edge in pixels; zero or less makes convert leave the layout's own size untouched.
     */
    public int itemHeight;
    public FancyButton sendButton;
    // 按勾选的先后顺序保存
    public List<MediaModel> selectedMedia = new ArrayList<>();

    public PhotoAdapter(List<MediaModel> data, int itemHeight, FancyButton sendButton) {
        super(R.layout.item_chat_photo, data);
        this.itemHeight = itemHeight;
        this.sendButton = sendButton;
        // selectedMedia is already empty when this runs, so the button starts with the plain send
        // label, disabled.
        updateSendButton();
    }

    @Override
    public void convert(BaseViewHolder holder, MediaModel item) {
        try {
            // Square cells as tall as the bar. Before the first setItemHeight the layout's own
            // size is kept.
            if (itemHeight > 0) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                params.width = itemHeight;
                params.height = itemHeight;
                holder.itemView.setLayoutParams(params);
            }
            ImageView imageView = holder.getView(R.id.photo_img);
            // With no loader registered the image view is not loaded in this bind.
            if (ImageLoaderHolder.getInstance().getLoader() != null) {
                ImageLoaderHolder.getInstance().getLoader().loadWithPlaceholderAndError(getContext(), imageView, item.path,
                        R.drawable.emojitoolbar_default_img_load_bg, R.drawable.emojitoolbar_default_img_load_bg);
            }
            CheckBox checkBox = holder.getView(R.id.photo_checkbox);
            // Set before the listener is attached; setChecked does not fire click listeners, so
            // binding a recycled cell never changes the selection.
            checkBox.setChecked(item.selected);
            // Replaces the recycled holder's earlier listener with one tied to this cell's item.
            checkBox.setOnClickListener(v -> onCheckClick(checkBox, item));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCheckClick(CheckBox checkBox, MediaModel item) {
        // The box has already toggled itself; its new state is the wanted one.
        if (checkBox.isChecked() && selectedMedia.size() >= MAX_COUNT) {
            // Reverting the box leaves item.selected and the list as they were; e.g. with 9
            // already chosen, tapping a tenth shows the toast and adds nothing.
            checkBox.setChecked(false);
            ToastUtils.showLong(R.string.chat_max_sel_img);
            return;
        }
        item.selected = checkBox.isChecked();
        if (item.selected) {
            selectedMedia.add(item);
        } else {
            // List.remove matches by equals; an item not in the list leaves it unchanged.
            selectedMedia.remove(item);
        }
        updateSendButton();
    }

    public final void updateSendButton() {
        if (sendButton == null) {
            return;
        }
        if (selectedMedia.size() > 0) {
            // e.g. 3 chosen fills the format with 3 and 9.
            sendButton.setText(sendButton.getContext().getString(R.string.send_img_format, selectedMedia.size(), MAX_COUNT));
            sendButton.setEnabled(true);
        } else {
            sendButton.setText(sendButton.getContext().getString(R.string.send));
            sendButton.setEnabled(false);
        }
    }

    public List<MediaModel> getSelectedMedia() {
        // Returns the adapter's own list, so a caller that changes it changes the count
        // updateSendButton reads.
        return selectedMedia;
    }

    public void resetSelection() {
        // Clears the flag on every item in the data, not only the listed ones.
        for (MediaModel media : getData()) {
            media.selected = false;
        }
        selectedMedia.clear();
        updateSendButton();
        // Rebinds so every checkbox shows unchecked.
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        setOnItemClickListener(listener);
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        // Rebinds every cell so convert applies the new edge.
        notifyDataSetChanged();
    }
}
