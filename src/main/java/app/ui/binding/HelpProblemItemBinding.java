package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.ui.widget.TagView;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Holds the views of item_help_problem, whose root is a LinearLayout.
 */
public final class HelpProblemItemBinding implements OooO0OO_2 {
  @OooO0Oo.o000OO_2
  public final LinearLayout root;

  @OooO0Oo.o000OO_2
  public final TagView sequence;

  @OooO0Oo.o000OO_2
  public final TextView title;

  public HelpProblemItemBinding(@OooO0Oo.o000OO_2 LinearLayout root, @OooO0Oo.o000OO_2 TagView sequence,
      @OooO0Oo.o000OO_2 TextView title) {
    this.root = root;
    this.sequence = sequence;
    this.title = title;
  }

  @Override
  @OooO0Oo.o000OO_2
  public LinearLayout OooO0O0() {
    return root;
  }

  @OooO0Oo.o000OO_2
  public static HelpProblemItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0Oo.o000OO_2
  public static HelpProblemItemBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
      @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view as the item
    // itself, not the parent.
    View root = inflater.inflate(R.layout.item_help_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0Oo.o000OO_2
  public static HelpProblemItemBinding bind(@OooO0Oo.o000OO_2 View rootView) {
    int id;
    // Lookups run in order, sequence then title. The first null result stops binding and its ID
    // goes into the exception message.
    missingId: {
      id = R.id.sequence;
      TagView sequence = OooO0o_2.OooO00o(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = OooO0o_2.OooO00o(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view.
      return new HelpProblemItemBinding((LinearLayout) rootView, sequence, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
