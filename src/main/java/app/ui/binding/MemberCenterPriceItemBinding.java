/*
 * Binds the views of the item_member_center_price layout. inflate creates the layout and passes
 * its root to bind, and bind checks that each required child exists before it builds the holder.
 * The root LinearLayout is exposed twice, as rootView and as rootLayout, and both fields refer to
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberCenterPriceItemBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout contentLay;
    @androidx.annotation.NonNull
    public final TextView price;
    @androidx.annotation.NonNull
    public final TextView priceDesc;
    @androidx.annotation.NonNull
    public final TextView productDesc;
    /**
     * Set from the same cast root as rootView, so changes made through either field affect the
     * same view.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final LinearLayout rootView;
    @androidx.annotation.NonNull
    public final TextView tagDesc;

    public MemberCenterPriceItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout contentLay, @androidx.annotation.NonNull TextView price, @androidx.annotation.NonNull TextView priceDesc, @androidx.annotation.NonNull TextView productDesc, @androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull TextView tagDesc) {
        this.rootView = rootView;
        this.contentLay = contentLay;
        this.price = price;
        this.priceDesc = priceDesc;
        this.productDesc = productDesc;
        this.rootLayout = rootLayout;
        this.tagDesc = tagDesc;
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static MemberCenterPriceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static MemberCenterPriceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below and only when
        // attachToParent is true, and in that case parent must be non-null.
        View root = inflater.inflate(R.layout.item_member_center_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static MemberCenterPriceItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // i tracks the id being looked up. When a lookup returns null, the message names the first
        // missing view in the order content_lay, price, price_desc, product_desc, tag_desc.
        int i = R.id.content_lay;
        LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.content_lay);
        if (contentLay != null) {
            i = R.id.price;
            TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
            if (price != null) {
                i = R.id.price_desc;
                TextView priceDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_desc);
                if (priceDesc != null) {
                    i = R.id.product_desc;
                    TextView productDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.product_desc);
                    if (productDesc != null) {
                        // The root is cast before tag_desc is looked up, so a root that is not a
                        // LinearLayout throws ClassCastException even if tag_desc is also missing.
                        // The cast value fills both root arguments of the constructor.
                        LinearLayout rootLayout = (LinearLayout) rootView;
                        i = R.id.tag_desc;
                        TextView tagDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tag_desc);
                        if (tagDesc != null) {
                            return new MemberCenterPriceItemBinding(rootLayout, contentLay, price, priceDesc, productDesc, rootLayout, tagDesc);
                        }
                    }
                }
            }
        }
        // Reports the first missing id by resource name; getResourceName resolves the numeric id
        // to its package:type/name form.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
