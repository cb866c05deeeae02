/*
 * Binds the activity_edit_nickname layout to an AppCompatEditText and a NestedScrollView under its
 * LinearLayout root. inflate creates the view tree, and bind looks each child up by id, throwing a
 * NullPointerException named after the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lilinet.tcspjy.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText nickname;

    @NonNull
    public final NestedScrollView scrollView;

    public ActivityEditNicknameBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText nickname, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.nickname = nickname;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates without a parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
        // A true attachToParent with a null parent throws before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.nickname;
            // nickname is checked first, so if both children are missing the message names
            // nickname.
            AppCompatEditText nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            // This id comes from com.belvinex.im.R, not the app's own R class, so the view must
            // carry that library's id.
            id = com.belvinex.im.R.id.scrollView;
            // The view with this id must be an androidx NestedScrollView, or assigning the lookup
            // result throws a ClassCastException.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top view must be one.
            return new ActivityEditNicknameBinding((LinearLayout) rootView, nickname, scrollView);
        }
        // Because id is reused across lookups, it always names the last lookup attempted, which is
        // the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
