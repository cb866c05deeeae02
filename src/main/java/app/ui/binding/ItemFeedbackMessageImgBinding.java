/*
 * Binds an image item whose root is a SquareToWidthRelativeLayout holding one RoundedImageView,
 * giving callers both as typed fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.im.R;
import com.belvinex.jiaoyou.ui.widget.SquareToWidthRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackMessageImgBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final SquareToWidthRelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RoundedImageView image;

  public ItemFeedbackMessageImgBinding(
      @androidx.annotation.NonNull SquareToWidthRelativeLayout rootView,
      @androidx.annotation.NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @androidx.annotation.NonNull
  public SquareToWidthRelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackMessageImgBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackMessageImgBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from a fully qualified R class, while the image id at the lookup
    // below comes from the R class imported at the top.
    View root = inflater.inflate(com.lilinet.tcspjy.R.layout.item_feedback_message_img, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackMessageImgBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // With a single lookup, the error path can only ever report the image id.
    missingId: {
      id = R.id.image;
      RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast after the lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      return new ItemFeedbackMessageImgBinding((SquareToWidthRelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
