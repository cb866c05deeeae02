/*
 * Binds the list item used for gift withdrawal. Its top view is a RelativeLayout holding a content
 * container, a round icon and one text field. bind searches the children of the root for these
 * three views and throws if any is absent, so every field of a returned instance is set. inflate
 * creates the item and delegates to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftWithdrawItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout root;

  @androidx.annotation.NonNull
  public final LinearLayout contentLay;

  @androidx.annotation.NonNull
  public final CircleImageView icon;

  @androidx.annotation.NonNull
  public final TextView tv1;

  /**
   * The fields are final and set only here, so a binding always refers to the same views for its
   * whole life.
   */
  public GiftWithdrawItemBinding(@androidx.annotation.NonNull RelativeLayout root, @androidx.annotation.NonNull LinearLayout contentLay,
      @androidx.annotation.NonNull CircleImageView icon, @androidx.annotation.NonNull TextView tv1) {
    this.root = root;
    this.contentLay = contentLay;
    this.icon = icon;
    this.tv1 = tv1;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static GiftWithdrawItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GiftWithdrawItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attaching is a separate step, and it fails
    // with NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_gift_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GiftWithdrawItemBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the exception after the block names the first view that
    // was not found, for example content_lay if it is absent.
    missingId: {
      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Unlike most rows here, the top view must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new GiftWithdrawItemBinding((RelativeLayout) rootView, contentLay, icon, tv1);
    }
    // Resolves the numeric id to its package:type/entry name so the thrown message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
