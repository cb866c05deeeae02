package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.MemberPrivilegeModel;

import java.util.List;

import app.login.ImageLoadUtils;
import o00OO0oO.o00oO0o_2;

/**
 * Shows one member privilege per row: icon, title and description.
 */
public class MemberPrivilegeAdapter extends o00oO0o_2<MemberPrivilegeModel, BaseViewHolder> {

    public MemberPrivilegeAdapter(@OooO0Oo.o0000OO0_2 List<MemberPrivilegeModel> data) {
        super(R.layout.item_member_privilege, data);
    }

    @Override
    public void OooOoo(@OooO0Oo.o000OO_2 BaseViewHolder holder, MemberPrivilegeModel model) {
        // A failure leaves this row partly bound and is only printed.
        try {
            ImageView imageView = holder.getView(R.id.icon);
            TextView title = holder.getView(R.id.title);
            TextView desc = holder.getView(R.id.desc);
            ImageLoadUtils.loadWebp(Oooo0o0(), imageView, model.iconUrl);
            title.setText(model.title);
            desc.setText(model.descr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
