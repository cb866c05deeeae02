/*
 * Hosts a ViewPager whose adapter receives emoji and sticker click listeners, a RecyclerTabLayout
 * strip bound to that pager, and a button for adding stickers. Emoji clicks are typed into an
 * EmojiEditText supplied later through setEditText, while sticker and add clicks go to the
 * ChatListener. stickerPacks is built with a null entry first, so pack i of the supplied data sits
 * at page i + 1. The selected pack id is written to the default SharedPreferences on each page
 * change and read back by restoreSelectedPack after setStickerData reloads the packs.
 */
package com.belvinex.library.chattoolbar;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.belvinex.library.chattoolbar.model.StickerPacksModel;
import com.belvinex.library.chattoolbar.model.StickersModel;
import com.belvinex.recyclertablayout.RecyclerTabLayout;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;

import java.util.ArrayList;
import java.util.List;

import adapter.StickerPagerAdapter;
import adapter.StickerTabAdapter;

import com.vanniktech.emoji.RecentEmojiManager;

import com.vanniktech.emoji.emoji.Emoji;

import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import listener.StickerClickListener;
import listener.ChatListener;

public class StickerEmojiToolbar extends LinearLayout {

    public RelativeLayout rootLayout;
    public EmojiEditText editText;
    public RecyclerTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView addStickerView;
    public View lineView;
    public StickerPagerAdapter stickerPagerAdapter;
    public StickerTabAdapter stickerTabAdapter;
    public OnEmojiClickListener emojiClickListener;
    public OnEmojiLongClickListener emojiLongClickListener;
    public StickerClickListener stickerClickListener;
    public ChatListener chatListener;
    public List<StickerPacksModel> stickerPacks;
    public String prefKey = "sel_emoji_sticker_id";

    public StickerEmojiToolbar(Context context) {
        this(context, null);
    }

    public StickerEmojiToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * setupListeners must run before setupAdapters, since the pager adapter is built from the
     * listener fields and would otherwise receive nulls; both need the views from initViews.
     */
    public StickerEmojiToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        setupListeners();
        setupAdapters(context);
    }

    public final void initViews(Context context) {
        View view = inflate(context, R.layout.sticker_emoji_tooblbar_view, this);
        tabLayout = view.findViewById(R.id.recycler_tab_layout);
        viewPager = view.findViewById(R.id.viewpager);
        rootLayout = view.findViewById(R.id.root_lay);
        lineView = view.findViewById(R.id.line_view);
        addStickerView = view.findViewById(R.id.add_sticker);
    }

    public final void setupListeners() {
        emojiClickListener = new OnEmojiClickListener() {
            @Override
            public void onEmojiClick(@NonNull EmojiImageView view, @NonNull Emoji emoji) {
                // Until setEditText supplies an editor, emoji clicks are dropped.
                if (editText != null) {
                    editText.input(emoji);
                }
            }
        };
        // Long clicks are accepted but do nothing.
        emojiLongClickListener = new OnEmojiLongClickListener() {
            @Override
            public void onEmojiLongClick(@NonNull EmojiImageView view, @NonNull Emoji emoji) {
            }
        };
        stickerClickListener = new StickerClickListener() {
            @Override
            public void onClick(StickersModel model) {
                if (chatListener != null) {
                    chatListener.onStickerClick(model);
                }
            }
        };
        addStickerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatListener != null) {
                    chatListener.onAddSticker();
                }
            }
        });
    }

    public final void setupAdapters(Context context) {
        // Any exception in this block is printed and swallowed, which leaves the remaining steps,
        // such as the page listener, unset.
        try {
            stickerPacks = new ArrayList<>();
            // the first page holds no sticker pack
            stickerPacks.add(null);
            stickerPagerAdapter = new StickerPagerAdapter(stickerPacks, emojiClickListener, emojiLongClickListener, new RecentEmojiManager(context), stickerClickListener);
            viewPager.setAdapter(stickerPagerAdapter);
            stickerTabAdapter = new StickerTabAdapter(viewPager);
            tabLayout.setUpWithAdapter(stickerTabAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        StickerPacksModel sticker = stickerPacks.get(position);
                        // The null first entry saves 0, the same value restoreSelectedPack treats
                        // as nothing saved; the cast keeps only the int range of the id.
                        final int id = sticker != null ? (int) sticker.id : 0;
                        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putInt(prefKey, id).apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // selects the page of the last saved sticker pack id, or the first page
    public final void restoreSelectedPack() {
        // Posting runs the lookup later on the UI thread, after messages already queued, such as
        // work from the adapter refresh in setStickerData. With packs [null, id 5, id 9] and 9
        // saved, the loop stops at index 2; a saved 0 or an id no longer present selects page 0.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
                    final int savedId = prefs.getInt(prefKey, 0);
                    int index = 0;
                    if (savedId != 0 && stickerPacks != null) {
                        for (int i = 0; i < stickerPacks.size(); i++) {
                            StickerPacksModel sticker = stickerPacks.get(i);
                            if (sticker != null && sticker.id == savedId) {
                                index = i;
                                break;
                            }
                        }
                    }
                    viewPager.setCurrentItem(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A null argument is ignored, so an editor once set cannot be cleared through this method.
     */
    public void setEditText(EmojiEditText editText) {
        if (editText != null) {
            this.editText = editText;
        }
    }

    public void setBarHeight(int height) {
        // The cast needs rootLayout's params to be LinearLayout.LayoutParams.
        LayoutParams params = (LayoutParams) rootLayout.getLayoutParams();
        params.height = height;
        rootLayout.setLayoutParams(params);
    }

    public void setStickerData(List<StickerPacksModel> data) {
        // A null list is ignored but an empty one is accepted, leaving only the leading null page;
        // the null is added back before the data to keep the page offset of one.
        if (stickerPacks != null && data != null) {
            stickerPacks.clear();
            stickerPacks.add(null);
            stickerPacks.addAll(data);
            stickerPagerAdapter.refresh();
            stickerTabAdapter.notifyDataSetChanged();
            // Restoring after the refresh lets the saved id be matched against the new packs.
            restoreSelectedPack();
        }
    }

    public void setChatListener(ChatListener listener) {
        this.chatListener = listener;
    }

    public void setLineViewColor(@ColorInt int color) {
        lineView.setBackgroundColor(color);
    }
}
