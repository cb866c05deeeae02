/*
 * Inflates the member centre layout and keeps typed references to its avatar, nickname, status
 * label, list and buy button under a LinearLayout root. inflate builds the view tree, attaches it
 * to a parent only when asked, and passes the root to bind. bind resolves the five ids in order
 * and stops at the first one not found, reporting it by name; otherwise it returns a binding
 * holding every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding for activity_member_centre. A missing child ends bind with a NullPointerException naming its id.
 */
public final class ActivityMemberCentreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView memberStatus;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FancyButton buy;

  public ActivityMemberCentreBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar,
      @NonNull TextView nickname,
      @NonNull TextView memberStatus,
      @NonNull RecyclerView recyclerView,
      @NonNull FancyButton buy) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickname = nickname;
    this.memberStatus = memberStatus;
    this.recyclerView = recyclerView;
    this.buy = buy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_member_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCentreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it identifies the child that was missing.
    missingId: {
      id = R.id.avatar;
      // If a view with this id is not a CircleImageView, the assignment throws a
      // ClassCastException rather than taking the null branch.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.member_status;
      TextView memberStatus = ViewBindings.findChildViewById(rootView, id);
      if (memberStatus == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.buy;
      FancyButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The root must be a LinearLayout for
      // the cast to succeed.
      return new ActivityMemberCentreBinding((LinearLayout) rootView,
          avatar, nickname, memberStatus, recyclerView, buy);
    }
    // The error message names the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
