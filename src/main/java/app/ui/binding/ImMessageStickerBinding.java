/*
 * Holds typed references to the views of a sticker chat message item: avatar, sticker image, time
 * label, content layout and recall text. inflate builds the layout, and bind looks up each child
 * by id beneath the root. bind returns a holder only when all five are present; otherwise it
 * throws NullPointerException with the resource name of the first absent id. Unlike the image
 * message binding, it has no send-failure icon or read status field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImMessageStickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView messageSticker;

  @NonNull
  public final TextView messageTime;

  /**
   * Here the content layout is a LinearLayout, whereas the sticker failure binding expects a
   * RelativeLayout under the same id.
   */
  @NonNull
  public final LinearLayout msgContentLay;

  @NonNull
  public final TextView recall;

  public ImMessageStickerBinding(@NonNull LinearLayout root,
      @NonNull CircleImageView avatar, @NonNull ImageView messageSticker,
      @NonNull TextView messageTime, @NonNull LinearLayout msgContentLay,
      @NonNull TextView recall) {
    this.root = root;
    this.avatar = avatar;
    this.messageSticker = messageSticker;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImMessageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the item's own root; attaching, when requested,
    // happens in the next step through addView.
    View root = inflater.inflate(R.layout.item_imessage_03_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageStickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Checks run in the order avatar, message_sticker, message_time, msg_content_lay, recall, and
    // the first missing one decides the reported id.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_sticker;
      ImageView messageSticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageSticker == null) {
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

      return new ImMessageStickerBinding((LinearLayout) rootView, avatar, messageSticker,
          messageTime, msgContentLay, recall);
    }
    // getResourceName gives the full package:type/entry name, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
