/*
 * Wraps one item_edit_users_answer row and gives direct access to its problem text, its answer
 * text and two LinearLayouts, answer_lay and add_answer_lay. A holder is made by calling inflate,
 * which then calls bind. bind resolves each id against the root and, only when all four resolve,
 * passes them with the root to the constructor. The holder keeps no other state and does nothing
 * with the views beyond storing them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditUsersAnswerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout addAnswerLay;

  @androidx.annotation.NonNull
  public final TextView answer;

  @androidx.annotation.NonNull
  public final LinearLayout answerLay;

  @androidx.annotation.NonNull
  public final TextView problem;

  public EditUsersAnswerBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull LinearLayout addAnswerLay, @androidx.annotation.NonNull TextView answer,
      @androidx.annotation.NonNull LinearLayout answerLay, @androidx.annotation.NonNull TextView problem) {
    this.rootView = rootView;
    this.addAnswerLay = addAnswerLay;
    this.answer = answer;
    this.answerLay = answerLay;
    this.problem = problem;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static EditUsersAnswerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone and never attached; use the three-argument
    // form when the row will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static EditUsersAnswerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_users_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static EditUsersAnswerBinding bind(@androidx.annotation.NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments. When one returns null, the
      // break skips all later lookups, so id still names the one that failed.
      id = R.id.add_answer_lay;
      LinearLayout addAnswerLay = ViewBindings.findChildViewById(rootView, id);
      if (addAnswerLay == null) {
        break missingId;
      }

      id = R.id.answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_lay;
      LinearLayout answerLay = ViewBindings.findChildViewById(rootView, id);
      if (answerLay == null) {
        break missingId;
      }

      id = R.id.problem;
      TextView problem = ViewBindings.findChildViewById(rootView, id);
      if (problem == null) {
        break missingId;
      }

      return new EditUsersAnswerBinding((LinearLayout) rootView, addAnswerLay, answer, answerLay,
          problem);
    }
    // Reached only through a break. The id's resource name, in the form package:id/answer_lay, is
    // put into the NullPointerException message so the failing layout entry can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
