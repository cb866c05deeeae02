/*
 * Wraps the item_chat_photo_preview layout. inflate builds the view tree and hands it to bind,
 * which looks up the image and selection-background views by id and keeps them in final fields
 * beside the FrameLayout root. Callers can also call bind directly on a root that is already
 * inflated. A missing child view ends in a NullPointerException naming its resource id, so every
 * field of a constructed binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatPhotoPreviewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final RoundedImageView image;

  @androidx.annotation.NonNull
  public final ImageView selBg;

  public ChatPhotoPreviewBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull RoundedImageView image, @androidx.annotation.NonNull ImageView selBg) {
    this.rootView = rootView;
    this.image = image;
    this.selBg = selBg;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ChatPhotoPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatPhotoPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached. The parent, when given, only supplies layout params,
    // and attaching is done just below. attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_chat_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatPhotoPreviewBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sel_bg;
      ImageView selBg = ViewBindings.findChildViewById(rootView, id);
      if (selBg == null) {
        break missingId;
      }

      return new ChatPhotoPreviewBinding((FrameLayout) rootView, image, selBg);
    }
    // id still holds the last id tried, so if img is found but sel_bg is not, the message names
    // sel_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
