/*
 * Binds the item_visitors layout, a RelativeLayout row showing a visitor's avatar, nickname,
 * signature, visit time and three TagViews. bind looks up the seven children one by one inside a
 * labelled block, writing each ID into the shared id variable before the search. The first lookup
 * that returns null breaks out, and the code after the block throws a NullPointerException
 * carrying that ID's resource name. Only a complete set of views builds a binding, so its fields
 * are non-null once returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.jiaoyou.ui.widget.TagView;

/**
 * Binding class for the {@link R.layout#item_visitors} layout file.
 */
public final class VisitorItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Found under astro_tagview, the first child checked, so it is the one reported if several views
   * are missing.
   */
  @NonNull
  public final TagView astroTag;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TagView genderAgeTag;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TagView vipTag;

  /**
   * Found under the vistors_time ID.
   */
  @NonNull
  public final TextView visitTime;

  public VisitorItemBinding(@NonNull RelativeLayout root,
      @NonNull TagView astroTag, @NonNull RoundedImageView avatar,
      @NonNull TagView genderAgeTag, @NonNull TextView nickname,
      @NonNull TextView signature, @NonNull TagView vipTag,
      @NonNull TextView visitTime) {
    this.root = root;
    this.astroTag = astroTag;
    this.avatar = avatar;
    this.genderAgeTag = genderAgeTag;
    this.nickname = nickname;
    this.signature = signature;
    this.vipTag = vipTag;
    this.visitTime = visitTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order astro_tagview, avatar, gender_age_tagview, nickname, signature,
    // vip_tagview, vistors_time; if avatar and signature are both missing, the break at avatar
    // means only the avatar ID is named.
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTag = ViewBindings.findChildViewById(rootView, id);
      if (astroTag == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTag == null) {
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
      TagView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Last lookup: if it succeeds, every break has been skipped and the return below runs.
      id = R.id.vistors_time;
      TextView visitTime = ViewBindings.findChildViewById(rootView, id);
      if (visitTime == null) {
        break missingId;
      }

      return new VisitorItemBinding((RelativeLayout) rootView, astroTag, avatar, genderAgeTag,
          nickname, signature, vipTag, visitTime);
    }
    // Runs only after a break, with id still holding the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
