/*
 * Inflates the chat photo preview layout and keeps typed references to six children under a
 * FrameLayout root: a bottom bar, two checkboxes, a list, a send label and a pager. inflate builds
 * the tree, attaches it to the parent only when asked, and hands the root to bind. bind looks the
 * ids up one after another and constructs the binding only once all six are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.HackyViewPager;
import com.lilinet.tcspjy.R;

/**
 * Binding for activity_chat_photo_preview. A missing child ends bind with a NullPointerException naming its id.
 */
public final class ActivityChatPhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final CheckBox originalImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox selCheckbox;

  @NonNull
  public final TextView send;

  @NonNull
  public final HackyViewPager viewPager;

  public ActivityChatPhotoPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLay,
      @NonNull CheckBox originalImg,
      @NonNull RecyclerView recyclerView,
      @NonNull CheckBox selCheckbox,
      @NonNull TextView send,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.originalImg = originalImg;
    this.recyclerView = recyclerView;
    this.selCheckbox = selCheckbox;
    this.send = send;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the root gets parent's layout params but is added
    // only by the addView below. If parent is null while attachToParent is true, that addView call
    // throws.
    View root = inflater.inflate(R.layout.activity_chat_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that child's id. Of the ids from
    // bottom_lay through view_pager, the first one missing is the one reported.
    missingId: {
      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.original_img;
      CheckBox originalImg = ViewBindings.findChildViewById(rootView, id);
      if (originalImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sel_checkbox;
      CheckBox selCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selCheckbox == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup result is cast on assignment, so a view with this id that is not a
      // HackyViewPager throws a ClassCastException rather than returning null.
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws.
      return new ActivityChatPhotoPreviewBinding((FrameLayout) rootView,
          bottomLay, originalImg, recyclerView, selCheckbox, send, viewPager);
    }
    // The resource name, not the raw int, goes into the message, so it reads as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
