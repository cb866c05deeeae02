/*
 * Gives typed access to the dialog_pay layout: a LinearLayout root with a FancyButton, two
 * TextViews and a RecyclerView. The inflate overloads build the tree, add it to a parent on
 * request, and call bind. bind looks up the four children in a fixed order, and the first one not
 * found stops the search. The constructor runs only after all four lookups succeed, so every field
 * of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;
import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding for dialog_pay. A missing child ends bind with a NullPointerException naming its id.
 */
public final class PayDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton payButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final RecyclerView recyclerView;

  public PayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton payButton,
      @NonNull TextView priceText,
      @NonNull TextView productNameText,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.priceText = priceText;
    this.productNameText = productNameText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order only affects the error message. If both price_text and recycler_view are
    // absent, the exception names price_text, because it is checked first.
    missingId: {
      id = R.id.pay_button;
      FancyButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.product_name_text;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new PayDialogBinding((LinearLayout) rootView,
          payButton, priceText, productNameText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
