/*
 * Inflates or wraps activity_security_center and holds final references to its root LinearLayout,
 * six ItemView rows, a SmartRefreshLayout and a TextView for the security level. inflate builds
 * the tree and passes it to bind. bind resolves the eight children one by one in a fixed order and
 * constructs the holder only after every lookup succeeds. The first id found missing stops the
 * lookups and is reported by resource name in a NullPointerException. Later missing ids therefore
 * stay unreported until that one is present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lilinet.tcspjy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belvinex.itemview.ItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SecurityCenterBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    /**
     * The six ItemView fields that follow are each bound to the snake case id matching their name,
     * for example account_destroy to accountDestroy.
     */
    @androidx.annotation.NonNull
    public final ItemView accountDestroy;

    @androidx.annotation.NonNull
    public final ItemView bindAlipay;

    @androidx.annotation.NonNull
    public final ItemView bindPhone;

    @androidx.annotation.NonNull
    public final ItemView bindQq;

    @androidx.annotation.NonNull
    public final ItemView bindWechat;

    @androidx.annotation.NonNull
    public final ItemView modifyPwd;

    /**
     * Looked up under the camel case id refreshLayout, unlike the snake case ids of the other
     * children.
     */
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Looked up under the id security_level; it must be a TextView or the cast in bind fails.
     */
    @androidx.annotation.NonNull
    public final TextView securityLevel;

    /**
     * Six parameters share the ItemView type, so swapping two in a call still compiles and
     * silently binds the wrong rows. bind passes them in the same order as this parameter list.
     */
    public SecurityCenterBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                  @androidx.annotation.NonNull ItemView accountDestroy, @androidx.annotation.NonNull ItemView bindAlipay,
                                  @androidx.annotation.NonNull ItemView bindPhone, @androidx.annotation.NonNull ItemView bindQq,
                                  @androidx.annotation.NonNull ItemView bindWechat, @androidx.annotation.NonNull ItemView modifyPwd,
                                  @androidx.annotation.NonNull SmartRefreshLayout refreshLayout, @androidx.annotation.NonNull TextView securityLevel) {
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
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SecurityCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The result is detached; the caller places getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SecurityCenterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_security_center, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SecurityCenterBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Example: if bind_qq is absent, account_destroy, bind_alipay and bind_phone resolve, id
        // becomes R.id.bind_qq, the remaining four lookups are skipped, and the message names
        // bind_qq.
        missingId: {
            id = R.id.account_destroy;
            ItemView accountDestroy = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (accountDestroy == null) {
                break missingId;
            }

            id = R.id.bind_alipay;
            ItemView bindAlipay = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (bindAlipay == null) {
                break missingId;
            }

            id = R.id.bind_phone;
            ItemView bindPhone = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (bindPhone == null) {
                break missingId;
            }

            id = R.id.bind_qq;
            ItemView bindQq = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (bindQq == null) {
                break missingId;
            }

            id = R.id.bind_wechat;
            ItemView bindWechat = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (bindWechat == null) {
                break missingId;
            }

            id = R.id.modify_pwd;
            ItemView modifyPwd = (ItemView) ViewBindings.findChildViewById(rootView, id);
            if (modifyPwd == null) {
                break missingId;
            }

            // The refresh layout must be a SmartRefreshLayout; another view type under this id
            // throws ClassCastException instead of the missing-view error.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.security_level;
            TextView securityLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (securityLevel == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout at the top of the layout.
            return new SecurityCenterBinding((LinearLayout) rootView, accountDestroy, bindAlipay,
                    bindPhone, bindQq, bindWechat, modifyPwd, refreshLayout, securityLevel);
        }
        // Reached only by a break, so id holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
