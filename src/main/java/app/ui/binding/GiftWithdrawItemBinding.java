package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Holds the views of item_gift_withdraw. Every field is final and set once in the constructor.
 */
public final class GiftWithdrawItemBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final RelativeLayout root;

  @OooO0Oo.o000OO_2
  public final LinearLayout contentLay;

  @OooO0Oo.o000OO_2
  public final CircleImageView icon;

  @OooO0Oo.o000OO_2
  public final TextView tv1;

  public GiftWithdrawItemBinding(@OooO0Oo.o000OO_2 RelativeLayout root, @OooO0Oo.o000OO_2 LinearLayout contentLay,
      @OooO0Oo.o000OO_2 CircleImageView icon, @OooO0Oo.o000OO_2 TextView tv1) {
    this.root = root;
    this.contentLay = contentLay;
    this.icon = icon;
    this.tv1 = tv1;
  }

  @Override
  @OooO0Oo.o000OO_2
  public RelativeLayout OooO0O0() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static GiftWithdrawItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static GiftWithdrawItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved. Attaching is done below, so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_gift_withdraw, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static GiftWithdrawItemBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break reports the first view that came
    // back null.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = OooO0o_2.OooO00o(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      CircleImageView icon = OooO0o_2.OooO00o(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = OooO0o_2.OooO00o(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, otherwise this cast throws.
      return new GiftWithdrawItemBinding((RelativeLayout) rootView, contentLay, icon, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
