/*
 * Gives callers typed fields for a navigation item whose root is a FrameLayout, so they use fields
 * instead of searching by id. Both inflate overloads end in bind. bind looks up each required
 * child and throws a NullPointerException naming the first absent id, or else builds the holder.
 * The container field refers to the same root as rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavItem01Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView astro;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView online;

  @NonNull
  public final TextView vipTag;

  /**
   * Parameter order differs from field order: container comes after online. bind passes the same
   * root as both rootView and container.
   */
  public NavItem01Binding(@NonNull FrameLayout rootView, @NonNull TextView age,
      @NonNull TextView astro, @NonNull CircleImageView avatar, @NonNull TextView gender,
      @NonNull TextView nickname, @NonNull TextView online, @NonNull FrameLayout container,
      @NonNull TextView vipTag) {
    this.rootView = rootView;
    this.age = age;
    this.astro = astro;
    this.avatar = avatar;
    this.gender = gender;
    this.nickname = nickname;
    this.online = online;
    this.container = container;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItem01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because the inflater is told not to attach.
    // Attaching happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_nav_02_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItem01Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Setting id before each lookup keeps it on the view being checked. So the lookup order
      // decides which id is reported; if astro and vip_tag are both absent, only astro is named.
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.astro;
      TextView astro = ViewBindings.findChildViewById(rootView, id);
      if (astro == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.online;
      TextView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, so it needs no
      // missing-view check. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.vip_tag;
      TextView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      return new NavItem01Binding((FrameLayout) rootView, age, astro, avatar, gender, nickname,
          online, container, vipTag);
    }
    // Reached only through a break, with id holding the first absent view. The numeric id is
    // turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
