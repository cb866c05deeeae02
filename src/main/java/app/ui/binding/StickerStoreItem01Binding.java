/*
 * Binds the item_sticker_store_01 layout: a LinearLayout root with a SquareToWidthImageView under
 * sticker_img and a TextView under title. bind looks the two children up in order inside a
 * labelled block. The first lookup that returns null breaks out, and the shared id variable then
 * names the missing view in the exception. The block returns the binding only when both views are
 * found, so reaching the code after it always means a failure.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.SquareToWidthImageView;

/**
 * Binding class for the {@link R.layout#item_sticker_store_01} layout file.
 */
public final class StickerStoreItem01Binding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SquareToWidthImageView stickerImg;

  @NonNull
  public final TextView title;

  public StickerStoreItem01Binding(@NonNull LinearLayout root,
      @NonNull SquareToWidthImageView stickerImg, @NonNull TextView title) {
    this.root = root;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StickerStoreItem01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_store_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreItem01Binding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the end of this block with id still set to the ID that was not
    // found; for example, if sticker_img is found but title is not, id holds the title ID when the
    // message is built.
    missingId: {
      id = R.id.sticker_img;
      SquareToWidthImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      // This ID is read from androidx.media.R, while sticker_img comes from the app's own R class.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StickerStoreItem01Binding((LinearLayout) rootView, stickerImg, title);
    }
    // Reached only through a break, so id here is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
