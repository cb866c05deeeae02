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

import bindingsupport.ChildViews;
import bindingsupport.RootBinding;
import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Typed handles to the children of the gift message layout. bind returns an instance only once all
 * eleven children are found, so no field is ever null.
 */
public final class GiftMessageBinding implements RootBinding {
  @NeverNull
  public final LinearLayout rootView;

  @NeverNull
  public final CircleImageView avatar;

  @NeverNull
  public final View divider;

  @NeverNull
  public final FrameLayout gifFrame;

  @NeverNull
  public final TextView giftContent;

  @NeverNull
  public final RelativeLayout giftContentLay;

  @NeverNull
  public final ImageView giftImg;

  @NeverNull
  public final TextView giftTitle;

  @NeverNull
  public final ImageView messageSendFail;

  @NeverNull
  public final TextView messageTime;

  @NeverNull
  public final RelativeLayout msgContentLay;

  @NeverNull
  public final TextView recall;

  public GiftMessageBinding(@NeverNull LinearLayout rootView, @NeverNull CircleImageView avatar,
      @NeverNull View divider, @NeverNull FrameLayout gifFrame, @NeverNull TextView giftContent,
      @NeverNull RelativeLayout giftContentLay, @NeverNull ImageView giftImg,
      @NeverNull TextView giftTitle, @NeverNull ImageView messageSendFail,
      @NeverNull TextView messageTime, @NeverNull RelativeLayout msgContentLay,
      @NeverNull TextView recall) {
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
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static GiftMessageBinding inflate(@NeverNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from XML are not applied and the view comes
    // back unattached.
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static GiftMessageBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.item_imessage_06_02, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static GiftMessageBinding bind(@NeverNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the error.
    int id;
    // Any failed lookup breaks out to the throw below with id still set, and the return inside is
    // the only way past the block. Lookups run in a fixed order, so when several views are missing
    // only the first is reported.
    missingId: {
      id = R.id.avatar;
      // The cast throws ClassCastException if a view with this id exists but is of another type.
      CircleImageView avatar = (CircleImageView) ChildViews.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ChildViews.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gif_fram;
      FrameLayout gifFram = (FrameLayout) ChildViews.findChildViewById(rootView, id);
      if (gifFram == null) {
        break missingId;
      }

      id = R.id.gift_content;
      TextView giftContent = (TextView) ChildViews.findChildViewById(rootView, id);
      if (giftContent == null) {
        break missingId;
      }

      id = R.id.gift_content_lay;
      RelativeLayout giftContentLay = (RelativeLayout) ChildViews.findChildViewById(rootView, id);
      if (giftContentLay == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = (ImageView) ChildViews.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = (TextView) ChildViews.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      id = R.id.message_send_fail;
      ImageView messageSendFail = (ImageView) ChildViews.findChildViewById(rootView, id);
      if (messageSendFail == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = (TextView) ChildViews.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      RelativeLayout msgContentLay = (RelativeLayout) ChildViews.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      id = R.id.recall;
      TextView recall = (TextView) ChildViews.findChildViewById(rootView, id);
      if (recall == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GiftMessageBinding((LinearLayout) rootView, avatar, divider, gifFram, giftContent,
          giftContentLay, giftImg, giftTitle, messageSendFail, messageTime, msgContentLay, recall);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
