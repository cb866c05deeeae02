package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.lilinet.tcspjy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Holds the views of fragment_main_nav_02: toolbar, indicator and ViewPager, all required and set
 * once.
 */
public final class MainNavIndicatorBinding implements ViewBinding {
    @Annotations.NonNull
    public final LinearLayout root;
    @Annotations.NonNull
    public final Toolbar toolbar;
    @Annotations.NonNull
    public final MagicIndicator magicIndicator;
    @Annotations.NonNull
    public final ViewPager viewPager;

    public MainNavIndicatorBinding(@Annotations.NonNull LinearLayout root, @Annotations.NonNull Toolbar toolbar, @Annotations.NonNull MagicIndicator magicIndicator, @Annotations.NonNull ViewPager viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @Annotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Annotations.NonNull
    public static MainNavIndicatorBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Annotations.NonNull
    public static MainNavIndicatorBinding inflate(@Annotations.NonNull LayoutInflater inflater, @Annotations.Nullable ViewGroup viewGroup, boolean attachViewToParent) {
        // Passing false lets viewGroup supply layout params without attaching. Attaching happens
        // below only when the flag is true, which needs a non-null viewGroup.
        View view = inflater.inflate(R.layout.fragment_main_nav_02, viewGroup, false);
        if (attachViewToParent) {
            viewGroup.addView(view);
        }
        return MainNavIndicatorBinding.bind(view);
    }

    @Annotations.NonNull
    public static MainNavIndicatorBinding bind(@Annotations.NonNull View view) {
        // id is updated before each lookup so the error message names the view just searched for.
        int id = R.id.fragment_actionbar_02;
        Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.fragment_actionbar_02);
        if (toolbar != null) {
            id = R.id.magic_indicator_02;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(view, R.id.magic_indicator_02);
            if (magicIndicator != null) {
                id = R.id.view_pager_02;
                ViewPager viewPager = ViewBindings.findChildViewById(view, R.id.view_pager_02);
                if (viewPager != null) {
                    return new MainNavIndicatorBinding((LinearLayout) view, toolbar, magicIndicator, viewPager);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
