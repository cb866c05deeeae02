/*
 * A comment input bar that switches between three modes held in currentModel. DEFAULT hides both
 * the keyboard and the emoji panel, KEYBOARD shows the soft keyboard, and EMOJI shows the emoji
 * panel in the keyboard's place. Every mode change goes through setModel, which records
 * previousModel, swaps the icon, shows or hides the panel and the window's soft-input mode, and
 * reports the new mode to the StatusCallback. A soft-input listener resizes the panel and the
 * placeholder to the measured keyboard height, and returns to DEFAULT when the keyboard closes in
 * KEYBOARD mode.
 */
package com.belvinex.library.chattoolbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.vanniktech.emoji.EmojiEditText;


import model.EditModel;

import com.vanniktech.emoji.listeners.OnEmojiBackspaceClickListener;

import app.callback.StatusCallback;

public class CommentToolBar extends LinearLayout {

    /**
     * Holds the mode before the last setModel call; showEmojiPanel reads it to decide whether to
     * call onDefaultMode.
     */
    public EditModel previousModel = EditModel.DEFAULT;
    public EditModel currentModel = EditModel.DEFAULT;

    /**
     * Set by findActivity. hideEmojiPanel, showEmojiPanel and showKeyboardMode skip their window
     * and keyboard-visibility steps while it is null.
     */
    public Activity activity;
    public StatusCallback listener;

    public EmojiEditText editText;
    public TextView sendButton;
    public ImageView emojiIcon;
    public RelativeLayout barLayout;
    public EmojiToolBar emojiToolBar;

    public View keyboardPlaceholder;

    /**
     * Keeps onAttachedToWindow from adding a second soft-input listener, and limits
     * onDetachedFromWindow to unregistering one that was actually added.
     */
    private boolean keyboardListenerRegistered = false;


    /**
     * Height in pixels of the emoji panel and the keyboard placeholder. XML can override it, and
     * it later follows the measured keyboard height.
     */
    public int toolBarHeight = ConvertUtils.dp2px(230.0F);
    public int contentBgColor = Color.parseColor("#e6e6e6");
    public int barBgColor = Color.WHITE;


    ///////////////////////////////////////////////////////////////////////////
    //  初始化数据
    ///////////////////////////////////////////////////////////////////////////

    public CommentToolBar(Context context) {
        this(context, null);
    }

