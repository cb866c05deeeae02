/*
 * Wraps the chat row layout that shows an image message. inflate builds the view tree and passes
 * it to bind, which finds each required child once and keeps it in a final field. Callers then
 * reach the avatar, image, time, content container and recall label directly, without searching
 * again. bind either returns a complete binding or throws, so a holder never gets a partly filled
 * instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatImageMessageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final RoundedImageView messageImg;

  @androidx.annotation.NonNull
  public final TextView messageTime;

  @androidx.annotation.NonNull
  public final LinearLayout msgContentLay;

  @androidx.annotation.NonNull
  public final TextView recall;

  public ChatImageMessageBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull CircleImageView avatar,
      @androidx.annotation.NonNull RoundedImageView messageImg, @androidx.annotation.NonNull TextView messageTime,
      @androidx.annotation.NonNull LinearLayout msgContentLay, @androidx.annotation.NonNull TextView recall) {
    this.root = root;
    this.avatar = avatar;
    this.messageImg = messageImg;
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
  public static ChatImageMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the row's
    // own layout_ attributes on its top view are not applied until code that adds it supplies
    // params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ChatImageMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater create layout params that suit
    // parent, and leaves the add step to the check below. If attachToParent is true but parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_imessage_02_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ChatImageMessageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still holds the ID of the first missing child: if avatar is
    // found but message_img is not, the message names message_img and the later IDs are never
    // checked.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_img;
      RoundedImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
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

      // The layout's top view must be a LinearLayout; any other type throws ClassCastException
      // here rather than the NullPointerException below.
      return new ChatImageMessageBinding((LinearLayout) rootView, avatar, messageImg, messageTime,
          msgContentLay, recall);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
