/*
 * Binds the item_users_tags layout, which consists of a single TextView. bind null-checks the
 * root, casts it to TextView and passes it as both root and text, so the binding exposes one view
 * under two names. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lilinet.tcspjy.R;

/**
 * Binding class for the {@link R.layout#item_users_tags} layout file.
 */
public final class UsersTagsItemBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  /**
   * Same TextView as root, so text set here is the whole item's content.
   */
  @NonNull
  public final TextView text;

  public UsersTagsItemBinding(@NonNull TextView root,
      @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static UsersTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_users_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersTagsItemBinding bind(@NonNull View rootView) {
    // Null input is reported with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;

    return new UsersTagsItemBinding(text, text);
  }
}
