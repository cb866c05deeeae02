/*
 * Shows a set of chat photos full screen in a ViewPager so the user can tick which ones to send.
 * The photos come in as a parcelable list under "photo" with a start "position". Every tick flips
 * the item's own selected flag, and refreshChecked then rebuilds checkedMedia from those flags,
 * which feeds a thumbnail strip and the send button label. Send returns the chosen paths and the
 * original-image flag as the activity result.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewpager.widget.PagerAdapter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.bm.library.PhotoView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.library.chattoolbar.model.MediaModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import statusbar.StatusBarUtils;

import app.adapter.ChatPhotoPreviewAdapter;

import app.ui.binding.ActivityChatPhotoPreviewBinding;

import app.login.ImageLoadUtils;

public class ChatPhotoViewPagerPreviewActivity extends BaseActivity {
    public ActivityChatPhotoPreviewBinding binding;
    /**
     * Holds the items of selectedMedia whose selected flag is true. The same list instance is
     * handed to previewAdapter, so it is cleared and refilled in place and then the adapter is
     * notified.
     */
    public List<MediaModel> checkedMedia;
    /**
     * Despite its name, this holds every photo passed in, ticked or not, with one pager page each;
     * each item's selected flag is the source of truth for ticking.
     */
    public List<MediaModel> selectedMedia;
    public ChatPhotoPreviewAdapter previewAdapter;
    /**
     * Returned to the caller as the "original" boolean extra.
     */
    public boolean isOriginal = false;
    /**
     * Caps how many photos can be ticked and is also shown as the denominator on the send button.
     */
    public final int maxCount = 9;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.init(this);
        binding = ActivityChatPhotoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_back_white);
        }

        // loadData runs before bindListeners, so its initial setChecked on the checkbox fires no
        // change listener and cannot alter any item's flag.
        loadData();
        bindListeners();
    }

    public final void bindListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (toolbarTitle != null) {
                    // The title uses a 1-based index: page position 2 of 5 items formats 3 and 5.
                    toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), position + 1, selectedMedia.size()));
                    binding.selCheckbox.setChecked(selectedMedia.get(position).selected);
                    // Skips the checkbox animation so the box shows the new page's state at once.
                    binding.selCheckbox.jumpDrawablesToCurrentState();
                    previewAdapter.setSelectedMedia(selectedMedia.get(position));
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.selCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            try {
                int position = binding.viewPager.getCurrentItem();
                // This guard ignores changes where the box only mirrors the item, as when
                // onPageSelected syncs it. It also stops the setChecked(false) below from looping,
                // because that item is still unselected.
                if (selectedMedia.get(position).selected != isChecked) {
                    // Only ticking is capped: with 9 already checked, ticking a tenth flips the
                    // box back and shows a toast. Unticking is always allowed.
                    if (isChecked && checkedMedia.size() >= maxCount) {
                        binding.selCheckbox.setChecked(false);
                        ToastUtils.showLong(R.string.chat_max_sel_img);
                        return;
                    }
                    selectedMedia.get(position).selected = isChecked;
                    refreshChecked();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.originalImg.setOnClickListener(v -> {
            // The box is set from the field and the field is then read back, so isOriginal always
            // follows the widget.
            binding.originalImg.setChecked(!isOriginal);
            isOriginal = binding.originalImg.isChecked();
        });

        binding.send.setOnClickListener(v -> {
            // With nothing ticked, Send returns the current page's photo alone. It is added to
            // checkedMedia, but its selected flag is not set.
            if (checkedMedia.size() == 0) {
                checkedMedia.add(selectedMedia.get(binding.viewPager.getCurrentItem()));
            }
            ArrayList<String> photos = new ArrayList<>();
            for (MediaModel item : checkedMedia) {
                photos.add(item.path);
            }
            Intent intent = new Intent();
            // The result holds "photo", the paths in checkedMedia order, and "original", the
            // boolean flag.
            intent.putStringArrayListExtra("photo", photos);
            intent.putExtra("original", isOriginal);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public final void loadData() {
        try {
            checkedMedia = new ArrayList<>();
            selectedMedia = getIntent().getParcelableArrayListExtra("photo");
            // The start position defaults to 0. An index outside the list throws, and the catch
            // below leaves the screen only partly set up.
            int position = getIntent().getIntExtra("position", 0);
            // A null or empty photo list closes the activity right away.
            if (selectedMedia != null && selectedMedia.size() > 0) {
                if (toolbarTitle != null) {
                    toolbarTitle.setText(String.format(getString(R.string.photo_view_page_num), position + 1, selectedMedia.size()));
                    binding.selCheckbox.setChecked(selectedMedia.get(position).selected);
                    binding.selCheckbox.jumpDrawablesToCurrentState();
                }
                PhotoPagerAdapter adapter = new PhotoPagerAdapter();
                binding.viewPager.setAdapter(adapter);
                binding.viewPager.setCurrentItem(position);
                // The preview adapter must exist before refreshChecked, which notifies it, and
                // before setSelectedMedia on the next line.
                setupPreviewPager();
                refreshChecked();
                previewAdapter.setSelectedMedia(selectedMedia.get(position));
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupPreviewPager() {
        try {
            previewAdapter = new ChatPhotoPreviewAdapter(checkedMedia);
            binding.recyclerView.setAdapter(previewAdapter);
            previewAdapter.setOnItemClickListener((ChatPhotoViewPagerPreviewActivity.this::onPreviewItemClick));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a thumbnail index to a pager page by matching ids, and the first match wins. If no id
     * matches, the page stays where it is.
     */
    private void onPreviewItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        try {
            MediaModel item = checkedMedia.get(position);
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i).id == item.id) {
                    binding.viewPager.setCurrentItem(i);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshChecked() {
        try {
            // Rebuilt in selectedMedia order, so the strip follows page order, not the order in
            // which photos were ticked.
            checkedMedia.clear();
            for (MediaModel item : selectedMedia) {
                if (item.selected) {
                    checkedMedia.add(item);
                }
            }
            previewAdapter.notifyDataSetChanged();
            updateSendButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateSendButton() {
        try {
            if (checkedMedia.size() > 0) {
                // For example, 3 ticked photos format the label with 3 and 9. With none ticked,
                // the plain label is used and the strip is hidden.
                binding.send.setText(getString(R.string.send_img_format, checkedMedia.size(), maxCount));
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.send.setText(getString(R.string.send));
                binding.recyclerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // The translucent flag is cleared and the bar-background flag added because
        // Window.setStatusBarColor only takes effect with that combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Pages are read straight from selectedMedia, so getCount and each page follow whatever that
     * list holds.
     */
    public class PhotoPagerAdapter extends PagerAdapter {
        public int pendingRefreshCount = 0;

        @Override
        public int getCount() {
            return selectedMedia == null ? 0 : selectedMedia.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Page keys are the page views themselves, matching what instantiateItem returns.
            return (view == object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view, container, false);
            try {
                final MediaModel media = selectedMedia.get(position);
                PhotoView photoView = itemView.findViewById(R.id.iv_photo);
                photoView.enable();
                ImageLoadUtils.load(container.getContext(), photoView, media.path);
                photoView.setOnClickListener(v -> {
                    toggleBars(v);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The view is added even if loading threw, so the pager still gets a page for that
            // position.
            container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return itemView;
        }

        /**
         * A tap on a photo either hides the toolbar and bottom bar with a black status bar, or
         * brings them back with the primary colour.
         */
        private void toggleBars(View v) {
            if (toolbar.getVisibility() == View.VISIBLE) {
                toolbar.startAnimation(AnimationUtils.loadAnimation(ChatPhotoViewPagerPreviewActivity.this, R.anim.translate_up_in_02));
                toolbar.setVisibility(View.GONE);
                setStatusBarColor(Color.BLACK);
                binding.bottomLay.startAnimation(AnimationUtils.loadAnimation(ChatPhotoViewPagerPreviewActivity.this, R.anim.translate_up_in_01));
                binding.bottomLay.setVisibility(View.GONE);
            } else {
                toolbar.startAnimation(AnimationUtils.loadAnimation(ChatPhotoViewPagerPreviewActivity.this, R.anim.translate_down_out_02));
                toolbar.setVisibility(View.VISIBLE);
                setStatusBarColor(getResources().getColor(R.color.photoview_colorPrimary));
                binding.bottomLay.startAnimation(AnimationUtils.loadAnimation(ChatPhotoViewPagerPreviewActivity.this, R.anim.translate_down_out_01));
                binding.bottomLay.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public void notifyDataSetChanged() {
            // The counter is set to the item count: with 5 pages, the next 5 getItemPosition calls
            // return POSITION_NONE.
            pendingRefreshCount = getCount();
            super.notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // After a data change, report every current page as removed so it gets rebuilt
            if (pendingRefreshCount > 0) {
                pendingRefreshCount--;
                // -2 is PagerAdapter.POSITION_NONE. Once the counter runs out, super returns
                // POSITION_UNCHANGED and pages are kept.
                return -2;
            }
            return super.getItemPosition(object);
        }
    }
}
