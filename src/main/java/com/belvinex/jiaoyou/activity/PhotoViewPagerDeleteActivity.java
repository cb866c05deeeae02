/*
 * Shows a list of picked media items in a swipeable pager, lets the user delete the picture on
 * screen after a confirm dialog, and hands the edited list back to the caller. initPager reads the
 * list and start index from the launching intent, and setPageListener keeps the toolbar title in
 * step with the page. A confirmed delete removes the item from mediaList, which the adapter reads
 * directly, then forces every page to be rebuilt. Back, the home arrow and deleting the last item
 * all end in finishWithResult.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.luck.picture.lib.entity.LocalMedia;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

import statusbar.StatusBarUtils;

import app.ui.binding.PhotoViewPagerDeleteBinding;

import app.login.DialogUtils;
import app.login.ImageLoadUtils;

public class PhotoViewPagerDeleteActivity extends BaseActivity {

    public PhotoViewPagerDeleteBinding binding;
    /**
     * Shared by the adapter, the page listener and the delete handler; every page index points
     * into this list, and the same list is returned as the result.
     */
    public List<LocalMedia> mediaList;
    public PhotoPagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this);
        binding = PhotoViewPagerDeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (toolbar != null) { toolbar.setNavigationIcon(R.mipmap.ic_back_white); }
        // initPager runs before setPageListener, so the jump to the start page happens with no
        // listener attached; that is why initPager writes the first title itself.
        initPager();
        setPageListener();
    }
    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Delete only opens the dialog and still falls through to the superclass result; the
        // removal happens later in onDeleteConfirmed.
        if (id == R.id.delete) {
            showDeleteDialog();
        } else if (id == android.R.id.home) {
            // Returns true so the superclass does not also handle the home arrow.
            finishWithResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onBackPressed() {
        // Does not call super, so back always goes through finishWithResult and the caller gets
        // RESULT_OK with the current list, even when nothing was deleted.
        finishWithResult();
    }

    public final void finishWithResult() {
        Intent intent = new Intent();
        // Uses the same key that initPager reads, so the caller reads the edited list back the
        // same way it passed the original.
        intent.putParcelableArrayListExtra("picture_urls", (ArrayList<? extends Parcelable>) mediaList);
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void initPager() {
        mediaList = getIntent().getParcelableArrayListExtra("picture_urls");
        // The index is 0-based and defaults to 0, and the title shows it 1-based: position 2 in a
        // list of 5 passes 3 and 5 to the format string.
        int position = getIntent().getIntExtra("position", 0);
        if (mediaList != null && mediaList.size() > 0) {
            if (toolbarTitle != null) {
                toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), position + 1, mediaList.size()));
            }
            adapter = new PhotoPagerAdapter();
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(position);
        } else {
            // A missing or empty list closes the screen at once without setting a result.
            finish();
        }
    }

    public final void setPageListener() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int i) {
                if (toolbarTitle != null) {
                    toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), i + 1, mediaList.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }

    public final void showDeleteDialog() {
        DialogUtils.showRedDialogRes(this,
                R.string.tips,
                R.string.photo_view_delete_image_tips,
                R.string.ok,
                (dialog, which) -> onDeleteConfirmed(dialog, which),
                R.string.cancel,
                (dialog, which) -> onDeleteCancelled(dialog, which)
        );
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        try {
            dialog.dismiss();
            // Removes the item at the page shown at confirm time: with 3 items on the second page,
            // index 1 goes and the old third item moves to index 1.
            mediaList.remove(binding.viewPager.getCurrentItem());
            // 如果列表为空
            if (mediaList == null || mediaList.size() == 0) {
                // Deleting the only remaining item leaves nothing to show, so the screen closes
                // and returns the empty list.
                finishWithResult();
                return;
            }
            // 刷新界面
            adapter.notifyDataSetChanged();
            // Written after the adapter refresh so it reads the pager's current item and the new
            // size; in the example above it passes 2 and 2.
            if (toolbarTitle != null) {
                toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), binding.viewPager.getCurrentItem() + 1, mediaList.size()));
            }
        } catch (Exception e) {
            // Failures are only logged; the dialog was already dismissed.
            e.printStackTrace();
        }
    }

    public static void onDeleteCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Each page object is the inflated view itself. isViewFromObject compares against it and destroyItem
     * removes it by casting back to View.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        /**
         * 重点
         * 记录需要移除的数量
         */
        public int pendingRemovals = 0;

        // 创建页面视图
        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Reads mediaList live, so after a delete a rebuilt page at the same index shows the
            // item that moved into it.
            LocalMedia media = mediaList.get(position);
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view, container, false);
            PhotoView photoView = inflate.findViewById(R.id.iv_photo);
            photoView.enable();
            ImageLoadUtils.load(container.getContext(), photoView, media.getPath());
            photoView.setOnClickListener(v -> toggleBars(v));
            container.addView(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return inflate;
        }

        // 判断视图是否属于该页面对象
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        // 页面数量
        @Override
        public int getCount() {
            return mediaList == null ? 0 : mediaList.size();
        }

        /**
         * 重点
         * 通过设置移除的数量
         * 通知viewpage销毁对应的view并刷新界面
         */
        @Override
        public void notifyDataSetChanged() {
            // The counter is set to the current page count, so the next that many getItemPosition calls
            // return -2 (POSITION_NONE). Every existing page is then dropped and rebuilt from
            // mediaList, rather than a view staying at an index whose item has shifted.
            pendingRemovals = getCount();
            super.notifyDataSetChanged();
        }

        /**
         * 重点
         * 销毁前判断移除数量是否大于0，再决定选取哪种销毁位置的方法
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Once the counter is used up, later calls fall back to the parent's result. The
            // forced rebuild therefore only covers the pass that follows notifyDataSetChanged.
            if (pendingRemovals > 0) {
                // Example: after deleting one of 5 items the counter is set to 4, and each of the
                // next 4 calls returns -2 while lowering it by one.
                pendingRemovals--;
                // POSITION_NONE
                return -2;
            }
            return super.getItemPosition(object);
        }

        private void toggleBars(View v) {
            // Reads the toolbar's visibility on each tap, so the toggle keeps no flag of its own;
            // hiding also paints the status bar black, showing restores the themed color.
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PhotoViewPagerDeleteActivity.this, R.anim.translate_up_in_02));
                toolbar.setVisibility(View.GONE);
                setStatusBarColor(Color.BLACK);
            } else {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PhotoViewPagerDeleteActivity.this, R.anim.translate_down_out_02));
                toolbar.setVisibility(View.VISIBLE);
                setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));
            }
        }

        // 销毁页面视图
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * The flag changes come first because the window only paints a status bar color when it draws
     * the system bar background and the bar is not translucent.
     */
    public void setStatusBarColor(int color) {
        //获取窗体
        Window window = this.getWindow();
        //取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //主动申请绘制系统bar，准备接受背景色的填充
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        window.setStatusBarColor(color);
    }
}
