package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binds item_blacklist: avatar, nickname and a time label under a LinearLayout root.
 */
public final class BlacklistItemBinding implements ViewBinding {
  @Annotations.NonNull
  public final LinearLayout rootView;

  @Annotations.NonNull
  public final RoundedImageView avatar;

  @Annotations.NonNull
  public final TextView nickname;

  @Annotations.NonNull
  public final TextView time;

  public BlacklistItemBinding(@Annotations.NonNull LinearLayout rootView,
      @Annotations.NonNull RoundedImageView avatar, @Annotations.NonNull TextView nickname,
      @Annotations.NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.time = time;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static BlacklistItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static BlacklistItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static BlacklistItemBinding bind(@Annotations.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Stops at the first missing view and names only that id.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The time view is looked up by the id declared in androidx.media's R class, so the layout's
      // time id must resolve to that same value.
      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BlacklistItemBinding((LinearLayout) rootView, avatar, nickname, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
