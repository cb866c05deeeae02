package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvinex.im.R;

import bindingsupport.ChildViews;
import bindingsupport.RootBinding;
import nullness.MaybeNull;
import nullness.NeverNull;

/**
 * Holds the message text, its time and the root. bind fails unless both children are found.
 */
public final class TextMessageBinding implements RootBinding {
  @NeverNull
  public final LinearLayout rootView;

  @NeverNull
  public final TextView message;

  @NeverNull
  public final TextView messageTime;

  public TextMessageBinding(@NeverNull LinearLayout rootView, @NeverNull TextView message,
      @NeverNull TextView messageTime) {
    this.rootView = rootView;
    this.message = message;
    this.messageTime = messageTime;
  }

  @Override
  @NeverNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NeverNull
  public static TextMessageBinding inflate(@NeverNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NeverNull
  public static TextMessageBinding inflate(@NeverNull LayoutInflater inflater,
      @MaybeNull ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so a parent passed with attachToParent false only
    // supplies layout parameters.
    View root = inflater.inflate(com.lilinet.tcspjy.R.layout.item_imessage_08, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NeverNull
  public static TextMessageBinding bind(@NeverNull View rootView) {
    // id tracks the lookup in progress so a missing view can be named in the error.
    int id;
    // message is looked up first, so if both views are missing the error names message.
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ChildViews.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = com.lilinet.tcspjy.R.id.message_time;
      TextView messageTime = (TextView) ChildViews.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TextMessageBinding((LinearLayout) rootView, message, messageTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
