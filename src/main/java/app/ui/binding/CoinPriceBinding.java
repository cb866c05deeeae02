/*
 * Binds the item_coin_price layout, whose LinearLayout root holds a content container and the
 * number, price and tag description text views. bind resolves each child by id in a fixed order
 * and stops at the first one missing, throwing a NullPointerException with that id's resource
 * name. inflate builds the tree and routes it through the same bind, so both entry points apply
 * the same checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoinPriceBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout contentLay;

  @androidx.annotation.NonNull
  public final TextView number;

  @androidx.annotation.NonNull
  public final TextView price;

  /**
   * Refers to the same LinearLayout as rootView. bind fills it from the root itself instead of
   * from a lookup.
   */
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView tagDesc;

  public CoinPriceBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout contentLay, @androidx.annotation.NonNull TextView number,
      @androidx.annotation.NonNull TextView price, @androidx.annotation.NonNull LinearLayout rootLayout,
      @androidx.annotation.NonNull TextView tagDesc) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.number = number;
    this.price = price;
    this.rootLayout = rootLayout;
    this.tagDesc = tagDesc;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CoinPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CoinPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A non-null parent still supplies layout
    // params, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_coin_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CoinPriceBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is reused here with no lookup, so this step cannot fail and id is left unchanged.
      // A root that is not a LinearLayout throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tag_desc;
      TextView tagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tagDesc == null) {
        break missingId;
      }

      return new CoinPriceBinding((LinearLayout) rootView, contentLay, number, price, rootLayout,
          tagDesc);
    }
    // id names the step that failed: with content_lay and number present but price absent, the
    // message names price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
