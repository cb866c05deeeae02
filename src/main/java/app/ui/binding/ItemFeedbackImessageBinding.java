/*
 * Binds the R.layout.item_feedback_imessage_02_02 row: a root LinearLayout holding a
 * CircleImageView, a RoundedImageView, a TextView and a RelativeLayout. inflate builds the row and
 * bind resolves the four children by ID, in order avatar, message_img, message_time,
 * msg_content_lay. The binding is returned only when every child is found. Otherwise bind throws a
 * NullPointerException naming the first ID that was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFeedbackImessageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final CircleImageView avatar;

  @androidx.annotation.NonNull
  public final RoundedImageView messageImg;

  @androidx.annotation.NonNull
  public final TextView messageTime;

  @androidx.annotation.NonNull
  public final RelativeLayout msgContentLay;

  /**
   * Public, so the fields can also be filled from views found some other way; only bind checks
   * that each one exists and that the root is a LinearLayout.
   */
  public ItemFeedbackImessageBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull CircleImageView avatar, @androidx.annotation.NonNull RoundedImageView messageImg,
      @androidx.annotation.NonNull TextView messageTime,
      @androidx.annotation.NonNull RelativeLayout msgContentLay) {
    this.root = root;
    this.avatar = avatar;
    this.messageImg = messageImg;
    this.messageTime = messageTime;
    this.msgContentLay = msgContentLay;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackImessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the row's root with no container layout parameters, so any
    // layout sizes set on that root are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackImessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // For list rows, the usual call passes the container as parent with attachToParent false: the
    // row gets the container's layout parameters, and adding it is left to the list.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_feedback_imessage_02_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemFeedbackImessageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. For
    // example, if only message_time is absent, avatar and message_img pass and the break happens
    // with id equal to R.id.message_time.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.message_img;
      RoundedImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.msg_content_lay;
      RelativeLayout msgContentLay = ViewBindings.findChildViewById(rootView, id);
      if (msgContentLay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a rootView of any other type fails with a
      // ClassCastException even when all four children exist.
      return new ItemFeedbackImessageBinding((LinearLayout) rootView, avatar, messageImg,
          messageTime, msgContentLay);
    }
    // getResourceName turns the saved integer into its full resource name, giving a message that
    // ends with id/message_time in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
