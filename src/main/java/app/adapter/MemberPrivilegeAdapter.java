/*
 * Binds membership privilege entries to rows of the item_member_privilege layout. Each row shows
 * an icon loaded from the model's iconUrl through ImageLoadUtils.loadWebp, a title and a
 * description.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.MemberPrivilegeModel;

import java.util.List;

import app.login.ImageLoadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class MemberPrivilegeAdapter extends BaseQuickAdapter<MemberPrivilegeModel, BaseViewHolder> {

    public MemberPrivilegeAdapter(@androidx.annotation.Nullable List<MemberPrivilegeModel> data) {
        super(R.layout.item_member_privilege, data);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, MemberPrivilegeModel model) {
        try {
            ImageView imageView = holder.getView(R.id.icon);
            TextView title = holder.getView(R.id.title);
            TextView desc = holder.getView(R.id.desc);
            // Unlike the avatar and sticker rows in the other adapters, no placeholder or error
            // image is given for this icon.
            ImageLoadUtils.loadWebp(getContext(), imageView, model.iconUrl);
            title.setText(model.title);
            desc.setText(model.descr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
