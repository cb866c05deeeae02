/*
 * Binds a gift item whose LinearLayout root doubles as the gift container, so only the gift image
 * is looked up. bind either returns the binding or throws when gift_img is absent, and inflate
 * creates the item and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeGiftItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final ImageView giftImg;

  @androidx.annotation.NonNull
  public final LinearLayout giftContainer;

  public HomeGiftItemBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull ImageView giftImg,
      @androidx.annotation.NonNull LinearLayout giftContainer) {
    this.root = root;
    this.giftImg = giftImg;
    this.giftContainer = giftContainer;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static HomeGiftItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static HomeGiftItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching picks up layout params from parent; a null parent
    // together with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_home_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static HomeGiftItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      // root and giftContainer are filled from this one object, so they are the same view.
      // Changing the container changes the root, and gift_img is the only ID that can appear in
      // the exception.
      LinearLayout linearLayout = (LinearLayout) rootView;

      return new HomeGiftItemBinding(linearLayout, giftImg, linearLayout);
    }
    // Reached only when gift_img was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
