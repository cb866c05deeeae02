/*
 * Holds typed references to the eleven child views of a gift-message item layout, plus its
 * LinearLayout root, so callers avoid repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind finds each child by ID in a fixed order and builds the instance
 * through the constructor. bind can also be called directly on a view tree inflated elsewhere.
 * Every field is final and set once, so a binding always refers to the same views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class GiftMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final View divider;

  /**
   * Found under the layout ID gif_fram, not gif_frame; search for gif_fram when editing the
   * layout.
   */
  @NonNull
  public final FrameLayout gifFrame;

  @NonNull
  public final TextView giftContent;

  @NonNull
  public final RelativeLayout giftContentLay;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final ImageView messageSendFail;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final RelativeLayout msgContentLay;

  @NonNull
  public final TextView recall;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one was
   * actually found.
   */
  public GiftMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull View divider, @NonNull FrameLayout gifFrame, @NonNull TextView giftContent,
      @NonNull RelativeLayout giftContentLay, @NonNull ImageView giftImg,
      @NonNull TextView giftTitle, @NonNull ImageView messageSendFail,
      @NonNull TextView messageTime, @NonNull RelativeLayout msgContentLay,
      @NonNull TextView recall) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.divider = divider;
    this.gifFrame = gifFrame;
    this.giftContent = giftContent;
    this.giftContentLay = giftContentLay;
    this.giftImg = giftImg;
    this.giftTitle = giftTitle;
    this.messageSendFail = messageSendFail;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
    this.recall = recall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params that match that
    // parent; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_imessage_06_02, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftMessageBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and landing on the throw
    // below, with id still holding the ID that was missing.
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when no view has the ID. A view that exists but has another
      // type fails this cast with ClassCastException and never reaches the null check.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gif_fram;
      FrameLayout gifFram = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gifFram == null) {
        break missingId;
      }

      id = R.id.gift_content;
      TextView giftContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.gift_content_lay;
      RelativeLayout giftContentLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftContentLay == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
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
      RelativeLayout msgContentLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top element is not a LinearLayout fails here
      // even after every child was found.
      return new GiftMessageBinding((LinearLayout) rootView, avatar, divider, gifFram, giftContent,
          giftContentLay, giftImg, giftTitle, messageSendFail, messageTime, msgContentLay, recall);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, a
    // missing avatar gives a message ending in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
