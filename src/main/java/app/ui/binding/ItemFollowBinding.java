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

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Binding for item_follow. All eight children are required, including the three tag views.
 */
public final class ItemFollowBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout rootView;

  @OooO0Oo.o000OO_2
  public final TagView astroTagview;

  @OooO0Oo.o000OO_2
  public final CircleImageView avatar;

  @OooO0Oo.o000OO_2
  public final LinearLayout contentLay;

  @OooO0Oo.o000OO_2
  public final FancyButton followBtn;

  @OooO0Oo.o000OO_2
  public final TagView genderAgeTagview;

  @OooO0Oo.o000OO_2
  public final TextView nickname;

  @OooO0Oo.o000OO_2
  public final TextView signature;

  @OooO0Oo.o000OO_2
  public final TagView vipTagview;

  public ItemFollowBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
      @OooO0Oo.o000OO_2 TagView astroTagview, @OooO0Oo.o000OO_2 CircleImageView avatar,
      @OooO0Oo.o000OO_2 LinearLayout contentLay, @OooO0Oo.o000OO_2 FancyButton followBtn,
      @OooO0Oo.o000OO_2 TagView genderAgeTagview, @OooO0Oo.o000OO_2 TextView nickname,
      @OooO0Oo.o000OO_2 TextView signature, @OooO0Oo.o000OO_2 TagView vipTagview) {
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
  @OooO0Oo.o000OO_2
  public LinearLayout OooO0O0() {
    return rootView;
  }

  @OooO0Oo.o000OO_2
  public static ItemFollowBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static ItemFollowBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent may be null; attaching happens below only on request.
    View root = inflater.inflate(R.layout.item_follow, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static ItemFollowBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in this order, and the first absent id is the one reported. Reordering them
      // changes which error a broken layout produces.
      id = R.id.astro_tagview;
      TagView astroTagview = (TagView) OooO0o_2.OooO00o(rootView, id);
      if (astroTagview == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) OooO0o_2.OooO00o(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = (LinearLayout) OooO0o_2.OooO00o(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      // A view with this id but of another class fails here with ClassCastException, not with the
      // missing-view error.
      FancyButton followBtn = (FancyButton) OooO0o_2.OooO00o(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = (TagView) OooO0o_2.OooO00o(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = (TagView) OooO0o_2.OooO00o(rootView, id);
      if (vipTagview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemFollowBinding((LinearLayout) rootView, astroTagview, avatar, contentLay,
          followBtn, genderAgeTagview, nickname, signature, vipTagview);
    }
    // id holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
