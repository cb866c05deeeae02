package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Wraps one page of the gift store, whose only required child is its RecyclerView.
 */
public final class ItemGiftStorePageAdapterBinding implements ViewBinding {
  @Annotations.NonNull
  public final LinearLayout root;

  @Annotations.NonNull
  public final RecyclerView recyclerView;

  public ItemGiftStorePageAdapterBinding(@Annotations.NonNull LinearLayout root,
      @Annotations.NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Annotations.NonNull
  public static ItemGiftStorePageAdapterBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static ItemGiftStorePageAdapterBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_gift_store_page_adapter, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static ItemGiftStorePageAdapterBinding bind(@Annotations.NonNull View rootView) {
    int id;
    // If the RecyclerView is absent, this breaks with id set to it, and bind throws.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemGiftStorePageAdapterBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
