/*
 * Holds typed references to the five views of one item_dating_01 row: a circular avatar plus the
 * project, time, nickname and status texts, all under a LinearLayout root. Either inflate overload
 * creates the layout and passes it to bind. bind can also be called on its own for a view inflated
 * elsewhere. It checks the views in a fixed order and stops at the first missing one, so a layout
 * missing several ids reports only the earliest.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DatingItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final TextView datingProject;

  @androidx.annotation.NonNull
  public final TextView datingTime;

  @androidx.annotation.NonNull
  public final TextView nickname;

  @androidx.annotation.NonNull
  public final TextView status;

  public DatingItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CircleImageView avatar, @androidx.annotation.NonNull TextView datingProject,
      @androidx.annotation.NonNull TextView datingTime, @androidx.annotation.NonNull TextView nickname,
      @androidx.annotation.NonNull TextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.datingProject = datingProject;
    this.datingTime = datingTime;
    this.nickname = nickname;
    this.status = status;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DatingItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DatingItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached even when attachToParent is true, so bind works on the same
    // view whether or not it is added. The one-argument overload passes a null parent, which
    // leaves the root without layout params derived from a parent.
    View root = inflater.inflate(R.layout.item_dating_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DatingItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dating_project;
      TextView datingProject = ViewBindings.findChildViewById(rootView, id);
      if (datingProject == null) {
        break missingId;
      }

      id = R.id.dating_time;
      TextView datingTime = ViewBindings.findChildViewById(rootView, id);
      if (datingTime == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException rather than the missing-view error below.
      return new DatingItemBinding((LinearLayout) rootView, avatar, datingProject, datingTime,
          nickname, status);
    }
    // For example, if dating_time is absent, id still holds R.id.dating_time here, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
