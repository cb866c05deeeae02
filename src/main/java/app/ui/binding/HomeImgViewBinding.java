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
 * Holds item_home_img_view, whose only required child is img.
 */
public final class HomeImgViewBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final ImageView img;

  public HomeImgViewBinding(@OooO0Oo.o000OO_2 LinearLayout root, @OooO0Oo.o000OO_2 ImageView img) {
    this.root = root;
    this.img = img;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout OooO0O0() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static HomeImgViewBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static HomeImgViewBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the item root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static HomeImgViewBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    int id;
    missingId: {
      // A null here is the only case that produces the missing-view message. A root that is not a
      // LinearLayout fails at the cast instead.
      id = R.id.img;
      ImageView img = OooO0o_2.OooO00o(rootView, id);
      if (img == null) {
        break missingId;
      }

      LinearLayout linearLayout = (LinearLayout) rootView;

      return new HomeImgViewBinding(linearLayout, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
