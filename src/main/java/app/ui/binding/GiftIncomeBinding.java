/*
 * Inflates the gift income layout and holds typed references to three text views under a
 * LinearLayout root. inflate creates the tree, adds it to a parent only on request, and calls
 * bind. bind finds all_withdraw, gift_income and gift_income_total in that order and builds the
 * binding only if all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

/**
 * Binding for activity_gift_income. A missing child ends bind with a NullPointerException naming its id.
 */
public final class GiftIncomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allWithdraw;

  @NonNull
  public final TextView giftIncome;

  @NonNull
  public final TextView giftIncomeTotal;

  public GiftIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allWithdraw,
      @NonNull TextView giftIncome,
      @NonNull TextView giftIncomeTotal) {
    this.rootView = rootView;
    this.allWithdraw = allWithdraw;
    this.giftIncome = giftIncome;
    this.giftIncomeTotal = giftIncomeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so it gets parent's layout params.
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftIncomeBinding bind(@NonNull View rootView) {
    int id;
    // On each failed lookup, the break carries id out unchanged, so the thrown message names that
    // child.
    missingId: {
      id = R.id.all_withdraw;
      TextView allWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (allWithdraw == null) {
        break missingId;
      }

      id = R.id.gift_income;
      TextView giftIncome = ViewBindings.findChildViewById(rootView, id);
      if (giftIncome == null) {
        break missingId;
      }

      id = R.id.gift_income_total;
      TextView giftIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeTotal == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails for any other root type.
      return new GiftIncomeBinding((LinearLayout) rootView,
          allWithdraw, giftIncome, giftIncomeTotal);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
