/*
 * Renders user tags in a flow layout, inflating one TextView per tag and showing its name.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.UsersTagModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class UserTagAdapter extends TagAdapter {

    public Context context;

    public UserTagAdapter(List<UsersTagModel> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // A new view is inflated on every call; attachToRoot is false, so the returned view is not
        // yet added to parent.
        TextView tv = (TextView) LayoutInflater.from(context)
                .inflate(R.layout.item_users_tags,
                        parent, false);
        // The raw TagAdapter passes items as Object, so each item must be a UsersTagModel or this
        // cast throws ClassCastException.
        UsersTagModel tag = (UsersTagModel) o;
        tv.setText(tag.name);
        return tv;
    }
}