    public CommentToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters. readAttributes must come before initViews, which applies the height and
     * colours, and initViews must come before initListeners, which uses editText, sendButton and
     * emojiToolBar. findActivity runs last, so activity is still null while
     * registerKeyboardListener runs, which is why that method unwraps the context itself.
     */
    public CommentToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
        initViews(context);
        initListeners();
        findActivity();
    }

    public final void readAttributes(Context context, AttributeSet attrs) {

        // Each attribute falls back to the field's current value when it is absent. getDimension
        // returns pixels, and the int cast drops the fraction. The finally block recycles the
        // TypedArray even if a read throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommentToolBar);
        try {
            toolBarHeight = (int) typedArray.getDimension(R.styleable.CommentToolBar_emoji_toolbar_height, toolBarHeight);
            contentBgColor = typedArray.getColor(R.styleable.CommentToolBar_emoji_toolbar_content_bg_color, contentBgColor);
            barBgColor = typedArray.getColor(R.styleable.CommentToolBar_emoji_toolbar_bg_color, barBgColor);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();

        }
    }

    /**
     * The body is empty, so the call from showEmojiPanel when the panel opens out of DEFAULT does
     * nothing.
     */
    public final void onDefaultMode() {

    }

    /**
     * Clearing the text also disables the send button through the TextWatcher. setModel(DEFAULT)
     * then hides the keyboard and the emoji panel and restores the default hint.
     */
    public void reset() {
        editText.setText(null);
        setModel(EditModel.DEFAULT);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initListeners() {
        // 监听键盘状态变化
        registerKeyboardListener();

        // 监听文本变化
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Send is enabled only when the text has a non-whitespace character. For
                    // example, "  " trims to length 0 and disables it, while " hi" trims to "hi"
                    // and enables it.
                    if (editText.getText() != null && editText.getText().toString().trim().length() > 0) {
                        sendButton.setEnabled(true);
                    } else {
                        sendButton.setEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The raw untrimmed text goes to listener.onMessage. The field is not cleared here.
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (listener == null) return;

                    if (editText.getText() == null) return;

                    listener.onMessage(editText.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        emojiIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon toggles between EMOJI and KEYBOARD; from DEFAULT, a tap opens EMOJI.
                if (currentModel == EditModel.EMOJI) {
                    setModel(EditModel.KEYBOARD);
                } else {
                    setModel(EditModel.EMOJI);
                }
            }
        });

        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch-down outside KEYBOARD mode switches to KEYBOARD, which makes the field
                // focusable again after disableEditText. Returning false lets the EditText still
                // handle the touch itself.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (currentModel != EditModel.KEYBOARD) {
                        setModel(EditModel.KEYBOARD);
                    }
                }
                return false;
            }
        });

        emojiToolBar.setOnEmojiBackspaceClickListener(new OnEmojiBackspaceClickListener() {
            @Override
            public void onEmojiBackspaceClick(View view) {
                // The panel's backspace deletes from this bar's edit text, the same one handed to
                // emojiToolBar in initViews.
                editText.backspace();
            }
        });

    }


    public final void initViews(Context context) {
        // Inflating with this as the root attaches the layout's views directly under this bar.
        View view = View.inflate(context, R.layout.comment_emoji_toolbar_view, this);

        editText = view.findViewById(R.id.comment_edittext);
        sendButton = view.findViewById(R.id.send_comment);
        emojiIcon = view.findViewById(R.id.comment_emoji_icon);
        emojiToolBar = view.findViewById(R.id.emoji_toolbar);
        keyboardPlaceholder = view.findViewById(R.id.keyboard_height);
        barLayout = view.findViewById(R.id.comment_bar_lay);

        // Emoji tapped in the panel are inserted straight into this bar's edit text.
        emojiToolBar.setEditText(editText);
        emojiToolBar.setBackgroundColor(contentBgColor);

        // setToolBarHeight ignores 200 px or less, so a smaller configured height stays in
        // toolBarHeight but is not applied to the views.
        setToolBarHeight(toolBarHeight);
        barLayout.setBackgroundColor(barBgColor);

    }


    public final void findActivity() {
        try {
            Context context = getContext();
            // Context wrappers are unwrapped until an Activity is found. If none is found,
            // activity stays null, and soft-input mode changes are skipped.
            while (!(context instanceof Activity) && context instanceof ContextWrapper)
                context = ((ContextWrapper) context).getBaseContext();

            if (context instanceof Activity) {
                activity = (Activity) context;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * The context is unwrapped here as well, because activity may not be set yet when the
     * constructor calls this.
     */
    public void registerKeyboardListener() {
        try {
            Context context = getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper)
                context = ((ContextWrapper) context).getBaseContext();

            if (context instanceof Activity) {
                KeyboardUtils.registerSoftInputChangedListener((Activity) context,
                        new KeyboardUtils.OnSoftInputChangedListener() {
                            @Override
                            public void onSoftInputChanged(int height) {
                                if (listener != null) listener.onStatus(height);

                                // A height of 0 in KEYBOARD mode means the keyboard closed, so the
                                // bar returns to DEFAULT. Any other changed height goes to
                                // setToolBarHeight; for example, 0 in EMOJI mode reaches
                                // setToolBarHeight(0) and is ignored there.
                                if (height == 0 && getModel() == EditModel.KEYBOARD) {
                                    CommentToolBar.this.setModel(EditModel.DEFAULT);
                                } else if (toolBarHeight != height) {
                                    CommentToolBar.this.setToolBarHeight(height);
                                }
                            }
                        });
                // The flag is set only when an Activity was found; otherwise onAttachedToWindow
                // tries again.
                keyboardListenerRegistered = true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers the listener if construction found no Activity, or if the bar is reattached
        // after onDetachedFromWindow removed it.
        if (!keyboardListenerRegistered) {
            registerKeyboardListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            // The listener is removed through the activity's window, and the flag is cleared so a
            // later attach registers it again.
            if (keyboardListenerRegistered && activity != null) {
                KeyboardUtils.unregisterSoftInputChangedListener(activity.getWindow());
                keyboardListenerRegistered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    ///////////////////////////////////////////////////////////////////////////
    //  表情 展示
    ///////////////////////////////////////////////////////////////////////////

    public final void hideEmojiPanel() {
        try {
            if (activity != null) {
                // ADJUST_RESIZE restores normal window resizing for the next time the keyboard
                // opens.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            if (keyboardPlaceholder.getVisibility() != View.GONE) {
                keyboardPlaceholder.setVisibility(GONE);
            }

            if (emojiToolBar.getVisibility() != GONE) {
                emojiToolBar.setVisibility(GONE);
            }

            if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(editText);

            }

            // With focus cleared and focusability off, the field cannot bring the keyboard back
            // until requestEditFocus runs, for example through a touch that switches to KEYBOARD.
            disableEditText();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showEmojiPanel() {
        try {
            // The work runs 80 ms later on the view's message queue. By then setModel has already
            // updated currentModel, the icon, and the listener.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        disableEditText();

                        if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(editText);
                        }

                        if (activity != null) {
                            // ADJUST_NOTHING keeps the window from resizing as the keyboard hides,
                            // and the panel then fills the space at the same height.
                            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                        }

                        if (keyboardPlaceholder.getVisibility() != View.GONE) {
                            keyboardPlaceholder.setVisibility(GONE);
                        }

                        if (emojiToolBar.getVisibility() != View.VISIBLE) {
                            emojiToolBar.setVisibility(View.VISIBLE);
                            // onDefaultMode fires only when the panel becomes visible coming from
                            // DEFAULT, not when it comes from KEYBOARD.
                            if (previousModel == EditModel.DEFAULT) {
                                CommentToolBar.this.onDefaultMode();
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 80);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void disableEditText() {
        try {
            if (editText != null) {
                editText.clearFocus();
                editText.setFocusableInTouchMode(false);
                editText.setFocusable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void requestEditFocus() {
        try {
            if (editText != null) {
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public final void showKeyboardMode() {
        try {
            // Focusability is restored first, because disableEditText may have left the field
            // unable to take focus for the keyboard.
            requestEditFocus();

            if (activity != null && !KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.showSoftInput(editText);
            }

            // When coming from EMOJI, the placeholder takes the panel's height while the keyboard
            // opens. After 80 ms the placeholder is hidden and the window returns to
            // ADJUST_RESIZE.
            if (emojiToolBar.getVisibility() != GONE) {
                emojiToolBar.setVisibility(GONE);
                keyboardPlaceholder.setVisibility(VISIBLE);
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            keyboardPlaceholder.setVisibility(GONE);
                            if (activity != null) {
                                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 80);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //  控制器部分
    ///////////////////////////////////////////////////////////////////////////

    public void setModel(EditModel model) {
        try {
            // previousModel is overwritten even when the mode does not change, so calling setModel
            // twice with the same mode leaves both fields equal.
            previousModel = currentModel;
            currentModel = model;

            if (model == EditModel.DEFAULT) {
                // Only DEFAULT resets the hint; a hint set through setEditTextHint stays through
                // KEYBOARD and EMOJI.
                setEditTextHint(R.string.comment_input_hint);
                emojiIcon.setImageResource(R.mipmap.emojitoolbar_icon_comment_emotion);
                hideEmojiPanel();
            } else if (model == EditModel.KEYBOARD) {
                emojiIcon.setImageResource(R.mipmap.emojitoolbar_icon_comment_emotion);
                showKeyboardMode();
            } else if (model == EditModel.EMOJI) {
                emojiIcon.setImageResource(R.mipmap.emojitoolbar_icon_keyboard);
                showEmojiPanel();
            }

            // The listener hears the new mode after the icon is updated, but before the delayed
            // emoji-panel work has run.
            if (listener != null) listener.onData(model);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public EditModel getModel() {
        return currentModel;
    }


    public void setCommentToolBarListener(StatusCallback listener) {
        // A null listener is ignored, so an existing callback cannot be cleared through this
        // method.
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void setEditTextHint(CharSequence charSequence) {
        if (editText != null) {
            editText.setHint(charSequence);
        }
    }

    public void setEditTextHint(int res) {
        setEditTextHint(getResources().getString(res));
    }

    public void setToolBarHeight(int height) {
        // Heights of 200 px or less are ignored, such as the 0 reported when the keyboard closes.
        // A larger height updates both the panel and the placeholder.
        if (height > 200) {
            this.toolBarHeight = height;
            emojiToolBar.setBarHeight(height);
            // The cast to LinearLayout.LayoutParams requires keyboard_height to sit inside a
            // LinearLayout.
            LayoutParams params = (LayoutParams) keyboardPlaceholder.getLayoutParams();
            params.height = height;
            keyboardPlaceholder.setLayoutParams(params);
        }

    }
}
