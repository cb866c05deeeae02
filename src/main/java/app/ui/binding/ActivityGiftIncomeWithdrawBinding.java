/*
 * Binds the gift income withdrawal layout into an object whose fields reference its LinearLayout
 * root and ten children: four TextViews, two nested LinearLayouts, an AppCompatEditText, a
 * SpinKitView, a FancyButton and an ItemView. inflate inflates the layout and hands its root to
 * bind. bind looks up each child in a fixed order, and either every field is set or a
 * NullPointerException names the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lilinet.tcspjy.R;
import com.belvinex.itemview.ItemView;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGiftIncomeWithdrawBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView allWithdraw;

    @NonNull
    public final TextView balance;

    @NonNull
    public final LinearLayout balanceInfoLay;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final TextView inputErrorTips;

    @NonNull
    public final AppCompatEditText moneyText;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final FancyButton withdraw;

    @NonNull
    public final ItemView withdrawAccount;

    @NonNull
    public final TextView withdrawTips;

    /**
     * Parameter order must match the call in bind; four parameters are TextViews and two are
     * LinearLayouts, so swapping two of the same type still compiles but would bind the wrong
     * views.
     */
    public ActivityGiftIncomeWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView allWithdraw,
                                             @NonNull TextView balance, @NonNull LinearLayout balanceInfoLay,
                                             @NonNull LinearLayout contentLay, @NonNull TextView inputErrorTips,
                                             @NonNull AppCompatEditText moneyText, @NonNull SpinKitView spinKit,
                                             @NonNull FancyButton withdraw, @NonNull ItemView withdrawAccount,
                                             @NonNull TextView withdrawTips) {
        this.rootView = rootView;
        this.allWithdraw = allWithdraw;
        this.balance = balance;
        this.balanceInfoLay = balanceInfoLay;
        this.contentLay = contentLay;
        this.inputErrorTips = inputErrorTips;
        this.moneyText = moneyText;
        this.spinKit = spinKit;
        this.withdraw = withdraw;
        this.withdrawAccount = withdrawAccount;
        this.withdrawTips = withdrawTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiftIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: nothing is attached and the root's XML layout params
        // are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout root itself, which is
        // what bind casts; attachment, when requested, is done by addView and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_gift_income_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftIncomeWithdrawBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path with id still
        // set to the view being searched; a missing withdraw_tips, for example, means the other
        // nine lookups succeeded first and the message names withdraw_tips.
        missingId:
        {
            id = R.id.all_withdraw;
            TextView allWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (allWithdraw == null) {
                break missingId;
            }

            id = R.id.balance;
            TextView balance = ViewBindings.findChildViewById(rootView, id);
            if (balance == null) {
                break missingId;
            }

            id = R.id.balance_info_lay;
            LinearLayout balanceInfoLay = ViewBindings.findChildViewById(rootView, id);
            if (balanceInfoLay == null) {
                break missingId;
            }

            id = R.id.content_lay;
            LinearLayout contentLay = ViewBindings.findChildViewById(rootView, id);
            if (contentLay == null) {
                break missingId;
            }

            id = R.id.input_error_tips;
            TextView inputErrorTips = ViewBindings.findChildViewById(rootView, id);
            if (inputErrorTips == null) {
                break missingId;
            }

            id = R.id.money_text;
            AppCompatEditText moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.withdraw;
            FancyButton withdraw = ViewBindings.findChildViewById(rootView, id);
            if (withdraw == null) {
                break missingId;
            }

            id = R.id.withdraw_account;
            ItemView withdrawAccount = ViewBindings.findChildViewById(rootView, id);
            if (withdrawAccount == null) {
                break missingId;
            }

            id = R.id.withdraw_tips;
            TextView withdrawTips = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTips == null) {
                break missingId;
            }

            // Only reached after all ten lookups returned non-null; the LinearLayout cast throws
            // ClassCastException if the root has another type.
            return new ActivityGiftIncomeWithdrawBinding((LinearLayout) rootView, allWithdraw, balance,
                    balanceInfoLay, contentLay, inputErrorTips, moneyText, spinKit, withdraw,
                    withdrawAccount, withdrawTips);
        }
        // getResourceName turns the int ID into its package:type/name form so the message shows a
        // readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
