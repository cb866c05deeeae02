/*
 * Builds and shows AlertDialogs from either string resources or plain strings, funnelling every
 * text-based variant through showDialog, which picks the theme and leaves out empty title or
 * button texts. The Red variants pass the AlertDialogMaterialTheme_Red style and the others pass
 * theme 0. showWebDialog works on its own: it inflates a layout holding a progress view and a
 * WebView, loads a URL with an encoded header, and swaps the progress view for the page once
 * loading finishes. Failures are printed and swallowed, so callers get null or no dialog rather
 * than an exception.
 */
package app.login;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.lilinet.tcspjy.R;
import com.belvinex.jiaoyou.net.base.HeadersBase;

import java.util.HashMap;
import java.util.Map;


import com.google.gson.Gson;

public class DialogUtils {

    /**
     * Each resource ID is resolved to a string before delegating, so every ID must be valid; an
     * unknown ID throws from getString, which runs outside showDialog's try.
     */
    public static AlertDialog showRedDialogRes(Context activity, int title, int message, int positiveButton, final DialogInterface.OnClickListener listener1, int negativeButton, final DialogInterface.OnClickListener listener2) {
        return showDialog(activity, activity.getResources().getString(title),
                activity.getResources().getString(message), activity.getResources().getString(positiveButton), listener1,
                activity.getResources().getString(negativeButton), listener2, R.style.AlertDialogMaterialTheme_Red);
    }

    /**
     * Has the DialogInterface.OnClickListener signature so it can serve as a button listener, as
     * showWebDialog uses it.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int which){
        dialogInterface.dismiss();
    }

    /**
     * Despite the Red in its name, this goes through showDefaultThemeDialog and so uses theme 0;
     * showRedSingleButtonDialogRes2 is the variant that applies the red style.
     */
    public static AlertDialog showRedSingleButtonDialogRes(Context activity, int title, int message, int positiveButton, final DialogInterface.OnClickListener listener1) {
        return showDefaultThemeDialog(activity, activity.getResources().getString(title),
                activity.getResources().getString(message), activity.getResources().getString(positiveButton), listener1, null, null);
    }

    public static AlertDialog showDefaultThemeDialogRes(Context activity, int title, int message, int positiveButton, final DialogInterface.OnClickListener listener1, int negativeButton, final DialogInterface.OnClickListener listener2) {
        return showDialog(activity, activity.getResources().getString(title),
                activity.getResources().getString(message), activity.getResources().getString(positiveButton), listener1,
                activity.getResources().getString(negativeButton), listener2, 0);
    }

    /**
     * Theme 0 lets the builder fall back to the alert dialog theme of the context's own theme. The
     * message is always set, while a null or empty title or button text leaves that part out, so
     * passing null for negativeButton gives a one-button dialog. Any exception from building or
     * showing is printed and null is returned, so callers must null-check the result.
     */
    public static AlertDialog showDialog(Context activity, String title, String message, String positiveButton, final DialogInterface.OnClickListener listener1, String negativeButton, final DialogInterface.OnClickListener listener2, int theme) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, theme);
            builder.setMessage(message);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            if (!TextUtils.isEmpty(positiveButton)) {
                builder.setPositiveButton(positiveButton, listener1);
            }
            if (!TextUtils.isEmpty(negativeButton)) {
                builder.setNegativeButton(negativeButton, listener2);
            }
            AlertDialog dialog = builder.create();
            dialog.show();
            return dialog;
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return null;
    }

    public static AlertDialog showDefaultThemeDialog(Context activity, String title, String message, String positiveButton, final DialogInterface.OnClickListener listener1, String negativeButton, final DialogInterface.OnClickListener listener2) {
        return showDialog(activity, title, message, positiveButton, listener1, negativeButton, listener2, 0);
    }

    /**
     * Returns nothing, so unlike the other wrappers, the caller cannot keep or dismiss the dialog
     * it shows.
     */
    public static void showSingleButtonDialog(Context activity, String title, String message, String positiveButton, final DialogInterface.OnClickListener listener1) {
        showDefaultThemeDialog(activity, title, message, positiveButton, listener1, null, null);
    }

    public static AlertDialog showRedSingleButtonDialogRes2(Context activity, int title, int message, int positiveButton, final DialogInterface.OnClickListener listener1) {
        return showDialog(activity, activity.getResources().getString(title),
                activity.getResources().getString(message), activity.getResources().getString(positiveButton), listener1, null, null, R.style.AlertDialogMaterialTheme_Red);
    }

    public static AlertDialog showRedSingleButtonDialog(Context activity, String title, String message, String positiveButton, final DialogInterface.OnClickListener listener1) {
        return showDialog(activity, title, message, positiveButton, listener1, null, null, R.style.AlertDialogMaterialTheme_Red);
    }


    public static AlertDialog showRedDialog(Context activity, String title, String message, String positiveButton, final DialogInterface.OnClickListener listener1, String negativeButton, final DialogInterface.OnClickListener listener2) {
        return showDialog(activity, title, message, positiveButton, listener1, negativeButton, listener2, R.style.AlertDialogMaterialTheme_Red);
    }

    /**
     * Any exception, including a view ID missing from dialog_view_13 that leads to a null view
     * being used, is printed and no dialog appears.
     */
    public static void showWebDialog(Context activity, String title, String url) {
        try {
            final LayoutInflater inflater = LayoutInflater.from(activity);
            final View _mView = inflater.inflate(R.layout.dialog_view_13, null);
            // The root view asks for at least the full screen height, so its size does not depend
            // on the WebView, which stays GONE until the page finishes.
            _mView.setMinimumHeight(ScreenUtils.getScreenHeight());
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogMaterialTheme_Red);
            builder.setTitle(title);
            builder.setView(_mView);
            builder.setPositiveButton(R.string.ok, (dialogInterface, i) ->
                    dismissDialog(dialogInterface, i)
            );
            // The dialog is created before its views are looked up; they belong to the already
            // inflated _mView, so this order does not matter.
            AlertDialog _erDialog = builder.create();
            final LinearLayout progressLay = _mView.findViewById(R.id.progress_lay);
            final WebView webView = _mView.findViewById(R.id.web_view);
            // The progress layout shows and the WebView stays GONE until onPageFinished swaps
            // them; if that callback never arrives, the progress layout stays visible.
            progressLay.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            // JavaScript is enabled for every page this WebView opens, not only for the first URL.
            webView.getSettings().setJavaScriptEnabled(true);
            // Extra headers passed to loadUrl apply to this initial request only, not to later
            // navigations inside the WebView. The "data" value is the header model as JSON, passed
            // through EncodeUtils.base64Encode2String.
            Map<String, String> header = new HashMap<>();
            header.put("data", EncodeUtils.base64Encode2String(new Gson().toJson(HeadersBase.getHeaderModel()).getBytes()));
            webView.loadUrl(url, header);
            // Of the four overrides, only onPageFinished adds behaviour; the others just call
            // super, so links load inside this WebView under the default WebViewClient rule and
            // errors change nothing visible.
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressLay.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                }
            });
            _erDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
