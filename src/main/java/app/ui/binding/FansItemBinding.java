/*
 * Holds typed references to the eight child views of an item_fans row, all under a RelativeLayout
 * root. They are a circular avatar, nickname and signature texts, a content LinearLayout, a follow
 * FancyButton, and three TagViews for astro, gender-age and vip. inflate produces the view tree,
 * and bind resolves each child by id in alphabetical order of field name before calling the
 * constructor. Any id that does not resolve aborts the whole bind with a NullPointerException
 * naming it, so a holder is never partly filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FansItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TagView astroTagview;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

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

  /**
   * Takes all nine views in the same order bind finds them. The three TagView parameters share a
   * type, so swapping astroTagview, genderAgeTagview or vipTagview by mistake still compiles.
   */
  public FansItemBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TagView astroTagview,
      @androidx.annotation.NonNull CircleImageView avatar, @androidx.annotation.NonNull LinearLayout contentLay,
      @androidx.annotation.NonNull FancyButton followBtn, @androidx.annotation.NonNull TagView genderAgeTagview,
      @androidx.annotation.NonNull TextView nickname, @androidx.annotation.NonNull TextView signature,
      @androidx.annotation.NonNull TagView vipTagview) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FansItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FansItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // item_fans is inflated against parent for its layout params but left unattached;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FansItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With eight lookups, the first absent one wins. If both follow_btn and signature were
    // missing, only follow_btn would be reported, because the break at its check ends the block.
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTagview = ViewBindings.findChildViewById(rootView, id);
      if (astroTagview == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      FancyButton followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = ViewBindings.findChildViewById(rootView, id);
      if (vipTagview == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root is cast to RelativeLayout to
      // match the field type.
      return new FansItemBinding((RelativeLayout) rootView, astroTagview, avatar, contentLay,
          followBtn, genderAgeTagview, nickname, signature, vipTagview);
    }
    // getResourceName turns the int id back into a name such as package:id/vip_tagview, which is
    // easier to match to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
