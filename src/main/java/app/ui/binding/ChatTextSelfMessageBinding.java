/*
 * Binds the chat row for a text message sent by the local user. Compared with the plain text row,
 * it adds a send-failure icon and a read-status label, and its content container is a
 * RelativeLayout. bind checks seven children in a fixed order and stops at the first one missing,
 * so a binding exists only when all eight fields can be filled. inflate creates the row from its
 * layout and then runs the same bind step, so callers get identical results from both entry
 * points.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatTextSelfMessageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final ImageView messageSendFail;

  @androidx.annotation.NonNull
  public final EmojiTextView messageText;

  @androidx.annotation.NonNull
  public final TextView messageTime;

  @androidx.annotation.NonNull
  public final RelativeLayout msgContentLay;

  @androidx.annotation.NonNull
  public final TextView readStatus;

  @androidx.annotation.NonNull
  public final TextView recall;

  /**
   * Takes views that were already found; bind is the path that guarantees every argument is
   * non-null and of the right type.
   */
  public ChatTextSelfMessageBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull CircleImageView avatar,
      @androidx.annotation.NonNull ImageView messageSendFail, @androidx.annotation.NonNull EmojiTextView messageText,
      @androidx.annotation.NonNull TextView messageTime, @androidx.annotation.NonNull RelativeLayout msgContentLay,
      @androidx.annotation.NonNull TextView readStatus, @androidx.annotation.NonNull TextView recall) {
    this.root = root;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.readStatus = readStatus;
    this.recall = recall;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ChatTextSelfMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatTextSelfMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params; attaching is done separately
    // below and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_imessage_01_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatTextSelfMessageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Seven lookups run in sequence, and id is overwritten before each one. If everything up to
    // msg_content_lay is found but read_status is absent, the break leaves id at read_status, and
    // recall is never looked up.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = ViewBindings.findChildViewById(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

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
      // The declared type here is RelativeLayout, so a layout whose msg_content_lay is a
      // LinearLayout, as in the other chat rows, fails with ClassCastException rather than the
      // missing-view error.
      RelativeLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout top view; field order in this call must match the
      // constructor's parameter order.
      return new ChatTextSelfMessageBinding((LinearLayout) rootView, avatar, messageSendFail,
          messageText, messageTime, msgContentLay, readStatus, recall);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
