/*
 * Inflates or wraps include_third_login_layout, a LinearLayout root holding a tips TextView and
 * the wechat_login ImageView. bind takes the container straight from the root, so container and
 * rootView are the same object. It then finds the two children by ID and, if either is absent,
 * throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

public final class ThirdLoginLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView thirdAccountTips;

  @NonNull
  public final ImageView wechatLogin;

  public ThirdLoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView thirdAccountTips, @NonNull ImageView wechatLogin) {
    this.rootView = rootView;
    this.container = container;
    this.thirdAccountTips = thirdAccountTips;
    this.wechatLogin = wechatLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_third_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the container.
      LinearLayout container = (LinearLayout) rootView;

      // id is assigned ahead of each search, so a break leaves it on the view that was not found.
      // The code after the block then turns that ID into its resource name.
      id = R.id.third_account_tips;
      TextView thirdAccountTips = ViewBindings.findChildViewById(rootView, id);
      if (thirdAccountTips == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (wechatLogin == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once, already cast, as
      // container.
      return new ThirdLoginLayoutBinding((LinearLayout) rootView, container, thirdAccountTips,
          wechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
