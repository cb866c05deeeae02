/*
 * An emoji picker panel made of a ViewPager of emoji pages, a tab strip and a backspace button.
 * The constructor inflates the views, creates a RecentEmojiManager, builds the pager and tabs with
 * tap and long-press handlers, and then wires backspace; each step relies on views or the provider
 * made before it. A tap inserts the emoji into the edit text given by setEditText, a long press
 * opens an EmojiVariantPopup, and backspace is forwarded to a listener rather than handled here.
 */
package com.belvinex.library.chattoolbar;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.belvinex.recyclertablayout.RecyclerTabLayout;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.EmojiVariantPopup;

import com.vanniktech.emoji.RecentEmojiManager;
import com.vanniktech.emoji.RecentEmoji;

import com.vanniktech.emoji.emoji.Emoji;

import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import ui.sticker.EmojiPagerAdapter;
import ui.sticker.EmojiTabAdapter;

public class EmojiToolBar extends LinearLayout {

    public RecyclerTabLayout tabLayout;
    public ViewPager viewPager;
    public RelativeLayout rootLayout;
    public ImageButton backspaceButton;

    public EmojiEditText editText;
    public OnEmojiBackspaceClickListener backspaceClickListener;

    public OnEmojiClickListener emojiClickListener;
    public OnEmojiLongClickListener emojiLongClickListener;
    public RecentEmoji emojiProvider;
    public EmojiVariantPopup emojiPopup;

    public EmojiToolBar(Context context) {
        this(context, null);
    }

    public EmojiToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        initViews(context);
        initEmojiProvider(context);
        initViewPager();
        bindBackspaceClick();
    }

    public void setBarHeight(int height) {
        // The cast requires root_lay's params to be LinearLayout.LayoutParams.
        LayoutParams params = (LayoutParams) rootLayout.getLayoutParams();
        params.height = height;
        rootLayout.setLayoutParams(params);
    }

    public void setEditText(EmojiEditText editText) {
        // A null argument is ignored, so once an edit text is set it cannot be cleared here.
        if (editText != null) {
            this.editText = editText;
        }
    }


    public void setOnEmojiBackspaceClickListener(@Nullable OnEmojiBackspaceClickListener onEmojiBackspaceClickListener) {
        this.backspaceClickListener = onEmojiBackspaceClickListener;
    }


    public final void initEmojiProvider(Context context) {
        this.emojiProvider = new RecentEmojiManager(context);
    }

    public final void bindBackspaceClick() {
        // Presses go through onBackspaceClick and do nothing while no listener is set.
        backspaceButton.setOnClickListener(view -> EmojiToolBar.this.onBackspaceClick(view));
    }


    public final void initViewPager() {
        try {
            emojiClickListener = (emojiImageView, emojiItem) ->  insertEmoji(emojiImageView, emojiItem);
            // The popup's root view is read during construction, and it shares the tap handler, so
            // tapping a variant also inserts it.
            emojiPopup = new EmojiVariantPopup(getRootView(), emojiClickListener);

            emojiLongClickListener = (v, item) -> showEmojiPopup(v, item);
            // The pages get the same tap and long-press handlers and the recent-emoji provider
            // created just before.
            EmojiPagerAdapter emojiPagerAdapter = new EmojiPagerAdapter(emojiClickListener, emojiLongClickListener, emojiProvider);
            viewPager.setAdapter(emojiPagerAdapter);

            // The tab adapter is built only after the pager has its adapter.
            EmojiTabAdapter adapter = new EmojiTabAdapter(viewPager);
            tabLayout.setUpWithAdapter(adapter);
        } catch (Exception e) {
            // Any failure is printed, and the panel may be left without pages or tabs.
            e.printStackTrace();
        }
    }

    public final void initViews(Context context) {
        View view = View.inflate(context, R.layout.emoji_toolbar_view, this);
        tabLayout = view.findViewById(R.id.recycler_tab_layout);
        viewPager = view.findViewById(R.id.viewpager);
        rootLayout = view.findViewById(R.id.root_lay);
        backspaceButton = view.findViewById(R.id.emoji_backspace);
    }

    private void showEmojiPopup(EmojiImageView emojiImageView, Emoji emojiItem) {
        emojiPopup.show(emojiImageView, emojiItem);
    }


    private void insertEmoji(EmojiImageView emojiImageView, Emoji emojiItem) {
        // With no edit text set, a tap inserts nothing, but emojiPopup.dismiss() still runs.
        if (editText != null) {
            editText.input(emojiItem);
        }

        // Dismissing after every tap closes the variant popup once a variant has been chosen.
        emojiPopup.dismiss();
    }

    private void onBackspaceClick(View v) {
        if (backspaceClickListener != null) {
            backspaceClickListener.onEmojiBackspaceClick(v);
        }
    }


}
