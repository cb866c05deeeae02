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

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Binding for item_imessage_05_02. All nine children are required, so a layout lacking any of the
 * voice, read-status, recall or send-fail views cannot be bound with this class.
 */
public final class ItemImessage0502Binding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout rootView;

  @OooO0Oo.o000OO_2
  public final CircleImageView avatar;

  @OooO0Oo.o000OO_2
  public final ImageView messageSendFail;

  @OooO0Oo.o000OO_2
  public final TextView messageTime;

  @OooO0Oo.o000OO_2
  public final TextView messageVoice;

  @OooO0Oo.o000OO_2
  public final RelativeLayout msgContentLay;

  @OooO0Oo.o000OO_2
  public final TextView readStatus;

  @OooO0Oo.o000OO_2
  public final TextView recall;

  @OooO0Oo.o000OO_2
  public final AudioPlayAnimView voiceAnim;

  @OooO0Oo.o000OO_2
  public final LinearLayout voiceContentLay;

  public ItemImessage0502Binding(@OooO0Oo.o000OO_2 LinearLayout rootView,
      @OooO0Oo.o000OO_2 CircleImageView avatar, @OooO0Oo.o000OO_2 ImageView messageSendFail,
      @OooO0Oo.o000OO_2 TextView messageTime, @OooO0Oo.o000OO_2 TextView messageVoice,
      @OooO0Oo.o000OO_2 RelativeLayout msgContentLay, @OooO0Oo.o000OO_2 TextView readStatus,
      @OooO0Oo.o000OO_2 TextView recall, @OooO0Oo.o000OO_2 AudioPlayAnimView voiceAnim,
      @OooO0Oo.o000OO_2 LinearLayout voiceContentLay) {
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
  @OooO0Oo.o000OO_2
  public LinearLayout OooO0O0() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static ItemImessage0502Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemImessage0502Binding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent may be null; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_imessage_05_02, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemImessage0502Binding bind(@OooO0Oo.o000OO_2 View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Views are checked in field order, and id is set before each lookup. That way the error
      // below names the view that was actually missing.
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) OooO0o_2.OooO00o(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = (ImageView) OooO0o_2.OooO00o(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_voice;
      TextView messageVoice = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (messageVoice == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      RelativeLayout msgContentLay = (RelativeLayout) OooO0o_2.OooO00o(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.read_status;
      TextView readStatus = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (readStatus == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (recall == null) {
        break missingId;
      }

      id = R.id.voice_anim;
      // A view with this id but of another class fails this cast with ClassCastException instead
      // of the missing-view error.
      AudioPlayAnimView voiceAnim = (AudioPlayAnimView) OooO0o_2.OooO00o(rootView, id);
      if (voiceAnim == null) {
        break missingId;
      }

      id = R.id.voice_content_lay;
      LinearLayout voiceContentLay = (LinearLayout) OooO0o_2.OooO00o(rootView, id);
      if (voiceContentLay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemImessage0502Binding((LinearLayout) rootView, avatar, messageSendFail,
          messageTime, messageVoice, msgContentLay, readStatus, recall, voiceAnim, voiceContentLay);
    }
    // Only the first missing view in the order above is reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
