package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.im.R;
import com.belvinex.jiaoyou.ui.widget.SquareToWidthRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root layout is also exposed as container, so rootView and container are one object. image is
 * the only child that is looked up.
 */
public final class EditAvatarItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final SquareToWidthRelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RoundedImageView image;

  @androidx.annotation.NonNull
  public final SquareToWidthRelativeLayout container;

  public EditAvatarItemBinding(@androidx.annotation.NonNull SquareToWidthRelativeLayout rootView,
      @androidx.annotation.NonNull RoundedImageView image,
      @androidx.annotation.NonNull SquareToWidthRelativeLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @androidx.annotation.NonNull
  public SquareToWidthRelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EditAvatarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EditAvatarItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the com.lilinet.tcspjy R class, while the image ID below comes from
    // the imported com.belvinex.im R class.
    View root = inflater.inflate(com.lilinet.tcspjy.R.layout.item_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EditAvatarItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // The lookup uses the image ID as com.belvinex.im.R defines it, so the inflated layout's
      // image view must carry that ID.
      id = R.id.image;
      RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes only after image is found, so a missing image is reported even when the
      // root has the wrong type.
      SquareToWidthRelativeLayout container = (SquareToWidthRelativeLayout) rootView;

      return new EditAvatarItemBinding((SquareToWidthRelativeLayout) rootView, image, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
