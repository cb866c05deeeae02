/*
 * Binds the follow list item layout, rooted in a LinearLayout, to final fields for its avatar,
 * name, signature, three tag views and follow button. inflate builds the view tree and passes it
 * to bind. bind checks the eight ids in a fixed order and throws a NullPointerException naming the
 * first one absent, so a returned binding has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFollowBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  /**
   * astroTagview, genderAgeTagview and vipTagview share the TagView type, so only the id each is
   * found under tells them apart.
   */
  @androidx.annotation.NonNull
  public final TagView astroTagview;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  /**
   * contentLay is a LinearLayout found under its own id, separate from the root, which is also a
   * LinearLayout.
   */
  @androidx.annotation.NonNull
  public final LinearLayout contentLay;

  @androidx.annotation.NonNull
  public final FancyButton followBtn;

  @androidx.annotation.NonNull
  public final TagView genderAgeTagview;

  @androidx.annotation.NonNull
  public final TextView nickname;

  @androidx.annotation.NonNull
  public final TextView signature;

  @androidx.annotation.NonNull
  public final TagView vipTagview;

  public ItemFollowBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TagView astroTagview, @androidx.annotation.NonNull CircleImageView avatar,
      @androidx.annotation.NonNull LinearLayout contentLay, @androidx.annotation.NonNull FancyButton followBtn,
      @androidx.annotation.NonNull TagView genderAgeTagview, @androidx.annotation.NonNull TextView nickname,
      @androidx.annotation.NonNull TextView signature, @androidx.annotation.NonNull TagView vipTagview) {
    this.rootView = rootView;
    this.astroTagview = astroTagview;
    this.avatar = avatar;
    this.contentLay = contentLay;
    this.followBtn = followBtn;
    this.genderAgeTagview = genderAgeTagview;
    this.nickname = nickname;
    this.signature = signature;
    this.vipTagview = vipTagview;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFollowBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the parent only supplies layout params here. A true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFollowBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Ids are checked from astro_tagview to vip_tagview. If both avatar and nickname are missing,
    // the error names avatar because it is checked first.
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (astroTagview == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      FancyButton followBtn = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (vipTagview == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout comes after all eight lookups, so a root of another
      // type throws ClassCastException only when every child is present.
      return new ItemFollowBinding((LinearLayout) rootView, astroTagview, avatar, contentLay,
          followBtn, genderAgeTagview, nickname, signature, vipTagview);
    }
    // id is the last value assigned before the break, which is the id of the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
