/*
 * Binds each MoreModel to an item_chat_more row through BaseQuickAdapter: convert puts the model's
 * icon resource and title text into the row's two views. The data list may be null and is handed
 * to the base adapter unchanged.
 */
package ui.sticker;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belvinex.library.chattoolbar.R;
import com.belvinex.library.chattoolbar.model.MoreModel;

import java.util.List;

/**
 * "更多"面板中的一项：图标在上，标题在下
 */
public class MoreAdapter extends BaseQuickAdapter<MoreModel, BaseViewHolder> {

    public MoreAdapter(@Nullable List<MoreModel> data) {
        super(R.layout.item_chat_more, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MoreModel item) {
        helper.setImageResource(R.id.more_icon, item.icon);
        helper.setText(R.id.more_title, item.title);
    }
}
