/*
 * Binds the item_sticker_store_detail layout, exposing its LinearLayout root, that same root again
 * as container, and an ImageView with ID sticker_img. inflate inflates the layout, optionally
 * attaches it, and calls bind. bind casts the root, looks up sticker_img, and throws a
 * NullPointerException naming the ID if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

/**
 * Binding class for the {@link R.layout#item_sticker_store_detail} layout file.
 */
public final class StickerStoreDetailBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the root view itself, not a child; bind passes the same cast object for both root and
   * container.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView stickerImg;

  public StickerStoreDetailBinding2(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull ImageView stickerImg) {
    this.root = root;
    this.container = container;
    this.stickerImg = stickerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StickerStoreDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreDetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreDetailBinding2 bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when sticker_img exists.
    LinearLayout container = (LinearLayout) rootView;

    int id = R.id.sticker_img;
    // findChildViewById searches below rootView and returns null when no view has this ID; its
    // generic result is typed here as ImageView.
    ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
    if (stickerImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new StickerStoreDetailBinding2((LinearLayout) rootView, container, stickerImg);
  }
}
