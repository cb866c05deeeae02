/*
 * Binds a loading dialog that holds a web view, a progress layout and a spinner inside a frame
 * layout root. inflate loads the layout and passes it to bind. bind finds the three children by id
 * and returns an instance only when all of them exist; otherwise it throws NullPointerException
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lilinet.tcspjy.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the dialog_view_13 layout.
 */
public final class WebLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout progressLay;

    @NonNull
    public final SpinKitView spinKit;

    @NonNull
    public final WebView webView;

    public WebLoadingBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout progressLay,
            @NonNull SpinKitView spinKit, @NonNull WebView webView) {
        this.root = rootView;
        this.progressLay = progressLay;
        this.spinKit = spinKit;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. The explicit addView attaches the root and requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_view_13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebLoadingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order: progress layout, then spinner, then web view. The first null
        // breaks out with id set to that view's id.
        missingId: {
            id = R.id.progress_lay;
            LinearLayout progressLay = ViewBindings.findChildViewById(rootView, id);
            if (progressLay == null) {
                break missingId;
            }

            id = R.id.spin_kit;
            SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new WebLoadingBinding((FrameLayout) rootView, progressLay, spinKit, webView);
        }
        // getResourceName turns the integer id into its full name so the message shows which view
        // is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
