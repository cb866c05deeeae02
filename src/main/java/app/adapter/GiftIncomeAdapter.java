/*
 * Shows a gift-income list that mixes two kinds of row: received-gift records and a withdrawal
 * row. BaseMultiItemQuickAdapter asks each model for getItemType() and inflates the layout
 * registered for that type in the constructor. convert then fills the row through a switch on the
 * same type. Received-gift rows take everything from the model's users, remark, createTime and
 * money fields. The withdrawal row ignores the model and reads the balance from the logged-in user
 * held by SessionManager. Any exception while binding is printed, and the row keeps whatever was
 * set before it.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.GiftIncomeModel;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

import app.login.ImageLoadUtils;
import app.login.DateUtils;

import app.config4.SessionManager;

public class GiftIncomeAdapter extends BaseMultiItemQuickAdapter<GiftIncomeModel, BaseViewHolder> {

    public GiftIncomeAdapter(List<GiftIncomeModel> data) {
        super(data);
        // The type values 0 and 1 registered here must match the case labels in convert.
        addItemType(0, R.layout.item_receive_gift);
        addItemType(1, R.layout.item_gift_withdraw);
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, GiftIncomeModel model) {
        try {
            switch (model.getItemType()) {
                case 1:
                    CircleImageView withAvatar = holder.getView(R.id.icon);
                    TextView withTitle = holder.getView(R.id.tv1);
                    withAvatar.setImageResource(R.mipmap.balance_icon);
                    DecimalFormat decimalFormat = new DecimalFormat("##0.00");
                    // The amount stays 0.00 when no user is logged in or the user has no wallet,
                    // so the row then reads a zero amount. The pattern "##0.00" always prints two
                    // decimals, so 3.5 becomes "3.50".
                    double money1 = 0.00;
                    if(SessionManager.getInstance().getLoginUser() != null && SessionManager.getInstance().getLoginUser().wallet != null){
                        money1 = SessionManager.getInstance().getLoginUser().wallet.giftIncome;
                    }
                    withTitle.setText(getContext().getResources().getString(R.string.cash_withdrawal_amount, decimalFormat.format(money1)));
                    break;
                case 0:
                    CircleImageView avatar = holder.getView(R.id.avatar);
                    TextView nickname = holder.getView(R.id.nickname);
                    TextView income = holder.getView(R.id.income);
                    TagView gender = holder.getView(R.id.gender_age_tagview);
                    TagView vip = holder.getView(R.id.vip_tagview);
                    TextView giftName = holder.getView(R.id.gift_name);
                    TextView time = holder.getView(R.id.time);
                    ImageLoadUtils.loadWebpWithPlaceholderAndError(getContext(), avatar, model.users.avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                    nickname.setText(model.users.nickname);
                    if(model.users.isMember){
                        vip.setVisibility(View.VISIBLE);
                    }else{
                        vip.setVisibility(View.GONE);
                    }
                    giftName.setText(model.remark);
                    // createTime is read as epoch milliseconds and printed as month-day plus
                    // 24-hour time, with no year.
                    time.setText(TimeUtils.millis2String(model.createTime, "MM-dd HH:mm"));
                    DecimalFormat decimalFormat2 = new DecimalFormat("##0.00");
                    income.setText(getContext().getString(R.string.gift_income_format, decimalFormat2.format(model.money)));
                    // birthday is passed to Date as epoch milliseconds, and the tag shows the age
                    // that DateUtils.getAge derives from it.
                    gender.setText(String.valueOf(DateUtils.getAge(new Date(model.users.birthday))));
                    // A sex value of 1 gives the male icon and color and 0 gives the female ones;
                    // any other value changes neither.
                    if (model.users.sex == 1) {
                        gender.setIconResource(R.mipmap.ic_male);
                        gender.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_male));
                    } else if (model.users.sex == 0) {
                        gender.setIconResource(R.mipmap.ic_female);
                        gender.setBackgroundColor(getContext().getResources().getColor(R.color.tag_view_color_female));
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
