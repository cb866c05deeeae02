/*
 * Shows the images of one conversation in a swipeable pager, opened at the image whose message id
 * was passed in. loadMessages reads id and conversation_id from the intent, loads messages of type
 * 1 for that conversation from MessageDao, and hands them to ImagePagerAdapter, which builds a
 * zoomable PhotoView per message. Each page prefers the message's local file and falls back to its
 * URL, and tapping an image closes the screen. The status bar is made black before the layout is
 * set.
 */
package com.belvinex.jiaoyou.activity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bm.library.PhotoView;
import com.belvinex.jiaoyou.R;
import com.belvinex.jiaoyou.activity.base.BaseActivity;
import com.belvinex.jiaoyou.db.table.IMessageTable;

import java.util.ArrayList;
import java.util.List;

import statusbar.StatusBarUtils;

import app.ui.binding.ChatImagePreviewBinding;

import app.db.dao.MessageDao;

import app.login.ImageLoadUtils;

import androidx.viewpager.widget.PagerAdapter;

public class ChatImagePreviewActivity extends BaseActivity {//图片预览
    
    public ChatImagePreviewBinding binding;
    
    public List<IMessageTable> messages;
    
    public ImagePagerAdapter adapter;
    
    public class ImagePagerAdapter extends PagerAdapter {
        
        /**
         * Count of upcoming getItemPosition calls that should report pages as gone; set by
         * notifyDataSetChanged.
         */
        public int pendingRemovals = 0;
        
        // 移除页面
        @Override
        public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
            container.removeView((View) object);
        }
        
        // 刷新后让已有页面重新创建
        @Override
        public int getItemPosition(@NonNull final Object object) {
            // -2 is PagerAdapter.POSITION_NONE, which makes ViewPager destroy and rebuild that
            // page. Example: with 3 messages, notifyDataSetChanged sets the count to 3, so the
            // next three calls each return -2 and the pages are recreated; later calls fall back
            // to the default.
            if (pendingRemovals > 0) {
                pendingRemovals--;
                return -2;
            }
            return super.getItemPosition(object);
        }
        
        // 页面数量
        @Override
        public int getCount() {
            return messages == null ? 0 : messages.size();
        }
        
        // 创建页面
        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_photo_view, container, false);
            try {
                IMessageTable message = messages.get(position);
                PhotoView photoView = itemView.findViewById(R.id.iv_photo);
                photoView.enable();
                // When localPath does not point to an existing file, the image is loaded from
                // fileUrl instead.
                if (FileUtils.isFileExists(message.localPath)) {
                    ImageLoadUtils.load(container.getContext(), photoView, message.localPath);
                } else {
                    ImageLoadUtils.load(container.getContext(), photoView, message.fileUrl);
                }
                photoView.setOnClickListener(v -> onPhotoClicked(v));
                container.addView(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return itemView;
        }
        
        // 判断页面与对象是否对应
        @Override
        public boolean isViewFromObject(@NonNull final View itemView, @NonNull final Object object) {
            // Pages are keyed by their own view, since instantiateItem returns itemView itself.
            return itemView == object;
        }
        
        private void onPhotoClicked(View view) {
            finish();
        }
        
        // 数据刷新
        @Override
        public void notifyDataSetChanged() {
            pendingRemovals = getCount();
            super.notifyDataSetChanged();
        }
    }
    
    public final void loadMessages() {
        try {
            messages = new ArrayList<>();
            long id = getIntent().getLongExtra("id", -1L);
            long conversationId = getIntent().getLongExtra("conversation_id", -1L);
            // -1 is the default for a missing extra, so if either value is absent the screen shows
            // an error toast and closes.
            if (id == -1L || conversationId == -1L) {
                ToastUtils.showLong(R.string.error_data);
                finish();
                return;
            }
            List<IMessageTable> messageList = MessageDao.getMessagesByType(conversationId, 1);
            if (messageList == null) {
                return;
            }
            int index = 0;
            // The starting page is the position of the message with the passed id; if none
            // matches, the pager opens at the first image.
            for (int i = 0; i < messageList.size(); i++) {
                if (id == messageList.get(i).id) {
                    index = i;
                    break;
                }
            }
            messages.addAll(messageList);
            adapter = new ImagePagerAdapter();
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.init(this);
        this.setStatusBarColor(Color.BLACK);
        binding = ChatImagePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loadMessages();
    }
    
    public void setStatusBarColor(int color) {
        Window window = getWindow();
        // Clearing the translucent flag and enabling system bar backgrounds lets the window paint
        // the status bar with the given color.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
