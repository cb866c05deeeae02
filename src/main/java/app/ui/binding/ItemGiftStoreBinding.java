/*
 * Binds the R.layout.item_gift_store row: a root LinearLayout holding an ImageView, two TextViews
 * and a TagView. inflate builds the row and bind looks up img, price, tag and title in that order.
 * A binding is returned only when all four are found. Otherwise the first missing ID ends the
 * lookup with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftStoreBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final ImageView img;

  @androidx.annotation.NonNull
  public final TextView price;

  @androidx.annotation.NonNull
  public final TagView tag;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * The constructor performs no checks; only instances made through bind are known to have every
   * child present and a LinearLayout root.
   */
  public ItemGiftStoreBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull ImageView img, @androidx.annotation.NonNull TextView price,
      @androidx.annotation.NonNull TagView tag, @androidx.annotation.NonNull TextView title) {
    this.root = root;
    this.img = img;
    this.price = price;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemGiftStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The result is detached and carries no container layout parameters, which suits a root the
    // caller will add itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemGiftStoreBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the row is added to parent right after inflation, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.item_gift_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemGiftStoreBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each block sets id first and breaks on null, so after the block id names the one lookup that
    // failed; for example, a row missing tag breaks at the third check with id set to R.id.tag.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag;
      TagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four lookups succeeded. The root cast still throws a ClassCastException if rootView is
      // not a LinearLayout.
      return new ItemGiftStoreBinding((LinearLayout) rootView, img, price, tag, title);
    }
    // getResourceName converts the saved ID to its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
