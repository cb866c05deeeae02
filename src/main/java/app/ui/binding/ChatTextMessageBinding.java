/*
 * Binds the text-message chat row, whose body is an EmojiTextView, to typed fields. Construction
 * goes through bind: it looks up the avatar, text, time, content container and recall label in a
 * fixed order and either returns all five or fails on the first one missing. inflate is only a
 * shortcut that creates the row from its layout and then runs the same bind step, so both entry
 * points give the same guarantees.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatTextMessageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final EmojiTextView messageText;

  @androidx.annotation.NonNull
  public final TextView messageTime;

  @androidx.annotation.NonNull
  public final LinearLayout msgContentLay;

  @androidx.annotation.NonNull
  public final TextView recall;

  public ChatTextMessageBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull CircleImageView avatar,
      @androidx.annotation.NonNull EmojiTextView messageText, @androidx.annotation.NonNull TextView messageTime,
      @androidx.annotation.NonNull LinearLayout msgContentLay, @androidx.annotation.NonNull TextView recall) {
    this.root = root;
    this.avatar = avatar;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.recall = recall;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ChatTextMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatTextMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params sized for parent.
    // The manual addView then attaches it only when asked, and needs a non-null parent in that
    // case.
    View root = inflater.inflate(R.layout.item_imessage_01_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatTextMessageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each break leaves id at the child that was not found. For example, if avatar and
    // message_text exist but message_time does not, the exception reports message_time.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The lookup's return type is taken from this variable, so a view with this ID that is not
      // an EmojiTextView fails with ClassCastException at this assignment.
      id = R.id.message_text;
      EmojiTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      LinearLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // rootView is cast, not searched, so the row's top view has to be a LinearLayout.
      return new ChatTextMessageBinding((LinearLayout) rootView, avatar, messageText, messageTime,
          msgContentLay, recall);
    }
    // Runs only after a break; it resolves id to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
