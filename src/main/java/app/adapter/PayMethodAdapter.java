/*
 * Lists payment methods as single-choice rows, each with a logo, a name, an optional outlined
 * description and an optional filled tag. selectedPosition is shared by every bind, with -1
 * meaning none. The first bound item marked defaultSelect claims it, setSelectedPosition moves it
 * and rebinds all rows, and convert draws a checked or unchecked icon by comparing it to the row's
 * position. Label colors arrive on the model as strings and are parsed at bind time, after each
 * label is reset to the style it had when first bound.
 */
package app.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.model.PayMethodModel;

import java.util.List;

import app.login.ImageLoadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class PayMethodAdapter extends BaseQuickAdapter<PayMethodModel, BaseViewHolder> {

    public int selectedPosition = -1;

        public PayMethodAdapter(@androidx.annotation.Nullable List<PayMethodModel> data) {
        super(R.layout.item_pay, data);
    }

    /**
     * The try block means a failure while notifying is printed rather than thrown to the caller.
     */
    public final void setSelectedPosition(int selectedPosition) {
        try {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void convert(@androidx.annotation.NonNull BaseViewHolder holder, PayMethodModel model) {
        try {
            ImageView logo = holder.getView(R.id.logo);
            ImageView check_view = holder.getView(R.id.check_view);
            TextView title = holder.getView(R.id.title);
            TextView desc = holder.getView(R.id.desc);
            TextView tag_desc = holder.getView(R.id.tag_desc);

            ImageLoadUtils.loadWebp(getContext(), logo, model.logoUrl);
            title.setText(model.payName);

            if(!TextUtils.isEmpty(model.desc)){
                desc.setVisibility(View.VISIBLE);
                desc.setText(model.desc);
                // The reset must come before the styling call, because resetting afterwards would
                // wipe the outline that was just drawn.
                restoreDefaultStyle(desc);
                applyOutlineStyle(desc, model.descColor);
            }else{
                desc.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(model.tagDesc)){
                tag_desc.setVisibility(View.VISIBLE);
                tag_desc.setText(model.tagDesc);
                restoreDefaultStyle(tag_desc);
                applyFilledStyle(tag_desc, model.descTagColor);
            }else{
                tag_desc.setVisibility(View.GONE);
            }

            // The selected row uses check_icon_01 with one tint and every other row uses
            // check_icon_02 with another. A defaultSelect row claims the selection only while
            // selectedPosition is still -1.
            if(model.defaultSelect && selectedPosition == -1) {
                selectedPosition = holder.getAdapterPosition();
                check_view.setImageResource(R.mipmap.check_icon_01);
                check_view.setColorFilter(Color.parseColor("#4385F4"));
            }else{
                if(selectedPosition == -1 || selectedPosition != holder.getAdapterPosition()){
                    check_view.setImageResource(R.mipmap.check_icon_02);
                    check_view.setColorFilter(Color.parseColor("#D9D8D9"));
                }else {
                    selectedPosition = holder.getAdapterPosition();
                    check_view.setImageResource(R.mipmap.check_icon_01);
                    check_view.setColorFilter(Color.parseColor("#4385F4"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    // Puts back the text color and background the view had when first bound, so a recycled row
    // whose color fails to parse does not keep the previous row's style.
    public final void restoreDefaultStyle(TextView textView) {
        // The snapshot is taken only on the first call for a view, before any style is applied. It
        // is keyed by the view's own id, which as a resource id is a valid tag key, so desc and
        // tag_desc each keep their own snapshot.
        if (textView.getTag(textView.getId()) == null) {
            textView.setTag(textView.getId(), new Object[]{textView.getTextColors(), textView.getBackground()});
        }
        Object[] defaults = (Object[]) textView.getTag(textView.getId());
        textView.setTextColor((ColorStateList) defaults[0]);
        textView.setBackground((Drawable) defaults[1]);
    }

    //带描边的TextView
    public final void applyOutlineStyle(TextView textView, String color){
        try {
            // Parsing before building the drawable means a null or malformed color throws before
            // the background or text color changes.
            int color_int = Color.parseColor(color);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.TRANSPARENT); // 背景透明
            drawable.setCornerRadius(8); // 圆角
            drawable.setStroke(2, color_int); // 2px 描边
            textView.setBackground(drawable);
            textView.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //带填充色、白色文字和左下角0圆角的TextView
    public final void applyFilledStyle(TextView textView, String color) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            // parseColor runs before setBackground, so a bad color leaves the restored default
            // background and text color in place.
            drawable.setColor(Color.parseColor(color));  // 填充色
            // 设置圆角半径，参数是8个数字，分别对应四个角的左上、右上、右下、左下方向的圆角大小
            float[] radii = new float[]{20, 20, 20, 20, 20, 20, 0, 0}; // 圆角半径
            drawable.setCornerRadii(radii);
            textView.setBackground(drawable);
            textView.setTextColor(Color.WHITE);  // 白色文字
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
