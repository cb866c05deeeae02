/*
 * Shows one tag category per row, as a name above a TagFlowLayout of its tags. Each bind caps the
 * selection count from ConfigManager, attaches a new UserTagAdapter over the category's tag list,
 * and preselects the tags flagged isSel. A click listener then copies the layout's selection back
 * into those flags. The model list therefore always holds the current choices.
 */
package app.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.UsersTagCategoryModel;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.config4.ConfigManager;

public class TagCategoryAdapter extends BaseQuickAdapter<UsersTagCategoryModel, BaseViewHolder> {
    public TagCategoryAdapter(@Nullable List<UsersTagCategoryModel> data) {
        super(R.layout.item_edit_users_tags_sel, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UsersTagCategoryModel item) {

        try {
            TextView name = helper.getView(R.id.name);
            TagFlowLayout flowLayout = helper.getView(R.id.flowlayout);
            // The cap is read from the current config on every bind, so a config change applies to
            // rows bound afterwards.
            flowLayout.setMaxSelectCount(ConfigManager.getInstance().getConfig().getMaxTagSel());

            name.setText(item.name);
            // A fresh adapter wraps the same item.usersTags list object each bind, so the flags
            // written by the listener below land in the data list.
            TagAdapter usersTagModelTagAdapter = new UserTagAdapter(item.usersTags, getContext());
            flowLayout.setAdapter(usersTagModelTagAdapter);

            // Collects the positions of flagged tags. For example, tags [a selected, b, c
            // selected] give {0, 2}. An empty tag list yields an empty selection, and a null one
            // throws at size().
            List<Integer> list_ids = new ArrayList<>();

            for (int i = 0; i < item.usersTags.size(); i++) {
                if (item.usersTags.get(i).isSel) {
                    list_ids.add(i);
                }
            }
            usersTagModelTagAdapter.setSelectedList(new HashSet<>(list_ids));

            flowLayout.setOnTagClickListener((view, position, parent) -> {
                // Each click copies the layout's selection onto isSel on the model itself, so the
                // choice survives recycling and can be read back from the data list.
                for (int i = 0; i < item.usersTags.size(); i++) {
                    item.usersTags.get(i).isSel = flowLayout.getSelectedList().contains(i);
                }
                return false;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
