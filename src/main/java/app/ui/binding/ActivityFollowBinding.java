/*
 * Binds the follow screen layout, a LinearLayout root holding a Toolbar, a MagicIndicator and a
 * ViewPager, into typed fields. inflate builds the view tree and passes its root to bind, which
 * resolves the three children in a fixed order and throws naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lilinet.tcspjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFollowBinding implements ViewBinding{
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the view whose ID is actionbar, not one named toolbar; see bind.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager viewPager;
    
    public ActivityFollowBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
                                 @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;   
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root itself; when
        // attachToParent is true the root is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFollowBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookup order actionbar, magic_indicator, view_pager decides which ID is reported
            // when several are missing: with only the pager present, the message names actionbar.
            id = R.id.actionbar;
            Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The local actionbar becomes the toolbar field through the constructor's second
            // parameter; the root cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new ActivityFollowBinding((LinearLayout) rootView, actionbar, magicIndicator, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
