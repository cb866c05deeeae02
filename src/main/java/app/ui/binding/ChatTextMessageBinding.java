package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Holds item_imessage_01_01. All six fields are required, so bind either fills every one or
 * throws.
 */
public final class ChatTextMessageBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final CircleImageView avatar;

  @OooO0Oo.o000OO_2
  public final EmojiTextView messageText;

  @OooO0Oo.o000OO_2
  public final TextView messageTime;

  @OooO0Oo.o000OO_2
  public final LinearLayout msgContentLay;

  @OooO0Oo.o000OO_2
  public final TextView recall;

  public ChatTextMessageBinding(@OooO0Oo.o000OO_2 LinearLayout root, @OooO0Oo.o000OO_2 CircleImageView avatar,
      @OooO0Oo.o000OO_2 EmojiTextView messageText, @OooO0Oo.o000OO_2 TextView messageTime,
      @OooO0Oo.o000OO_2 LinearLayout msgContentLay, @OooO0Oo.o000OO_2 TextView recall) {
    this.root = root;
    this.avatar = avatar;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.recall = recall;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout OooO0O0() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static ChatTextMessageBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ChatTextMessageBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the return value is the item root. The manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_imessage_01_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ChatTextMessageBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    int id;
    // Lookups run avatar, message_text, message_time, msg_content_lay, recall. id is reassigned
    // before each one, so a layout lacking only recall reports recall. A layout lacking both
    // avatar and recall reports avatar.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = OooO0o_2.OooO00o(rootView, id);
      if (avatar == null) {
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

      // In this layout msg_content_lay is a LinearLayout. The self-message binding expects a
      // RelativeLayout under the same ID.
      id = R.id.msg_content_lay;
      LinearLayout msgContentLay = OooO0o_2.OooO00o(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = OooO0o_2.OooO00o(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, otherwise this cast throws.
      return new ChatTextMessageBinding((LinearLayout) rootView, avatar, messageText, messageTime,
          msgContentLay, recall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
