/*
 * Gives bottom-navigation pages a shared way to turn a toolbar inside their layout into the host
 * activity's action bar. A subclass must assign rootView before calling initToolbar. The toolbar
 * and its title view are then kept in fields, and the built-in action bar title is switched off so
 * only the custom title text shows.
 */
package com.belvinex.jiaoyou.fragment.base;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.belvinex.jiaoyou.R;

/**
 * 首页底部导航的页面: 子类把布局存入rootView, 再用initToolbar设置顶部标题栏
 */
public class BaseNavFragment extends Fragment {

    public android.view.View rootView;
    public Toolbar toolbar;
    public TextView titleView;

    /**
     * 在rootView中查找标题栏并设为Activity的ActionBar, 标题写入居中的标题文字
     */
    public void initToolbar(int titleRes, int toolbarId) {
        // Any exception, including one from a null rootView, is printed and swallowed, which can
        // leave toolbar set while titleView is not.
        try {
            toolbar = rootView.findViewById(toolbarId);
            // An id that is not in the layout leaves titleView untouched and the activity's action
            // bar unchanged.
            if (toolbar == null) {
                return;
            }
            titleView = toolbar.findViewById(R.id.toolbar_title);
            if (titleView != null) {
                titleView.setText(titleRes);
            }
            // A host that is not an AppCompatActivity only gets the title text; no action bar is
            // installed.
            if (getActivity() instanceof AppCompatActivity) {
                AppCompatActivity activity = (AppCompatActivity) getActivity();
                activity.setSupportActionBar(toolbar);
                if (activity.getSupportActionBar() != null) {
                    activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TextView getTitleView() {
        return titleView;
    }
}
