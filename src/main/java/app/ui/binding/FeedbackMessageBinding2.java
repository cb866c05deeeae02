/*
 * Binds the item_feedback_imessage_01_02 layout, a LinearLayout that holds a circular avatar, an
 * EmojiTextView for the message text, a message time label and a RelativeLayout with id
 * msg_content_lay. inflate creates the tree and calls bind. bind finds the four children by id and
 * builds the holder, or throws a NullPointerException naming the first missing id. The holder only
 * stores these references and sets no content on them.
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

public final class FeedbackMessageBinding2 implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final EmojiTextView messageText;

  @androidx.annotation.NonNull
  public final TextView messageTime;

  @androidx.annotation.NonNull
  public final RelativeLayout msgContentLay;

  /**
   * Assigns the views as passed, with no checks; bind is the path that makes sure each one is
   * non-null.
   */
  public FeedbackMessageBinding2(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CircleImageView avatar, @androidx.annotation.NonNull EmojiTextView messageText,
      @androidx.annotation.NonNull TextView messageTime,
      @androidx.annotation.NonNull RelativeLayout msgContentLay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FeedbackMessageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is built standalone.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FeedbackMessageBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_imessage_01_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FeedbackMessageBinding2 bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_text;
      // The message text must be an EmojiTextView in the layout. findChildViewById returns it
      // typed to the variable, so a view of another class here fails on assignment with
      // ClassCastException.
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
      RelativeLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      return new FeedbackMessageBinding2((LinearLayout) rootView, avatar, messageText, messageTime,
          msgContentLay);
    }
    // Only reached after a break, when id holds the first id that did not resolve. For example, it
    // holds R.id.message_time if the avatar and text were found but the time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
