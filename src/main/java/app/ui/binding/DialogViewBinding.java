/*
 * Inflates or wraps the dialog_view_14 layout and exposes its five child views as typed final
 * fields on a LinearLayout root. Both inflate overloads pass the new tree to bind. bind looks up
 * each child by ID and builds the object only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final FancyButton button;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView notAgreeExit;

  @NonNull
  public final TextView title;

  public DialogViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg,
      @NonNull FancyButton button, @NonNull TextView content, @NonNull TextView notAgreeExit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bg = bg;
    this.button = button;
    this.content = content;
    this.notAgreeExit = notAgreeExit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. A non-null parent still supplies the layout params for
    // the root, while attaching is decided separately below from attachToParent.
    View root = inflater.inflate(R.layout.dialog_view_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null and breaks out
    // of this block, id names exactly that view. Lookups run in field order and stop at the first
    // miss.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.button;
      FancyButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // content and title take their ID constants from other libraries' R classes. The lookup
      // compares only the integer value, so the layout's views must carry those same IDs.
      id = com.belvinex.im.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.not_agree_exit;
      TextView notAgreeExit = ViewBindings.findChildViewById(rootView, id);
      if (notAgreeExit == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogViewBinding((LinearLayout) rootView, bg, button, content, notAgreeExit,
          title);
    }
    // getResourceName turns the integer ID into its "package:type/entry" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
