package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Holds item_imessage_02_01. It has the same shape as the text-message binding, except that the
 * content is a RoundedImageView under message_img instead of text.
 */
public final class ChatImageMessageBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final CircleImageView avatar;

  @OooO0Oo.o000OO_2
  public final RoundedImageView messageImg;

  @OooO0Oo.o000OO_2
  public final TextView messageTime;

  @OooO0Oo.o000OO_2
  public final LinearLayout msgContentLay;

  @OooO0Oo.o000OO_2
  public final TextView recall;

  public ChatImageMessageBinding(@OooO0Oo.o000OO_2 LinearLayout root, @OooO0Oo.o000OO_2 CircleImageView avatar,
      @OooO0Oo.o000OO_2 RoundedImageView messageImg, @OooO0Oo.o000OO_2 TextView messageTime,
      @OooO0Oo.o000OO_2 LinearLayout msgContentLay, @OooO0Oo.o000OO_2 TextView recall) {
    this.root = root;
    this.avatar = avatar;
    this.messageImg = messageImg;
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
  public static ChatImageMessageBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ChatImageMessageBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_imessage_02_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ChatImageMessageBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    int id;
    // Lookups run avatar, message_img, message_time, msg_content_lay, recall. The first null ends
    // the block, and the exception names that ID through id.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = OooO0o_2.OooO00o(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // message_img must be a RoundedImageView for this assignment to hold.
      id = R.id.message_img;
      RoundedImageView messageImg = OooO0o_2.OooO00o(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = OooO0o_2.OooO00o(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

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
      return new ChatImageMessageBinding((LinearLayout) rootView, avatar, messageImg, messageTime,
          msgContentLay, recall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
