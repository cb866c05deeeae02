/*
 * Holds typed references to the views of the user-info editing layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. A successful bind yields an object whose final
 * fields all point at views inside the one tree returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;
import com.belvinex.jiaoyou.widget.rewrite.NoTouchEventTagContainerLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditUsersInfoBinding implements ViewBinding {
  /**
   * Root of the tree. bind accepts only a root that is a LinearLayout, because it casts to that
   * type before constructing the binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FancyButton addTag;

  @NonNull
  public final LinearLayout addTagLayout;

  @NonNull
  public final LinearLayout answerLayout;

  @NonNull
  public final RecyclerView avatarRecyclerView;

  @NonNull
  public final ItemView birthdaySetting;

  @NonNull
  public final ItemView eduSetting;

  @NonNull
  public final ItemView emotionSetting;

  @NonNull
  public final ItemView hometownSetting;

  @NonNull
  public final ItemView jobsSetting;

  @NonNull
  public final ItemView nicknameSetting;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView replyRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemView signatureSetting;

  @NonNull
  public final NoTouchEventTagContainerLayout tagGroup;

  @NonNull
  public final FrameLayout tagsLayout;

  /**
   * Stores the views as given, without checks. Only bind makes sure each one is non-null and comes
   * from the same tree, so anyone calling this constructor directly must keep that rule
   * themselves.
   */
  public EditUsersInfoBinding(@NonNull LinearLayout rootView, @NonNull FancyButton addTag,
      @NonNull LinearLayout addTagLayout, @NonNull LinearLayout answerLayout,
      @NonNull RecyclerView avatarRecyclerView, @NonNull ItemView birthdaySetting,
      @NonNull ItemView eduSetting, @NonNull ItemView emotionSetting,
      @NonNull ItemView hometownSetting, @NonNull ItemView jobsSetting,
      @NonNull ItemView nicknameSetting, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView replyRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ItemView signatureSetting, @NonNull NoTouchEventTagContainerLayout tagGroup,
      @NonNull FrameLayout tagsLayout) {
    this.rootView = rootView;
    this.addTag = addTag;
    this.addTagLayout = addTagLayout;
    this.answerLayout = answerLayout;
    this.avatarRecyclerView = avatarRecyclerView;
    this.birthdaySetting = birthdaySetting;
    this.eduSetting = eduSetting;
    this.emotionSetting = emotionSetting;
    this.hometownSetting = hometownSetting;
    this.jobsSetting = jobsSetting;
    this.nicknameSetting = nicknameSetting;
    this.refreshLayout = refreshLayout;
    this.replyRecyclerView = replyRecyclerView;
    this.scrollView = scrollView;
    this.signatureSetting = signatureSetting;
    this.tagGroup = tagGroup;
    this.tagsLayout = tagsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditUsersInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout params written on the root in XML are not applied and the root
    // is left detached, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUsersInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become layout params for that parent's
    // type. Attachment is left to the next step, so this call returns the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_edit_users_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUsersInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one in the sequence. For example, if answer_lay and tag_group are both missing, id still
      // holds R.id.answer_lay when the block is left.
      id = R.id.add_tag;
      // findChildViewById's result is cast to the local's declared type. A view with this id but
      // an unrelated class therefore fails with ClassCastException here, not with the missing-view
      // exception.
      FancyButton addTag = ViewBindings.findChildViewById(rootView, id);
      if (addTag == null) {
        break missingId;
      }

      id = R.id.add_tag_lay;
      LinearLayout addTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (addTagLayout == null) {
        break missingId;
      }

      id = R.id.answer_lay;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.avatar_recycler_view;
      RecyclerView avatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (avatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.birthday_setting;
      ItemView birthdaySetting = ViewBindings.findChildViewById(rootView, id);
      if (birthdaySetting == null) {
        break missingId;
      }

      id = R.id.edu_setting;
      ItemView eduSetting = ViewBindings.findChildViewById(rootView, id);
      if (eduSetting == null) {
        break missingId;
      }

      id = R.id.emotion_setting;
      ItemView emotionSetting = ViewBindings.findChildViewById(rootView, id);
      if (emotionSetting == null) {
        break missingId;
      }

      id = R.id.hometown_setting;
      ItemView hometownSetting = ViewBindings.findChildViewById(rootView, id);
      if (hometownSetting == null) {
        break missingId;
      }

      id = R.id.jobs_setting;
      ItemView jobsSetting = ViewBindings.findChildViewById(rootView, id);
      if (jobsSetting == null) {
        break missingId;
      }

      id = R.id.nickname_setting;
      ItemView nicknameSetting = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSetting == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reply_recycler_view;
      RecyclerView replyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (replyRecyclerView == null) {
        break missingId;
      }

      // This id comes from com.belvinex.im.R instead of this module's R. The scroll view in the
      // layout must carry an id that matches it, or bind fails here.
      id = com.belvinex.im.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signature_setting;
      ItemView signatureSetting = ViewBindings.findChildViewById(rootView, id);
      if (signatureSetting == null) {
        break missingId;
      }

      id = R.id.tag_group;
      NoTouchEventTagContainerLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tags_lay;
      FrameLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new EditUsersInfoBinding((LinearLayout) rootView, addTag, addTagLayout, answerLayout,
          avatarRecyclerView, birthdaySetting, eduSetting, emotionSetting, hometownSetting,
          jobsSetting, nicknameSetting, refreshLayout, replyRecyclerView, scrollView,
          signatureSetting, tagGroup, tagsLayout);
    }
    // getResourceName returns the qualified package:type/entry name for the id stored last, which
    // is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
