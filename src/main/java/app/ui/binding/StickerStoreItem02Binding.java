/*
 * Binds the item_sticker_store_02 layout, a RelativeLayout row with an add button, artist, price,
 * sticker image and title. bind resolves the five children in a fixed order inside a labelled
 * block, writing each ID into a shared variable before its lookup. The first null lookup breaks
 * out, and the code after the block throws a NullPointerException naming that ID. Both inflate
 * overloads route through bind, so every returned binding has all fields non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding class for the {@link R.layout#item_sticker_store_02} layout file.
 */
public final class StickerStoreItem02Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Found under the add_sticker ID, the first child checked in bind.
   */
  @NonNull
  public final FancyButton addSticker;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView stickerImg;

  @NonNull
  public final TextView title;

  public StickerStoreItem02Binding(@NonNull RelativeLayout root,
      @NonNull FancyButton addSticker, @NonNull TextView artist,
      @NonNull TextView price, @NonNull ImageView stickerImg,
      @NonNull TextView title) {
    this.root = root;
    this.addSticker = addSticker;
    this.artist = artist;
    this.price = price;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static StickerStoreItem02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_store_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreItem02Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID is reported when several are missing: if both artist
      // and price are absent, only artist appears in the message, because the break happens on the
      // first null.
      id = R.id.add_sticker;
      FancyButton addSticker = ViewBindings.findChildViewById(rootView, id);
      if (addSticker == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      // As with the other lookups, id is set before the search, so a failure here reports the
      // title ID, taken from androidx.media.R.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found.
      return new StickerStoreItem02Binding((RelativeLayout) rootView, addSticker, artist, price,
          stickerImg, title);
    }
    // getResourceName gives a name in the form package:type/entry for the message; this line runs
    // only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
