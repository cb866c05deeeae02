package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import o000O0O.OooO0OO_2;
import o000O0O.OooO0o_2;

/**
 * Views of activity_security_center. The constructor accepts any values; only bind guarantees
 * every field is non-null.
 */
public final class SecurityCenterBinding implements OooO0OO_2 {
    @OooO0Oo.o000OO_2
    public final LinearLayout rootView;

    @OooO0Oo.o000OO_2
    public final ItemView accountDestroy;

    @OooO0Oo.o000OO_2
    public final ItemView bindAlipay;

    @OooO0Oo.o000OO_2
    public final ItemView bindPhone;

    @OooO0Oo.o000OO_2
    public final ItemView bindQq;

    @OooO0Oo.o000OO_2
    public final ItemView bindWechat;

    @OooO0Oo.o000OO_2
    public final ItemView modifyPwd;

    @OooO0Oo.o000OO_2
    public final SmartRefreshLayout refreshLayout;

    @OooO0Oo.o000OO_2
    public final TextView securityLevel;

    public SecurityCenterBinding(@OooO0Oo.o000OO_2 LinearLayout rootView,
                                  @OooO0Oo.o000OO_2 ItemView accountDestroy, @OooO0Oo.o000OO_2 ItemView bindAlipay,
                                  @OooO0Oo.o000OO_2 ItemView bindPhone, @OooO0Oo.o000OO_2 ItemView bindQq,
                                  @OooO0Oo.o000OO_2 ItemView bindWechat, @OooO0Oo.o000OO_2 ItemView modifyPwd,
                                  @OooO0Oo.o000OO_2 SmartRefreshLayout refreshLayout, @OooO0Oo.o000OO_2 TextView securityLevel) {
        this.rootView = rootView;
        this.accountDestroy = accountDestroy;
        this.bindAlipay = bindAlipay;
        this.bindPhone = bindPhone;
        this.bindQq = bindQq;
        this.bindWechat = bindWechat;
        this.modifyPwd = modifyPwd;
        this.refreshLayout = refreshLayout;
        this.securityLevel = securityLevel;
    }

    @Override
    @OooO0Oo.o000OO_2
    public LinearLayout OooO0O0() {
        return rootView;
    }

    @OooO0Oo.o000OO_2
    public static SecurityCenterBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @OooO0Oo.o000OO_2
    public static SecurityCenterBinding inflate(@OooO0Oo.o000OO_2 LayoutInflater inflater,
                                                @OooO0Oo.o0000OO0_2 ViewGroup parent, boolean attachToParent) {
        // Here parent lends layout params only. The addView below does the attaching, so parent
        // must be non-null when attachToParent is true, otherwise NullPointerException.
        View root = inflater.inflate(R.layout.activity_security_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @OooO0Oo.o000OO_2
    public static SecurityCenterBinding bind(@OooO0Oo.o000OO_2 View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first null, so one missing view hides any
            // later ones until it is restored.
            id = R.id.account_destroy;
            ItemView accountDestroy = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (accountDestroy == null) {
                break missingId;
            }

            id = R.id.bind_alipay;
            ItemView bindAlipay = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (bindAlipay == null) {
                break missingId;
            }

            id = R.id.bind_phone;
            ItemView bindPhone = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (bindPhone == null) {
                break missingId;
            }

            id = R.id.bind_qq;
            ItemView bindQq = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (bindQq == null) {
                break missingId;
            }

            id = R.id.bind_wechat;
            ItemView bindWechat = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (bindWechat == null) {
                break missingId;
            }

            id = R.id.modify_pwd;
            ItemView modifyPwd = (ItemView) OooO0o_2.OooO00o(rootView, id);
            if (modifyPwd == null) {
                break missingId;
            }

            // Each cast throws ClassCastException if the layout changes that view's type, for
            // example if refreshLayout is no longer a SmartRefreshLayout.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) OooO0o_2.OooO00o(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.security_level;
            TextView securityLevel = (TextView) OooO0o_2.OooO00o(rootView, id);
            if (securityLevel == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new SecurityCenterBinding((LinearLayout) rootView, accountDestroy, bindAlipay,
                    bindPhone, bindQq, bindWechat, modifyPwd, refreshLayout, securityLevel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException rather than a null field, naming the
        // resource, such as package:id/security_level.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
