/*
 * Inflates or binds the sticker dialog layout and keeps the add button, the close icon and the
 * sticker image. Its root LinearLayout is exposed both as rootView and as stickerLayout. The
 * inflate overloads lead into bind, which resolves the three children in a fixed order and throws
 * on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogStickerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final FancyButton addSticker;

  @androidx.annotation.NonNull
  public final ImageView close;

  @androidx.annotation.NonNull
  public final LinearLayout stickerLayout;

  @androidx.annotation.NonNull
  public final ImageView stickerImg;

  public DialogStickerBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FancyButton addSticker, @androidx.annotation.NonNull ImageView close,
      @androidx.annotation.NonNull LinearLayout stickerLayout, @androidx.annotation.NonNull ImageView stickerImg) {
    this.rootView = rootView;
    this.addSticker = addSticker;
    this.close = close;
    this.stickerLayout = stickerLayout;
    this.stickerImg = stickerImg;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogStickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogStickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step and only
    // when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_view_07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogStickerBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.add_sticker;
      // findChildViewById searches the root's children and their descendants but never the root
      // itself, so a view is found only if it sits below the root.
      FancyButton addSticker = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (addSticker == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the child search skips it. A root that is
      // not a LinearLayout throws ClassCastException here, after the first two lookups succeed.
      LinearLayout stickerLayout = (LinearLayout) rootView;

      id = R.id.sticker_img;
      ImageView stickerImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      return new DialogStickerBinding((LinearLayout) rootView, addSticker, close, stickerLayout,
          stickerImg);
    }
    // Example: with add_sticker and close present but sticker_img absent, id still holds
    // R.id.sticker_img, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
