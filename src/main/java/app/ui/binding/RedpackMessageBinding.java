/*
 * Binds a redpack message item: six child views under a LinearLayout root, covering avatar, time,
 * title, recall text and two content containers. inflate creates the item_imessage_07_01 tree and
 * forwards it to bind. bind resolves the children by ID in field order and throws, naming the
 * first ID it cannot find. Unlike RedpackSendFailBinding, msgContentLay here is a LinearLayout and
 * there is no send-failure icon.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class RedpackMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView messageTime;

  /**
   * Declared as LinearLayout, so the layout's msg_content_lay element must be one; a different
   * widget fails the cast in bind.
   */
  @NonNull
  public final LinearLayout msgContentLay;

  @NonNull
  public final TextView recall;

  @NonNull
  public final LinearLayout redpackContentLayout;

  @NonNull
  public final TextView title;

  public RedpackMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView messageTime, @NonNull LinearLayout msgContentLay,
      @NonNull TextView recall, @NonNull LinearLayout redpackContentLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.recall = recall;
    this.redpackContentLayout = redpackContentLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedpackMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpackMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_imessage_07_01, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpackMessageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the error.
    int id;
    // The labeled block ends early on the first null lookup; later views are not searched, and the
    // throw reports only that one ID.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      LinearLayout msgContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = R.id.redpack_content_layout;
      LinearLayout redpackContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (redpackContentLayout == null) {
        break missingId;
      }

      // The ID for title comes from androidx.media.R rather than the com.lilinet.tcspjy.R imported
      // above.
      id = androidx.media.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RedpackMessageBinding((LinearLayout) rootView, avatar, messageTime, msgContentLay,
          recall, redpackContentLayout, title);
    }
    // Only reached through a break, so id is always set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
