/*
 * Binds the redpack item variant that shows a send-failure icon: seven child views beneath a
 * LinearLayout root. inflate builds the item_imessage_07_02 tree and hands it to bind. bind finds
 * each child by ID and either returns a full binding or throws, naming the first missing ID. Here
 * msgContentLay is a RelativeLayout, so binding this class to RedpackMessageBinding's layout would
 * fail the cast on msg_content_lay.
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

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class RedpackSendFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Required like every other field: a layout without message_send_fail makes bind throw.
   */
  @NonNull
  public final ImageView messageSendFail;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout msgContentLay;

  @NonNull
  public final TextView recall;

  @NonNull
  public final LinearLayout redpackContentLayout;

  @NonNull
  public final TextView title;

  /**
   * Assigns references only; nothing here checks for null, so code calling the constructor
   * directly must pass real views.
   */
  public RedpackSendFailBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView messageSendFail, @NonNull TextView messageTime,
      @NonNull RelativeLayout msgContentLay, @NonNull TextView recall,
      @NonNull LinearLayout redpackContentLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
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
  public static RedpackSendFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedpackSendFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_imessage_07_02, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null for addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedpackSendFailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the error.
    int id;
    // The first null lookup breaks out of this block past the return, so the throw below sees id
    // still set to the ID that failed.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      // A view with this ID that is not a RelativeLayout throws ClassCastException here instead of
      // the missing-view error.
      RelativeLayout msgContentLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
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

      id = androidx.media.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the inflated layout's top element to be a LinearLayout.
      return new RedpackSendFailBinding((LinearLayout) rootView, avatar, messageSendFail,
          messageTime, msgContentLay, recall, redpackContentLayout, title);
    }
    // For example, if recall is absent, id holds R.id.recall and the message ends in id/recall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
