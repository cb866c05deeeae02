/*
 * Binds the R.layout.activity_pay view tree: it holds the root LinearLayout and eight child views,
 * among them a FancyButton, a NumberAnimTextView, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the tree and hands it to bind. bind looks up each child by ID in a fixed order and
 * constructs the binding only when all eight are present. A missing child aborts with a
 * NullPointerException whose message carries that child's resource name, so no binding with a null
 * field is ever returned from bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.bakumon.numberanimtextview.NumberAnimTextView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPayBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView originalPrice;

  @androidx.annotation.NonNull
  public final FancyButton pay;

  @androidx.annotation.NonNull
  public final TextView paySelTips;

  @androidx.annotation.NonNull
  public final NumberAnimTextView price;

  @androidx.annotation.NonNull
  public final LinearLayout productInfo;

  @androidx.annotation.NonNull
  public final TextView productName;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityPayBinding(@androidx.annotation.NonNull LinearLayout root,
      @androidx.annotation.NonNull TextView originalPrice, @androidx.annotation.NonNull FancyButton pay,
      @androidx.annotation.NonNull TextView paySelTips, @androidx.annotation.NonNull NumberAnimTextView price,
      @androidx.annotation.NonNull LinearLayout productInfo, @androidx.annotation.NonNull TextView productName,
      @androidx.annotation.NonNull RecyclerView recyclerView,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
    // The constructor stores the views exactly as given. Code that calls it directly skips bind's
    // presence checks and its cast of the root, so it must supply the matching views itself.
    this.root = root;
    this.originalPrice = originalPrice;
    this.pay = pay;
    this.paySelTips = paySelTips;
    this.price = price;
    this.productInfo = productInfo;
    this.productName = productName;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The returned root has no parent and no container layout parameters; the caller attaches it,
    // for example by passing getRoot() to an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityPayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching, so parent only shapes the layout
    // parameters. Attaching happens by hand below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityPayBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Checks run in this order: original_price, pay, pay_sel_tips, price, product_info,
    // product_name, recycler_view, refreshLayout. If both pay and price are missing, the exception
    // names pay, because id was last set at that check before the break.
    missingId: {
      id = R.id.original_price;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.pay;
      FancyButton pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.pay_sel_tips;
      TextView paySelTips = ViewBindings.findChildViewById(rootView, id);
      if (paySelTips == null) {
        break missingId;
      }

      id = R.id.price;
      NumberAnimTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_info;
      LinearLayout productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned views. The root is then cast, so
      // rootView must itself be a LinearLayout, or a ClassCastException is thrown here.
      return new ActivityPayBinding((LinearLayout) rootView, originalPrice, pay, paySelTips, price,
          productInfo, productName, recyclerView, refreshLayout);
    }
    // Reached only through a break. id still holds the failed lookup's ID, and getResourceName
    // gives its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
