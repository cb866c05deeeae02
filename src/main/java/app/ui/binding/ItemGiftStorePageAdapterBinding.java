/*
 * Binds the R.layout.item_gift_store_page_adapter view tree: a root LinearLayout and the
 * RecyclerView inside it. inflate builds the tree and passes it to bind. bind requires the
 * recycler_view child and throws a NullPointerException naming that ID when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGiftStorePageAdapterBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  public ItemGiftStorePageAdapterBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemGiftStorePageAdapterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflating without a parent returns a detached root without container layout parameters; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemGiftStorePageAdapterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout parameters while the add is left to
    // the step below. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_store_page_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemGiftStorePageAdapterBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // With a single lookup, any break here leaves id equal to R.id.recycler_view, so that is the
    // only name the exception can report.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a second requirement: any other root type fails with a
      // ClassCastException.
      return new ItemGiftStorePageAdapterBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
