/*
 * Shows a list of remote pictures in a swipeable pager and lets the user save the picture on
 * screen to the device gallery. loadPictures reads the list and start index from the launching
 * intent under "picture_urls" and "position" and sets up the adapter; initPager then keeps the
 * toolbar title in step with the page. Saving downloads the current picture to a new file and
 * records a SHA-256 key of its path in savedPaths. The download's taskEnd callback checks that key
 * before inserting the file into the media store and deleting the downloaded copy.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.bm.library.PhotoView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.model.PictureModel;
import com.belvinex.jiaoyou.net.DownloadFileRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.viewpager.widget.PagerAdapter;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import statusbar.StatusBarUtils;

import app.ui.binding.PhotoViewPagerPreviewBinding;

import app.login.ImageLoadUtils;
import app.login.StorageDirs;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public class PictureViewPagerPreviewActivity extends BaseActivity {

    public PhotoViewPagerPreviewBinding binding;
    /**
     * Read by the adapter, the page listener and the save action; its indexes are the pager's page
     * indexes.
     */
    public List<PictureModel> pictureModels;
    /**
     * Holds the EncryptUtils.encryptSHA256ToString keys of downloads started here. A finished task only counts if
     * its key is in this list.
     */
    public List<String> savedPaths;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBar(this);
        binding = PhotoViewPagerPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (toolbar != null) { toolbar.setNavigationIcon(R.mipmap.ic_back_white); }
        // loadPictures must run first: it creates savedPaths and pictureModels, which the save
        // action and the page listener read. The start page is set before the listener is added,
        // so the first title is written in loadPictures.
        loadPictures();
        initPager();
    }

    public final void loadPictures() {
        try {
            // Created before the intent is read, so the list exists even when there turn out to be
            // no pictures.
            savedPaths = new ArrayList<>();
            pictureModels = getIntent().getParcelableArrayListExtra("picture_urls");
            int position = getIntent().getIntExtra("position", 0);
            if (pictureModels != null && pictureModels.size() > 0) {
                if (toolbarTitle != null) {
                    // The title counts from 1: position 0 in a list of 4 passes 1 and 4 to the
                    // format string.
                    toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), position + 1, pictureModels.size()));
                }
                PreviewPagerAdapter adapter = new PreviewPagerAdapter();
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(position);
            } else {
                // With no pictures the screen closes; any exception in this setup is only logged.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.photo_preview_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.save) {
            // Starts the save and still returns the superclass result; the save finishes later, in
            // taskEnd.
            saveCurrentPicture();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void saveCurrentPicture() {
        try {
            // Checks the current index against the list size, so the get below cannot go out of
            // range.
            if (pictureModels != null && pictureModels.size() > binding.viewPager.getCurrentItem()) {
                PictureModel pictureModel = pictureModels.get(binding.viewPager.getCurrentItem());
                if (pictureModel != null && !TextUtils.isEmpty(pictureModel.path)) {
                    // The key is the SHA-256 hex string of the picture's path, so saving the same
                    // picture again gives the same key; taskEnd matches it against
                    // String.valueOf(task.getTag()).
                    String tempPath = EncryptUtils.encryptSHA256ToString(pictureModel.path);
                    // 保存的文件名
                    String savePath = System.currentTimeMillis() + ".jpg";
                    File file = new File(StorageDirs.getExternalFile(StorageDirs.downloadImgDir), savePath);
                    // 文件不存在
                    if (!FileUtils.isFileExists(file)) {
                        /**
                         * 使用一个list记录正在下载的图片标识
                         */
                        savedPaths.add(tempPath);
                        // The key is already in savedPaths before the request starts, so even a
                        // download that ends at once finds it there.
                        DownloadFileRequest request = new DownloadFileRequest();
                        // Only taskEnd acts; every other callback is left empty. The key is handed
                        // to the request as its third argument, and taskEnd compares the task's
                        // tag with the keys in savedPaths.
                        request.request(pictureModel.path, file, tempPath, new DownloadListener(){
                            @Override
                            public void connectTrialStart(@NonNull DownloadTask task, @NonNull Map<String, List<String>> requestHeaderFields) {}
                            @Override
                            public void connectTrialEnd(@NonNull DownloadTask task, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {}
                            @Override
                            public void taskStart(@NonNull DownloadTask task) {}
                            @Override
                            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {}
                            @Override
                            public void downloadFromBeginning(@NonNull DownloadTask task, @NonNull BreakpointInfo cause, @NonNull com.liulishuo.okdownload.core.cause.ResumeFailedCause model) {}
                            @Override
                            public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo cause) {}
                            @Override
                            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {}
                            @Override
                            public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {}
                            @Override
                            public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long increaseBytes) {}
                            @Override
                            public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {}
                            @Override
                            public void taskEnd(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.EndCause cause, @Nullable Exception realCause) {
                                // A save counts only if the tag is a key in savedPaths, the task
                                // has a file and it ended COMPLETED; an error or cancel shows
                                // nothing and leaves the key in the list.
                                try {
                                    /**
                                     * 判断下载完成的是否是对应的图片
                                     */
                                    if (savedPaths.contains(String.valueOf(task.getTag())) && task.getFile() != null
                                            && cause == com.liulishuo.okdownload.core.cause.EndCause.COMPLETED) {
                                        // Saving the same picture twice adds the same key twice;
                                        // each completed download removes one copy, so the second
                                        // completion still matches.
                                        ToastUtils.showLong(R.string.save_to_photo_success);
                                        /**
                                         * 从列表中移除下载完成的文件路径
                                         */
                                        savedPaths.remove(String.valueOf(task.getTag()));
                                        /**
                                         * 插入图库媒体库
                                         */
                                        MediaStore.Images.Media.insertImage(getContentResolver(), task.getFile().getPath(), null, null);
                                        // insertImage runs first because it reads from this path;
                                        // the media store then holds its own copy of the image, so
                                        // the downloaded file is deleted.
                                        FileUtils.delete(task.getFile().getPath());
                                    }
                                } catch (Exception e) {
                                    // Failures in the gallery step are only logged; no message is
                                    // shown.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            // Errors while starting the save are only logged, and the user sees no message.
            e.printStackTrace();
        }
    }

    public final void initPager() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) { }

            @Override
            public void onPageSelected(int i) {
                if (toolbarTitle != null) {
                    // The page count is read from pictureModels at each swipe rather than stored.
                    toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), i + 1, pictureModels.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });
    }

    /**
     * Each page object is the inflated view itself. isViewFromObject compares against it and destroyItem
     * removes it.
     */
    public class PreviewPagerAdapter extends PagerAdapter {

        /**
         * 重点
         * 记录需要移除的数量
         */
        public int pendingRemovals = 0;

        // 创建页面视图
        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are built on demand from pictureModels, so the list must stay in step with
            // getCount.
            PictureModel pictureModel = pictureModels.get(position);
            View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view, container, false);
            PhotoView photoView = inflate.findViewById(R.id.iv_photo);
            photoView.enable();
            ImageLoadUtils.loadWebp(container.getContext(), photoView, pictureModel.path);
            // A tap on the picture toggles the toolbar.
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
            // A null list gives zero pages.
            return pictureModels == null ? 0 : pictureModels.size();
        }

        /**
         * 重点
         * 通过设置移除的数量
         * 通知viewpage销毁对应的view并刷新界面
         */
        @Override
        public void notifyDataSetChanged() {
            // Sets the counter to the page count, so the next that many getItemPosition calls return -2 and
            // every page is rebuilt from pictureModels.
            pendingRemovals = getCount();
            super.notifyDataSetChanged();
        }

        /**
         * 重点
         * 销毁前判断移除数量是否大于0，再决定选取哪种销毁位置的方法
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Example: with 4 pictures, notifyDataSetChanged sets the counter to 4, and the next 4
            // calls each return -2, lowering it to 0; later calls use the parent's result.
            if (pendingRemovals > 0) {
                pendingRemovals--;
                // POSITION_NONE
                return -2;
            }
            // The parent's default reports the page as unchanged, so its view is kept.
            return super.getItemPosition(object);
        }

        private void toggleBars(View v) {
            // Reads the toolbar's visibility on each tap, so no separate flag is kept; hiding
            // paints the status bar black, showing restores the themed color.
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PictureViewPagerPreviewActivity.this, R.anim.translate_up_in_02));
                toolbar.setVisibility(View.GONE);
                setStatusBarColor(Color.BLACK);
            } else {
                toolbar.startAnimation(AnimationUtils.loadAnimation(PictureViewPagerPreviewActivity.this, R.anim.translate_down_out_02));
                toolbar.setVisibility(View.VISIBLE);
                setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));
            }
        }

        // 销毁页面视图
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The cast holds because instantiateItem returns the inflated View itself as the page
            // object.
            container.removeView((View) object);
        }
    }

    /**
     * Called by toggleBars on each tap. The flag changes come first because the window only paints
     * a status bar color when it draws the system bar background and the bar is not translucent.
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
