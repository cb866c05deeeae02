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

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Holds item_imessage_01_02. It adds message_send_fail and read_status to the other text-message
 * views, and its msg_content_lay is a RelativeLayout rather than a LinearLayout.
 */
public final class ChatTextSelfMessageBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final CircleImageView avatar;

  @OooO0Oo.o000OO_2
  public final ImageView messageSendFail;

  @OooO0Oo.o000OO_2
  public final EmojiTextView messageText;

  @OooO0Oo.o000OO_2
  public final TextView messageTime;

  @OooO0Oo.o000OO_2
  public final RelativeLayout msgContentLay;

  @OooO0Oo.o000OO_2
  public final TextView readStatus;

  @OooO0Oo.o000OO_2
  public final TextView recall;

  public ChatTextSelfMessageBinding(@OooO0Oo.o000OO_2 LinearLayout root, @OooO0Oo.o000OO_2 CircleImageView avatar,
      @OooO0Oo.o000OO_2 ImageView messageSendFail, @OooO0Oo.o000OO_2 EmojiTextView messageText,
      @OooO0Oo.o000OO_2 TextView messageTime, @OooO0Oo.o000OO_2 RelativeLayout msgContentLay,
      @OooO0Oo.o000OO_2 TextView readStatus, @OooO0Oo.o000OO_2 TextView recall) {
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
  @OooO0Oo.o000OO_2
  public LinearLayout OooO0O0() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ChatTextSelfMessageBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ChatTextSelfMessageBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned binding wraps the item root. addView below requires parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_imessage_01_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ChatTextSelfMessageBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    int id;
    // Seven lookups in fixed order: avatar, message_send_fail, message_text, message_time,
    // msg_content_lay, read_status, recall. id always holds the latest one, so the exception names
    // the first missing view. For example, a layout lacking read_status and recall reports
    // read_status.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = OooO0o_2.OooO00o(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = OooO0o_2.OooO00o(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_text;
      EmojiTextView messageText = OooO0o_2.OooO00o(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = OooO0o_2.OooO00o(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The type here differs from the incoming-message bindings, so the same ID cannot be shared
      // across these layouts without matching view types.
      id = R.id.msg_content_lay;
      RelativeLayout msgContentLay = OooO0o_2.OooO00o(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = OooO0o_2.OooO00o(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = OooO0o_2.OooO00o(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws.
      return new ChatTextSelfMessageBinding((LinearLayout) rootView, avatar, messageSendFail,
          messageText, messageTime, msgContentLay, readStatus, recall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
