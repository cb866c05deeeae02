/*
 * Keeps one blocking progress dialog for the app behind a lazily created singleton. show closes
 * any dialog still open before building a new one for the given context; dismiss closes it and
 * drops the reference. showLoading and dismissLoading are the same calls under other names, and
 * failures in them are printed, not thrown.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局加载对话框: 提交请求时显示, 请求结束时关闭
 */
public class LoadingDialog {
    private static LoadingDialog instance;
    private ProgressDialog dialog;

    /**
     * Synchronized so threads racing on first use get the same instance.
     */
    public static synchronized LoadingDialog getInstance() {
        if (instance == null) {
            instance = new LoadingDialog();
        }
        return instance;
    }

    public void show(Context context, int messageRes) {
        try {
            // Closing first keeps at most one dialog on screen.
            dismiss();
            dialog = new ProgressDialog(context);
            dialog.setMessage(context.getString(messageRes));
            // Not cancelable, so it stays until dismiss is called.
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading(Context context, int messageRes) {
        show(context, messageRes);
    }

    public void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when dismissing threw, so the next show starts fresh.
        dialog = null;
    }

    public void dismissLoading() {
        dismiss();
    }
}
