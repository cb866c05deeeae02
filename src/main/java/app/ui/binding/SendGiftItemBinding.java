/*
 * Inflates or binds the gift-sending list item and keeps typed references to its RelativeLayout
 * root and eight child views. These are the avatar, the content container, two tag views, the gift
 * image and name, the nickname and the time. Both inflate overloads end in bind. bind looks the
 * children up one by one in a fixed order, stops at the first one absent and reports its resource
 * name.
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
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SendGiftItemBinding implements ViewBinding {
  /**
   * The field is named root rather than rootView, but it holds the same RelativeLayout that the
   * constructor receives as rootView and that getRoot returns.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout root;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final TagView genderAgeTagView;

  @androidx.annotation.NonNull
  public final ImageView giftImage;

  @androidx.annotation.NonNull
  public final TextView giftName;

  @androidx.annotation.NonNull
  public final TextView nickname;

  @androidx.annotation.NonNull
  public final TextView time;

  @androidx.annotation.NonNull
  public final TagView vipTagView;

  public SendGiftItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull CircleImageView avatar, @androidx.annotation.NonNull LinearLayout contentLayout,
      @androidx.annotation.NonNull TagView genderAgeTagView, @androidx.annotation.NonNull ImageView giftImage,
      @androidx.annotation.NonNull TextView giftName, @androidx.annotation.NonNull TextView nickname,
      @androidx.annotation.NonNull TextView time, @androidx.annotation.NonNull TagView vipTagView) {
    this.root = rootView;
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.genderAgeTagView = genderAgeTagView;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.nickname = nickname;
    this.time = time;
    this.vipTagView = vipTagView;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static SendGiftItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static SendGiftItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step so that the item
    // itself is returned, since the inflater returns the parent when it attaches.
    View root = inflater.inflate(R.layout.item_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SendGiftItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // The search covers the root's descendants but not the root itself. Each cast assumes the
      // view with that ID has the stated type, and a mismatch throws ClassCastException rather
      // than the missing-view error.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagView == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // This ID comes from androidx.media's R class rather than the app's, so the layout's time
      // view must carry that ID for the lookup to succeed.
      id = androidx.media.R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // The root cast comes last, after every child has been found. A root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new SendGiftItemBinding((RelativeLayout) rootView, avatar, contentLayout, genderAgeTagView, giftImage, giftName, nickname, time, vipTagView);
    }
    // Example: if avatar, content_lay and gender_age_tagview resolve but gift_img does not, id
    // still equals R.id.gift_img, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
