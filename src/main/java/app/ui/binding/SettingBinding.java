/*
 * Inflates or wraps activity_setting and keeps final references to its root LinearLayout, six
 * ItemView rows, a RelativeLayout and a SmartRefreshLayout. Both inflate overloads hand the new
 * tree to bind. bind resolves the eight children in declaration order and calls the constructor
 * only when none is missing. The first absent id ends the search and is reported by resource name
 * in a NullPointerException, so a layout with several gaps shows them one at a time.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * Each ItemView field maps to the snake case form of its name, for example
     * account_security_view to accountSecurityView and destroy_account to destroyAccount.
     */
    @androidx.annotation.NonNull
    public final ItemView accountSecurityView;

    @androidx.annotation.NonNull
    public final ItemView blacklistView;

    @androidx.annotation.NonNull
    public final ItemView clearCacheView;

    @androidx.annotation.NonNull
    public final ItemView destroyAccount;

    @androidx.annotation.NonNull
    public final ItemView helpView;

    @androidx.annotation.NonNull
    public final ItemView notifyView;

    /**
     * Unlike the rows above, this is a RelativeLayout found under quit_lay. A different view type
     * there makes the cast in bind throw ClassCastException.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout quitLay;

    /**
     * Found under the camel case id refreshLayout, while every other id here is snake case.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Six parameters are ItemView, so reordered arguments compile but bind the wrong rows. bind
     * passes them in the exact order of this parameter list.
     */
    public SettingBinding(@androidx.annotation.NonNull LinearLayout rootView,
                           @androidx.annotation.NonNull ItemView accountSecurityView, @androidx.annotation.NonNull ItemView blacklistView,
                           @androidx.annotation.NonNull ItemView clearCacheView, @androidx.annotation.NonNull ItemView destroyAccount,
                           @androidx.annotation.NonNull ItemView helpView, @androidx.annotation.NonNull ItemView notifyView,
                           @androidx.annotation.NonNull RelativeLayout quitLay, @androidx.annotation.NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.accountSecurityView = accountSecurityView;
        this.blacklistView = blacklistView;
        this.clearCacheView = clearCacheView;
        this.destroyAccount = destroyAccount;
        this.helpView = helpView;
        this.notifyView = notifyView;
        this.quitLay = quitLay;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Returns a root not attached to anything; the caller adds it where needed.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SettingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets root take layout params from it, while attachment waits for the
        // explicit check.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // A true attachToParent with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SettingBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Example: if quit_lay is missing, the first six rows resolve, id becomes R.id.quit_lay,
        // the refreshLayout lookup never runs, and the message names quit_lay.
        missingId: {
            id = R.id.account_security_view;
            ItemView accountSecurityView = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (accountSecurityView == null) {
                break missingId;
            }

            id = R.id.blacklist_view;
            ItemView blacklistView = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (blacklistView == null) {
                break missingId;
            }

            id = R.id.clear_cache_view;
            ItemView clearCacheView = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (clearCacheView == null) {
                break missingId;
            }

            id = R.id.destroy_account;
            ItemView destroyAccount = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (destroyAccount == null) {
                break missingId;
            }

            id = R.id.help_view;
            ItemView helpView = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (helpView == null) {
                break missingId;
            }

            id = R.id.notify_view;
            ItemView notifyView = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (notifyView == null) {
                break missingId;
            }

            id = R.id.quit_lay;
            RelativeLayout quitLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (quitLay == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new SettingBinding((LinearLayout) rootView, accountSecurityView, blacklistView,
                    clearCacheView, destroyAccount, helpView, notifyView, quitLay, refreshLayout);
        }
        // getResourceName converts the failing id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
