/*
 * Binds the R.layout.item_feedback_img view tree, whose root is a SquareToWidthRelativeLayout
 * holding one RoundedImageView. inflate builds the tree and passes it to bind. bind checks for the
 * image child and fails with a NullPointerException carrying its resource name when it is absent.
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

public final class ItemFeedbackImgBinding implements ViewBinding {
  /**
   * Typed as SquareToWidthRelativeLayout rather than a plain ViewGroup; bind casts rootView to
   * this type, so any other root is rejected there.
   */
  @androidx.annotation.NonNull
  public final SquareToWidthRelativeLayout root;

  @androidx.annotation.NonNull
  public final RoundedImageView image;

  public ItemFeedbackImgBinding(@androidx.annotation.NonNull SquareToWidthRelativeLayout root,
      @androidx.annotation.NonNull RoundedImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @androidx.annotation.NonNull
  public SquareToWidthRelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackImgBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so parent only supplies layout parameters.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(com.lilinet.tcspjy.R.layout.item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackImgBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Only one lookup runs, so a break here always leaves id equal to R.id.image, and the message
    // names that ID.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A rootView that is not a SquareToWidthRelativeLayout throws a ClassCastException here
      // instead of the NullPointerException path.
      return new ItemFeedbackImgBinding((SquareToWidthRelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
