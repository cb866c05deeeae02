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

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Binding for item_conversation: a LinearLayout root with five required children, looked up in the
 * order of the fields.
 */
public final class ConversationBinding implements ViewBinding {
  @Annotations.NonNull
  public final LinearLayout rootView;

  @Annotations.NonNull
  public final CircleImageView avatar;

  @Annotations.NonNull
  public final RelativeLayout badgeLay;

  @Annotations.NonNull
  public final EmojiTextView content;

  @Annotations.NonNull
  public final TextView time;

  @Annotations.NonNull
  public final TextView title;

  public ConversationBinding(@Annotations.NonNull LinearLayout rootView,
      @Annotations.NonNull CircleImageView avatar, @Annotations.NonNull RelativeLayout badgeLay,
      @Annotations.NonNull EmojiTextView content, @Annotations.NonNull TextView time,
      @Annotations.NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgeLay = badgeLay;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static ConversationBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static ConversationBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static ConversationBinding bind(@Annotations.NonNull View rootView) {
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

      // content, time and title take their ids from other packages' R classes. The lookup matches
      // only the integer id, so the views in item_conversation must carry exactly these values. An
      // id with the same name but a different value is not found, and bind throws.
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

      // The root cast runs only after all five children are found. A root of another type throws
      // ClassCastException rather than the missing-view message.
      return new ConversationBinding((LinearLayout) rootView, avatar, badgeLay, content, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
