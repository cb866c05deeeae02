package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Holds item_home_gift. giftContainer is not looked up by ID; it is the root view itself.
 */
public final class HomeGiftItemBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final ImageView giftImg;

  @OooO0Oo.o000OO_2
  public final LinearLayout giftContainer;

  public HomeGiftItemBinding(@OooO0Oo.o000OO_2 LinearLayout root, @OooO0Oo.o000OO_2 ImageView giftImg,
      @OooO0Oo.o000OO_2 LinearLayout giftContainer) {
    this.root = root;
    this.giftImg = giftImg;
    this.giftContainer = giftContainer;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout OooO0O0() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static HomeGiftItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static HomeGiftItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached below only on request, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static HomeGiftItemBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    int id;
    missingId: {
      // Only gift_img is required, so a layout lacking it reports gift_img in the exception.
      id = R.id.gift_img;
      ImageView giftImg = OooO0o_2.OooO00o(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      LinearLayout linearLayout = (LinearLayout) rootView;

      // linearLayout is passed twice, so root and giftContainer always refer to one view and
      // changes to either show on both.
      return new HomeGiftItemBinding(linearLayout, giftImg, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
