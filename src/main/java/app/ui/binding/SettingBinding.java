package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Views of activity_setting. Only bind guarantees every field is non-null; the constructor takes
 * whatever it is given.
 */
public final class SettingBinding implements OooO0OO_2 {
    @OooO0Oo.o000OO_2
    public final LinearLayout rootView;

    @OooO0Oo.o000OO_2
    public final ItemView accountSecurityView;

    @OooO0Oo.o000OO_2
    public final ItemView blacklistView;

    @OooO0Oo.o000OO_2
    public final ItemView clearCacheView;

    @OooO0Oo.o000OO_2
    public final ItemView destroyAccount;

    @OooO0Oo.o000OO_2
    public final ItemView helpView;

    @OooO0Oo.o000OO_2
    public final ItemView notifyView;

    @OooO0Oo.o000OO_2
    public final RelativeLayout quitLay;

    @OooO0Oo.o000OO_2
    public final SmartRefreshLayout refreshLayout;

    public SettingBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
                           @OooO0Oo.o000OO_2 ItemView accountSecurityView, @OooO0Oo.o000OO_2 ItemView blacklistView,
                           @OooO0Oo.o000OO_2 ItemView clearCacheView, @OooO0Oo.o000OO_2 ItemView destroyAccount,
                           @OooO0Oo.o000OO_2 ItemView helpView, @OooO0Oo.o000OO_2 ItemView notifyView,
                           @OooO0Oo.o000OO_2 RelativeLayout quitLay, @OooO0Oo.o000OO_2 SmartRefreshLayout refreshLayout) {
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
    @OooO0Oo.o000OO_2
    public LinearLayout OooO0O0() {
        return rootView;
    }

    @OooO0Oo.o000OO_2
    public static SettingBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @OooO0Oo.o000OO_2
    public static SettingBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
                                         @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
        // Here parent lends layout params only. The addView below attaches, so parent must be
        // non-null when attachToParent is true, otherwise NullPointerException.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @OooO0Oo.o000OO_2
    public static SettingBinding bind(@OooO0Oo.o000OO_2 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Order matters only for reporting: lookups stop at the first null, so that id is the
            // one named and later views go unchecked.
            id = R.id.account_security_view;
            ItemView accountSecurityView = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (accountSecurityView == null) {
                break missingId;
            }

            id = R.id.blacklist_view;
            ItemView blacklistView = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (blacklistView == null) {
                break missingId;
            }

            id = R.id.clear_cache_view;
            ItemView clearCacheView = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (clearCacheView == null) {
                break missingId;
            }

            // destroyAccount is bound like the other rows; all eight views are required and none
            // are optional.
            id = R.id.destroy_account;
            ItemView destroyAccount = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (destroyAccount == null) {
                break missingId;
            }

            id = R.id.help_view;
            ItemView helpView = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (helpView == null) {
                break missingId;
            }

            id = R.id.notify_view;
            ItemView notifyView = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (notifyView == null) {
                break missingId;
            }

            // quitLay is cast to RelativeLayout. Changing its type in the layout throws
            // ClassCastException here, as with every other cast in this block.
            id = R.id.quit_lay;
            RelativeLayout quitLay = (RelativeLayout) OooO0o_2.OooO00o(rootView, id);
            if (quitLay == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) OooO0o_2.OooO00o(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout for this cast.
            return new SettingBinding((LinearLayout) rootView, accountSecurityView, blacklistView,
                    clearCacheView, destroyAccount, helpView, notifyView, quitLay, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the resource name, such as
        // package:id/quit_lay.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
