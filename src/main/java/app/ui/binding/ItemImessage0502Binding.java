/*
 * Binds the ItemImessage0502 message layout, rooted in a LinearLayout, to typed fields. These
 * cover the avatar, the time and read-status text, the recall and send-fail views, and the nested
 * voice content with its AudioPlayAnimView. inflate creates the tree and passes it to bind. bind
 * checks the nine ids in a fixed order and throws a NullPointerException naming the first one
 * missing, so a returned binding never holds a null view.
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
import com.belvinex.jiaoyou.ui.widget.AudioPlayAnimView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImessage0502Binding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final ImageView messageSendFail;

  @androidx.annotation.NonNull
  public final TextView messageTime;

  @androidx.annotation.NonNull
  public final TextView messageVoice;

  /**
   * msgContentLay and voiceContentLay are separate containers, each found under its own id below
   * the root.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout msgContentLay;

  @androidx.annotation.NonNull
  public final TextView readStatus;

  @androidx.annotation.NonNull
  public final TextView recall;

  @androidx.annotation.NonNull
  public final AudioPlayAnimView voiceAnim;

  @androidx.annotation.NonNull
  public final LinearLayout voiceContentLay;

  public ItemImessage0502Binding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CircleImageView avatar, @androidx.annotation.NonNull ImageView messageSendFail,
      @androidx.annotation.NonNull TextView messageTime, @androidx.annotation.NonNull TextView messageVoice,
      @androidx.annotation.NonNull RelativeLayout msgContentLay, @androidx.annotation.NonNull TextView readStatus,
      @androidx.annotation.NonNull TextView recall, @androidx.annotation.NonNull AudioPlayAnimView voiceAnim,
      @androidx.annotation.NonNull LinearLayout voiceContentLay) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.messageSendFail = messageSendFail;
    this.messageTime = messageTime;
    this.messageVoice = messageVoice;
    this.msgContentLay = msgContentLay;
    this.readStatus = readStatus;
    this.recall = recall;
    this.voiceAnim = voiceAnim;
    this.voiceContentLay = voiceContentLay;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemImessage0502Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemImessage0502Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, and the view is added below only when attachToParent is
    // true. In that case parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_imessage_05_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemImessage0502Binding bind(@androidx.annotation.NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run from avatar to voice_content_lay. If voice_anim and recall are both missing, the
    // error names recall because it is checked earlier.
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

      id = R.id.message_voice;
      TextView messageVoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageVoice == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      RelativeLayout msgContentLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // voiceAnim is cast to AudioPlayAnimView, so a view of another type under this id throws
      // ClassCastException here rather than the missing-view error.
      id = R.id.voice_anim;
      AudioPlayAnimView voiceAnim = (AudioPlayAnimView) ViewBindings.findChildViewById(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voice_content_lay;
      LinearLayout voiceContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (voiceContentLay == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root surfaces as
      // ClassCastException only once all nine views exist.
      return new ItemImessage0502Binding((LinearLayout) rootView, avatar, messageSendFail,
          messageTime, messageVoice, msgContentLay, readStatus, recall, voiceAnim, voiceContentLay);
    }
    // id holds the missing view's id from the last assignment before the break, and
    // getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
