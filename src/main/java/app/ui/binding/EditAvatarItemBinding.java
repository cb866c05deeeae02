package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.im.R;
import com.belvinex.jiaoyou.ui.widget.SquareToWidthRelativeLayout;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * The root layout is also exposed as container, so rootView and container are one object. image is
 * the only child that is looked up.
 */
public final class EditAvatarItemBinding implements ViewBinding {
  @Annotations.NonNull
  public final SquareToWidthRelativeLayout rootView;

  @Annotations.NonNull
  public final RoundedImageView image;

  @Annotations.NonNull
  public final SquareToWidthRelativeLayout container;

  public EditAvatarItemBinding(@Annotations.NonNull SquareToWidthRelativeLayout rootView,
      @Annotations.NonNull RoundedImageView image,
      @Annotations.NonNull SquareToWidthRelativeLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.container = container;
  }

  @Override
  @Annotations.NonNull
  public SquareToWidthRelativeLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static EditAvatarItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static EditAvatarItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the com.lilinet.tcspjy R class, while the image ID below comes from
    // the imported com.belvinex.im R class.
    View root = inflater.inflate(com.lilinet.tcspjy.R.layout.item_edit_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static EditAvatarItemBinding bind(@Annotations.NonNull View rootView) {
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
