package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.im.R;
import com.belvinex.jiaoyou.ui.widget.SquareToWidthRelativeLayout;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Binding for item_feedback_message_img. The root must be a SquareToWidthRelativeLayout containing
 * a RoundedImageView under image.
 */
public final class ItemFeedbackMessageImgBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final SquareToWidthRelativeLayout rootView;

  @OooO0Oo.o000OO_2
  public final RoundedImageView image;

  public ItemFeedbackMessageImgBinding(
      @OooO0Oo.o000OO_2 SquareToWidthRelativeLayout rootView,
      @OooO0Oo.o000OO_2 RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @OooO0Oo.o000OO_2
  public SquareToWidthRelativeLayout OooO0O0() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static ItemFeedbackMessageImgBinding inflate(
      @OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemFeedbackMessageImgBinding inflate(
      @OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent may be null; attaching happens below only on request.
    View root = inflater.inflate(com.lilinet.tcspjy.R.layout.item_feedback_message_img, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemFeedbackMessageImgBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = (RoundedImageView) OooO0o_2.OooO00o(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is of another type.
      return new ItemFeedbackMessageImgBinding((SquareToWidthRelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
