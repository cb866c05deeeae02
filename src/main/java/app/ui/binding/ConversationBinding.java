/*
 * Ties the item_conversation row layout to typed fields: a circular avatar, a badge container, an
 * emoji-capable content text, and time and title text views under a LinearLayout root. inflate
 * produces the tree, and bind walks the five ids in order, keeping each view it finds and building
 * the binding only when all are present. The first absent id is turned into its resource name for
 * the NullPointerException message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConversationBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final RelativeLayout badgeLay;

  @androidx.annotation.NonNull
  public final EmojiTextView content;

  @androidx.annotation.NonNull
  public final TextView time;

  @androidx.annotation.NonNull
  public final TextView title;

  public ConversationBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CircleImageView avatar, @androidx.annotation.NonNull RelativeLayout badgeLay,
      @androidx.annotation.NonNull EmojiTextView content, @androidx.annotation.NonNull TextView time,
      @androidx.annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgeLay = badgeLay;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ConversationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent, if any, only supplies layout params, and the attach below
    // requires it to be non-null.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ConversationBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge_lay;
      RelativeLayout badgeLay = ViewBindings.findChildViewById(rootView, id);
      if (badgeLay == null) {
        break missingId;
      }

      // The content, time and title ids come from other packages' R classes. The lookup matches
      // the integer id only, so the layout's views must carry these same ids.
      id = com.belvinex.im.R.id.content;
      EmojiTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new ConversationBinding((LinearLayout) rootView, avatar, badgeLay, content, time, title);
    }
    // getResourceName turns the id of the failed lookup into its full resource name, for example
    // the badge_lay entry when the badge container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
