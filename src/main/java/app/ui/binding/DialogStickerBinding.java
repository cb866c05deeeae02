package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binds dialog_view_07. The root layout is also exposed as stickerLayout, so those two fields
 * always refer to the same view.
 */
public final class DialogStickerBinding implements ViewBinding {
  @Annotations.NonNull
  public final LinearLayout rootView;

  @Annotations.NonNull
  public final FancyButton addSticker;

  @Annotations.NonNull
  public final ImageView close;

  @Annotations.NonNull
  public final LinearLayout stickerLayout;

  @Annotations.NonNull
  public final ImageView stickerImg;

  public DialogStickerBinding(@Annotations.NonNull LinearLayout rootView,
      @Annotations.NonNull FancyButton addSticker, @Annotations.NonNull ImageView close,
      @Annotations.NonNull LinearLayout stickerLayout, @Annotations.NonNull ImageView stickerImg) {
    this.rootView = rootView;
    this.addSticker = addSticker;
    this.close = close;
    this.stickerLayout = stickerLayout;
    this.stickerImg = stickerImg;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static DialogStickerBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static DialogStickerBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_07, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static DialogStickerBinding bind(@Annotations.NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_sticker;
      FancyButton addSticker = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addSticker == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast between lookups. A missing add_sticker or close is reported first, but a
      // root that is not a LinearLayout throws ClassCastException before sticker_img is checked.
      LinearLayout stickerLayout = (LinearLayout) rootView;

      id = R.id.sticker_img;
      ImageView stickerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      return new DialogStickerBinding((LinearLayout) rootView, addSticker, close, stickerLayout,
          stickerImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
