/*
 * Implements a chat input bar as a LinearLayout that inflates its own layout: an emoji edit text,
 * a send button, menu icons, four bottom panels (voice, sticker/emoji, photo, more) and a
 * keyboard-height placeholder view. The constructor reads XML attributes into fields, then
 * inflates and styles the views, then binds listeners, then resolves the host Activity. Every mode
 * switch goes through setEditModel, which stores the previous mode in lastEditModel and calls one
 * reset or show method. The delayed show methods re-check editModel before acting, so when modes
 * change quickly only the newest one is applied. A soft-keyboard listener passes the keyboard
 * height to setToolBarHeight and moves KEYBOARD back to DEFAULT when the keyboard closes, and one
 * ChatListener receives click, text, send, mode and height callbacks.
 */
package com.belvinex.library.chattoolbar;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.vanniktech.emoji.EmojiEditText;

import app.image.ImageLoaderHolder;
import app.image.ImageLoader;

import listener.ChatListener;

import model.EditModel;

/**
 * 聊天工具条
 */
public class ChatToolbar extends LinearLayout implements View.OnClickListener {


    //输入栏布局
    public RelativeLayout inputLayout;
    /**
     * Shown only while the trimmed input is non-empty, as driven by the text watcher in
     * bindListeners.
     */
    public TextView sendButton;//发送按钮
    public ImageView menuCameraView;//菜单：拍照
    public ImageView menuAlbumView;//菜单：相册
    public ImageView menuVoiceView;//菜单：语音
    public ImageView menuRedpackView;//菜单：红包
    public ImageView menuGiftView;//菜单：礼物
    public ImageView menuLocationView;
    public ImageView menuMoreView;
    public ImageView menuEmojiView;
    public EmojiEditText editText;

    /**
     * 聊天组件监听器
     */
    public ChatListener chatListener;

    /**
     * Host Activity found by resolveActivity; stays null when the context chain holds no Activity,
     * and then every soft-input-mode change and keyboard-visibility check is skipped.
     */
    public Activity activity;

    /**
     * 当前编辑模式及上一次的编辑模式，上一次为DEFAULT时显示面板需播放动画
     */
    public EditModel editModel = EditModel.DEFAULT, lastEditModel = EditModel.DEFAULT;

    /**
     * 工具条中图标颜色
     */
    public int iconColor = Color.parseColor("#999999"), iconColorPressed = Color.parseColor("#999999");
    // 工具条选中图标颜色
    public int iconSelectorColor = Color.parseColor("#069DFE"), iconSelectorColorPressed = Color.parseColor("#069DFE");

    // Keyboard panels height and default panels height.
    public int toolBarHeight = ConvertUtils.dp2px(250.0F);

    /**
     * A value of -1 is the int for opaque white (0xFFFFFFFF); initViews applies these to the panel
     * backgrounds, so they must be set before inflation, which readAttributes does.
     */
    public int voiceBgColor = -1;
    public int photoBgColor = -1;
    public int stickerBgColor = -1;
    public int moreBgColor = -1;
    public int stickerLineColor = -1;

    /**
     * Bottom panels and the placeholder, looked up in initViews; at most one panel is left visible
     * by each show method.
     */
    public VoiceToolbar voiceToolbar;
    public StickerEmojiToolbar stickerEmojiToolbar;
    public PhotoToolbar photoToolbar;
    public MoreToolbar moreToolbar;
    public View keyboardHeightView;

    // 菜单只有取值为0(VISIBLE)时显示
    public int cameraVisibility = 1;
    /**
     * Defaults of 1 are not View.VISIBLE (0), so each of these menu icons starts hidden unless the
     * XML attribute sets it to 0.
     */
    public int albumVisibility = 1;
    public int voiceVisibility = 1;
    public int redpackVisibility = 1;
    public int giftVisibility = 1;
    public int locationVisibility = 1;
    public int moreVisibility = 1;

    public ChatToolbar(Context context) {
        this(context, null);
    }

    public ChatToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order matters: attributes must be read before initViews so that colours, height and
     * visibilities reach the views, and the views must exist before bindListeners attaches
     * listeners to them.
     */
    public ChatToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initViews(context);
        bindListeners();
        resolveActivity();
    }

    /**
     * Called from bindListeners during construction; the callback reads chatListener and editModel
     * each time it fires, so a listener set later is still used.
     */
    public void registerKeyboardListener() {
        try {
            Context context;
            context = getContext();
            // Context wrappers are unwrapped until an Activity is found. If none is found, no
            // listener is registered.
            while (!(context instanceof Activity) && context instanceof ContextWrapper)
                context = ((ContextWrapper) context).getBaseContext();
            // The callback reports every height change, including 0 when the keyboard closes,
            // before this view reacts to it.
            if (context instanceof Activity)
                KeyboardUtils.registerSoftInputChangedListener((Activity) context,
                        new KeyboardUtils.OnSoftInputChangedListener() {
                            @Override
                            public void onSoftInputChanged(int height) {
                                if (chatListener != null)
                                    chatListener.onKeyboardHeightChanged(height);
                                // Closing the keyboard returns to DEFAULT only from KEYBOARD mode;
                                // while a panel is shown (EMOJI, PHOTO and so on) the keyboard
                                // hiding is expected and the mode is kept.
                                if (height == 0) {
                                    if (editModel == EditModel.KEYBOARD) {
                                        setEditModel(EditModel.DEFAULT);
                                    }
                                }
                                // setToolBarHeight ignores heights of 300 px or less, so the 0
                                // reported on close never shrinks the panels; for example a
                                // keyboard of 820 px resizes all four panels and the placeholder
                                // to 820 px.
                                if (toolBarHeight != height) {
                                    setToolBarHeight(height);
                                }
                            }
                        });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides the whole bar up from the position it would have if the panel were not yet showing.
     * The from-Y delta, relative to this view's height, works out to toolBarHeight / (getHeight()
     * + toolBarHeight): with getHeight() 150 and toolBarHeight 750 it is 100/900*750/100 = 0.8333,
     * so the view starts 0.8333 of its own height lower and rises to 0.
     */
    public final void showPanelAnimation() {
        // 从下方滑入并淡入的动画
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF,
                100.0f / (this.getHeight() + toolBarHeight) * toolBarHeight / 100.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        // Fades from half to full opacity over the same 200 ms as the slide.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        // 设置动画集合
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(mHiddenAction);
        set.addAnimation(alphaAnimation);
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(200);
        // Keeps the final transform (offset 0, alpha 1) after the animation ends.
        set.setFillAfter(true);
        this.startAnimation(set);

    }

    /**
     * Called last in the constructor; the result is used by resetToDefault and the show methods to
     * change the window's soft input mode.
     */
    public final void resolveActivity() {
        try {
            Context context = getContext();
            // As in registerKeyboardListener, wrappers are unwrapped until an Activity is found. If
            // none is found, activity stays null and every soft-input-mode change is skipped.
            while (!(context instanceof Activity) && context instanceof ContextWrapper)
                context = ((ContextWrapper) context).getBaseContext();
            if (context instanceof Activity) {
                activity = ((Activity) context);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Also turns off focusability, so a later requestEditFocus must turn it back on before the
     * field can take focus again.
     */
    public final void clearEditFocus() {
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

    /**
     * Each attribute falls back to the current field value, so anything missing from XML keeps the
     * initializer default; must run before initViews, which reads these fields.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatToolbar);
        try {
            iconColor = a.getColor(
                    R.styleable.ChatToolbar_chat_toolbar_icon_color,
                    iconColor);

            iconColorPressed = a.getColor(
                    R.styleable.ChatToolbar_chat_toolbar_icon_color_pressed,
                    iconColorPressed);

            iconSelectorColor = a.getColor(
                    R.styleable.ChatToolbar_chat_toolbar_icon_selector_color,
                    iconSelectorColor);
            iconSelectorColorPressed = a.getColor(
                    R.styleable.ChatToolbar_chat_toolbar_icon_selector_color_pressed,
                    iconSelectorColorPressed);


            // getDimension returns a float in pixels; the cast truncates toward zero.
            toolBarHeight = (int) a.getDimension(R.styleable.ChatToolbar_chat_toolbar_height,
                    toolBarHeight);

            voiceBgColor = a
                    .getColor(R.styleable.ChatToolbar_chat_toolbar_voice_bg_color,
                            voiceBgColor);
            photoBgColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_photo_bg_color,
                    photoBgColor);
            stickerBgColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_sticker_bg_color,
                    stickerBgColor);
            moreBgColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_more_bg_color,
                    moreBgColor);
            stickerLineColor = a.getColor(R.styleable.ChatToolbar_chat_toolbar_sticker_line_color,
                    stickerLineColor);

            // These are raw ints compared against View.VISIBLE; any value other than 0, including
            // 4 (INVISIBLE), later hides the icon completely.
            cameraVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_camera_visibility,
                    cameraVisibility);
            albumVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_album_visibility,
                    albumVisibility);
            voiceVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_voice_visibility,
                    voiceVisibility);
            redpackVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_redpack_visibility,
                    redpackVisibility);
            giftVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_gift_visibility,
                    giftVisibility);
            locationVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_location_visibility,
                    locationVisibility);
            moreVisibility = a.getInt(R.styleable.ChatToolbar_chat_menu_more_visibility,
                    moreVisibility);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // The TypedArray is recycled even when reading an attribute throws.
            a.recycle();
        }


    }

    /**
     * Requires initViews to have run first, since every listener is attached to a field that
     * initViews fills; the emoji icon and send button are wired the same way as the menu icons.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindListeners() {
        registerKeyboardListener();
        sendButton.setOnClickListener(this);
        menuCameraView.setOnClickListener(this);
        menuAlbumView.setOnClickListener(this);
        menuVoiceView.setOnClickListener(this);
        menuRedpackView.setOnClickListener(this);
        menuGiftView.setOnClickListener(this);
        menuLocationView.setOnClickListener(this);
        menuMoreView.setOnClickListener(this);
        menuEmojiView.setOnClickListener(this);

        // Touching the field is how the bar enters KEYBOARD mode; no separate keyboard button is
        // wired.
        editText.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only ACTION_DOWN switches the mode, and only when not already in KEYBOARD, so
                // moves and ups within one gesture do not re-run showKeyboardPanel.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (editModel != EditModel.KEYBOARD) {
                        setEditModel(EditModel.KEYBOARD);
                    }

                }
                // Returning false lets the EditText still handle the touch itself, such as focus
                // and cursor placement.
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                try {
                    // Whitespace-only text counts as empty, so it never shows the send button.
                    if (editText.getText() != null && editText.getText().toString().trim().length() > 0) {
                        sendButton.setVisibility(View.VISIBLE);

                    } else {
                        sendButton.setVisibility(View.GONE);
                    }
                    // if the editText is changed, fire the callback
                    if (chatListener != null && editText.getText() != null) {
                        // The listener gets the full untrimmed text, including an empty string
                        // after a successful send clears the field.
                        chatListener.onInputTextChanged(editText.getText().toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }
        });

    }

    /**
     * Inflates with this view as the parent, so the layout's children become children of the bar,
     * then looks up all parts, applies the colours and height read by readAttributes and applies
     * the initial menu visibility.
     */
    public final void initViews(Context context) {
        View view = View.inflate(context, R.layout.chat_toolbar_view, this);
        editText = view.findViewById(R.id.content);
        sendButton = view.findViewById(R.id.send);
        menuCameraView = view.findViewById(R.id.menu_camera);
        menuAlbumView = view.findViewById(R.id.menu_album);
        menuVoiceView = view.findViewById(R.id.menu_voice);
        menuRedpackView = view.findViewById(R.id.menu_redpack);
        menuGiftView = view.findViewById(R.id.menu_gift);
        menuLocationView = view.findViewById(R.id.menu_location);
        menuMoreView = view.findViewById(R.id.menu_more);
        menuEmojiView = view.findViewById(R.id.menu_emoji);

        inputLayout = view.findViewById(R.id.input_lay);

        voiceToolbar = view.findViewById(R.id.voice_toolbar);
        moreToolbar = view.findViewById(R.id.more_toolbar);
        stickerEmojiToolbar = view
                .findViewById(R.id.sticker_emojiToolbar);
        keyboardHeightView = view.findViewById(R.id.keyboard_height);
        photoToolbar = view.findViewById(R.id.photo_toolbar);
        // Gives the sticker/emoji panel the input field, so the panel works directly on this
        // field.
        stickerEmojiToolbar.setEditText(editText);


        // Background colours come from attributes, defaulting to opaque white.
        voiceToolbar.setBackgroundColor(voiceBgColor);
        photoToolbar.setBackgroundColor(photoBgColor);
        stickerEmojiToolbar.setBackgroundColor(stickerBgColor);
        moreToolbar.setBackgroundColor(moreBgColor);
        stickerEmojiToolbar.setLineViewColor(stickerLineColor);

        // Pushes the starting height to the panels; if the default of 250 dp is 300 px or less on
        // the device, setToolBarHeight applies nothing here.
        setToolBarHeight(this.toolBarHeight);

        // default icon color
        tintIcon(iconColor, iconColorPressed, menuCameraView);
        tintIcon(iconColor, iconColorPressed, menuAlbumView);
        tintIcon(iconColor, iconColorPressed, menuVoiceView);
        tintIcon(iconColor, iconColorPressed, menuRedpackView);
        tintIcon(iconColor, iconColorPressed, menuGiftView);
        tintIcon(iconColor, iconColorPressed, menuLocationView);
        tintIcon(iconColor, iconColorPressed, menuMoreView);
        tintIcon(iconColor, iconColorPressed, menuEmojiView);

        // The emoji icon is not covered here and always keeps its layout visibility.
        updateMenuVisibility();
    }

    /**
     * Reverses clearEditFocus: focusability must be restored before requestFocus can succeed.
     */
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

    /**
     * Hides the placeholder and all four panels, hides the keyboard if it is up, and restores
     * ADJUST_RESIZE. Unlike the show methods it runs at once, not after a delay.
     */
    public final void resetToDefault() {
        try {
            // ADJUST_RESIZE lets the window shrink for the keyboard again after a panel set
            // ADJUST_NOTHING.
            if (this.activity != null)
                this.activity.getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            if (this.keyboardHeightView.getVisibility() != View.GONE) {
                this.keyboardHeightView.setVisibility(View.GONE);
            }

            if (this.stickerEmojiToolbar.getVisibility() != View.GONE) {
                this.stickerEmojiToolbar.setVisibility(View.GONE);
            }

            if (this.voiceToolbar.getVisibility() != View.GONE) {
                this.voiceToolbar.setVisibility(View.GONE);
            }

            if (this.moreToolbar.getVisibility() != View.GONE) {
                this.moreToolbar.setVisibility(View.GONE);
            }
            if (this.photoToolbar.getVisibility() != View.GONE) {
                this.photoToolbar.setVisibility(View.GONE);
            }

            // Hiding is only tried when the keyboard is detected as visible, which needs a
            // resolved Activity.
            if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(editText);
            }

            // The listener hears of DEFAULT at once, whereas the other modes are reported after
            // their delay.
            if (chatListener != null) {
                chatListener.onEditModelChanged(EditModel.DEFAULT);
            }
            // Focus is cleared last, after the keyboard is hidden, so the field cannot pop it back
            // up.
            clearEditFocus();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a two-entry ColorStateList and sets it as the image tint. Entries are matched in
     * order, so a pressed view takes pressedColor before the enabled entry is checked; any
     * exception is printed and the view keeps its old tint.
     */
    public final void tintIcon(int color, int pressedColor, ImageView view) {
        try {
            final int switchThumbStates[][] = {
                    {android.R.attr.state_pressed},
                    {android.R.attr.state_enabled}};
            final int switchThumbColors[] = {pressedColor, color,
            };
            ColorStateList switchThumbTintList = new ColorStateList(
                    switchThumbStates, switchThumbColors);

            view.setImageTintList(switchThumbTintList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs 80 ms later, on this view's handler. It hides the keyboard and the other panels, then
     * shows the sticker/emoji panel, animating only when coming from DEFAULT.
     */
    public final void showEmojiPanel() {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Dropped if the mode changed during the 80 ms, for example EMOJI then VOICE
                    // quickly: only the VOICE run passes its check.
                    if (editModel != EditModel.EMOJI) return;
                    try {
                        clearEditFocus();
                        if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(editText);
                        }
                        // ADJUST_NOTHING stops the window resizing while the keyboard goes away
                        // and the panel takes its place.
                        if (ChatToolbar.this.activity != null)
                            ChatToolbar.this.activity.getWindow().setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);


                        if (voiceToolbar.getVisibility() != View.GONE) {
                            voiceToolbar.setVisibility(View.GONE);
                        }

                        if (moreToolbar.getVisibility() != View.GONE) {
                            moreToolbar.setVisibility(View.GONE);
                        }
                        if (keyboardHeightView.getVisibility() != View.GONE) {
                            keyboardHeightView.setVisibility(View.GONE);
                        }
                        if (photoToolbar.getVisibility() != View.GONE) {
                            photoToolbar.setVisibility(View.GONE);
                        }

                        // The animation and its visibility change happen only when the panel was
                        // not already visible.
                        if (stickerEmojiToolbar.getVisibility() != View.VISIBLE) {
                            stickerEmojiToolbar.setVisibility(View.VISIBLE);
                            if (lastEditModel == EditModel.DEFAULT) {
                                showPanelAnimation();
                            }

                        }
                        if (chatListener != null) {
                            chatListener.onEditModelChanged(EditModel.EMOJI);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }

                }
            }, 80);

    }

    /**
     * 延迟100毫秒执行，为了切换时平稳过渡
     */
    public final void showKeyboardPanel() {
        // Focuses the field and opens the keyboard. If any panel is showing, all panels are hidden
        // and the placeholder, sized to toolBarHeight, keeps their space for 100 ms while the
        // keyboard comes up.
        try {
            requestEditFocus();
            if (activity != null && !KeyboardUtils.isSoftInputVisible(activity))
                KeyboardUtils.showSoftInput(editText);


            // When no panel is visible nothing needs swapping, and the placeholder and
            // soft-input-mode step are skipped entirely.
            if (stickerEmojiToolbar.getVisibility() != View.GONE
                    || voiceToolbar.getVisibility() != View.GONE
                    || photoToolbar.getVisibility() != View.GONE
                    || moreToolbar.getVisibility() != View.GONE) {
                stickerEmojiToolbar.setVisibility(View.GONE);
                voiceToolbar.setVisibility(View.GONE);
                photoToolbar.setVisibility(View.GONE);
                moreToolbar.setVisibility(View.GONE);
                // The window is still in ADJUST_NOTHING from the panel, so this placeholder holds
                // the height the keyboard will cover until the resize mode is restored.
                keyboardHeightView.setVisibility(View.VISIBLE);
                // After 100 ms, if still in KEYBOARD, the placeholder goes and ADJUST_RESIZE is
                // restored; if the mode changed meanwhile, the new mode's method handles the
                // placeholder and mode.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (editModel != EditModel.KEYBOARD) return;
                        try {
                            keyboardHeightView.setVisibility(View.GONE);
                            if (ChatToolbar.this.activity != null) {
                                ChatToolbar.this.activity
                                        .getWindow()
                                        .setSoftInputMode(
                                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 100);
            }

            // The KEYBOARD callback is posted in every case, including when no panel was visible,
            // and is dropped if the mode changed within 100 ms.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (editModel != EditModel.KEYBOARD) return;
                    if (chatListener != null) {
                        chatListener.onEditModelChanged(EditModel.KEYBOARD);
                    }
                }
            }, 100);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Maps each visibility field to VISIBLE when it equals 0 and GONE otherwise; it covers seven
     * icons and leaves the emoji icon out.
     */
    public final void updateMenuVisibility() {
        try {
            menuCameraView.setVisibility(this.cameraVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            menuAlbumView.setVisibility(this.albumVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            menuVoiceView.setVisibility(this.voiceVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            menuRedpackView.setVisibility(this.redpackVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            menuGiftView.setVisibility(this.giftVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            menuLocationView.setVisibility(this.locationVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
            menuMoreView.setVisibility(this.moreVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same sequence as showEmojiPanel with the photo panel as the target: after 80 ms and only if
     * still in PHOTO, it hides the keyboard and the other panels, then shows it.
     */
    public final void showPhotoPanel() {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (editModel != EditModel.PHOTO) return;
                    try {
                        clearEditFocus();
                        if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(editText);
                        }
                        if (ChatToolbar.this.activity != null)
                            ChatToolbar.this.activity.getWindow().setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);


                        if (voiceToolbar.getVisibility() != View.GONE) {
                            voiceToolbar.setVisibility(View.GONE);
                        }

                        if (moreToolbar.getVisibility() != View.GONE) {
                            moreToolbar.setVisibility(View.GONE);
                        }
                        if (keyboardHeightView.getVisibility() != View.GONE) {
                            keyboardHeightView.setVisibility(View.GONE);
                        }
                        if (stickerEmojiToolbar.getVisibility() != View.GONE) {
                            stickerEmojiToolbar.setVisibility(View.GONE);
                        }

                        // The animation runs only when coming from DEFAULT, since switching from
                        // another panel keeps the same bar height.
                        if (photoToolbar.getVisibility() != View.VISIBLE) {
                            photoToolbar.setVisibility(View.VISIBLE);
                            if (lastEditModel == EditModel.DEFAULT) {
                                showPanelAnimation();
                            }
                        }
                        if (chatListener != null) {
                            chatListener.onEditModelChanged(EditModel.PHOTO);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 80);

    }

    /**
     * Same sequence as showEmojiPanel with the more panel as the target, acting only if still in
     * MORE after 80 ms.
     */
    public final void showMorePanel() {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (editModel != EditModel.MORE) return;
                    try {
                        clearEditFocus();
                        if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(editText);
                        }
                        if (ChatToolbar.this.activity != null)
                            ChatToolbar.this.activity.getWindow().setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);


                        if (stickerEmojiToolbar.getVisibility() != View.GONE) {
                            stickerEmojiToolbar.setVisibility(View.GONE);
                        }

                        if (photoToolbar.getVisibility() != View.GONE) {
                            photoToolbar.setVisibility(View.GONE);
                        }
                        if (keyboardHeightView.getVisibility() != View.GONE) {
                            keyboardHeightView.setVisibility(View.GONE);
                        }
                        if (voiceToolbar.getVisibility() != View.GONE) {
                            voiceToolbar.setVisibility(View.GONE);
                        }

                        if (moreToolbar.getVisibility() != View.VISIBLE) {
                            moreToolbar.setVisibility(View.VISIBLE);
                            if (lastEditModel == EditModel.DEFAULT) {
                                showPanelAnimation();
                            }

                        }
                        if (chatListener != null) {
                            chatListener.onEditModelChanged(EditModel.MORE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();


                    }

                }
            }, 80);

    }

    /**
     * Same sequence as showEmojiPanel with the voice panel as the target, acting only if still in
     * VOICE after 80 ms.
     */
    public final void showVoicePanel() {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (editModel != EditModel.VOICE) return;
                    try {
                        clearEditFocus();
                        if (activity != null && KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.hideSoftInput(editText);
                        }
                        if (ChatToolbar.this.activity != null)
                            ChatToolbar.this.activity.getWindow().setSoftInputMode(
                                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);


                        if (stickerEmojiToolbar.getVisibility() != View.GONE) {
                            stickerEmojiToolbar.setVisibility(View.GONE);
                        }

                        if (photoToolbar.getVisibility() != View.GONE) {
                            photoToolbar.setVisibility(View.GONE);
                        }

                        if (moreToolbar.getVisibility() != View.GONE) {
                            moreToolbar.setVisibility(View.GONE);
                        }

                        if (keyboardHeightView.getVisibility() != View.GONE) {
                            keyboardHeightView.setVisibility(View.GONE);
                        }

                        if (voiceToolbar.getVisibility() != View.VISIBLE) {
                            voiceToolbar.setVisibility(View.VISIBLE);
                            if (lastEditModel == EditModel.DEFAULT) {
                                showPanelAnimation();
                            }
                        }
                        if (chatListener != null) {
                            chatListener.onEditModelChanged(EditModel.VOICE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 80);


    }

    /**
     * Single entry point for mode changes. It resets four icons to the normal tint, records the
     * outgoing mode, then tints the matching icon and calls its show method; calling it with the
     * current mode runs the show method again.
     */
    public void setEditModel(@NonNull EditModel nextModel) {
        // Only album, voice, more and emoji icons are reset and ever get the selected tint;
        // camera, redpack, gift and location keep their normal tint in every mode.
        tintIcon(iconColor, iconColorPressed, menuAlbumView);
        tintIcon(iconColor, iconColorPressed, menuVoiceView);
        tintIcon(iconColor, iconColorPressed, menuMoreView);
        tintIcon(iconColor, iconColorPressed, menuEmojiView);

        // lastEditModel must be stored before the show method's delayed run reads it; it is what
        // decides whether the slide-in animation plays.
        lastEditModel = this.editModel;
        this.editModel = nextModel;
        if (editModel == EditModel.DEFAULT) {
            resetToDefault();
        } else if (editModel == EditModel.KEYBOARD) {
            showKeyboardPanel();
        } else if (editModel == EditModel.EMOJI) {
            tintIcon(iconSelectorColor, iconSelectorColorPressed, menuEmojiView);
            showEmojiPanel();
            //显示表情工具条

        } else if (editModel == EditModel.VOICE) {
            tintIcon(iconSelectorColor, iconSelectorColorPressed, menuVoiceView);
            showVoicePanel();

        } else if (editModel == EditModel.PHOTO) {
            tintIcon(iconSelectorColor, iconSelectorColorPressed, menuAlbumView);
            showPhotoPanel();

        } else if (editModel == EditModel.MORE) {
            tintIcon(iconSelectorColor, iconSelectorColorPressed, menuMoreView);
            showMorePanel();

        }
    }

    public EditModel getEditModel() {
        return this.editModel;
    }

    public EmojiEditText getEditText() {
        return this.editText;
    }

    public MoreToolbar getMoreToolbar() {
        return this.moreToolbar;
    }

    public PhotoToolbar getPhotoToolbar() {
        return this.photoToolbar;
    }

    public StickerEmojiToolbar getStickerEmojiToolbar() {
        return this.stickerEmojiToolbar;
    }

    public VoiceToolbar getVoiceToolbar() {
        return this.voiceToolbar;
    }

    /**
     * Every click, the send button's included, is passed to the listener's onClick first; nothing
     * here changes mode for menu icons, so that is left to the listener.
     */
    @Override
    public void onClick(View view) {
        try {
            // The listener is skipped when there is none or the field's text is null.
            if (this.chatListener != null && editText.getText() != null) {
                this.chatListener.onClick(view);
            }
            if (view.getId() == R.id.send) {// 发送成功时清空editText的文字

                if (chatListener != null && editText.getText() != null) {
                    // onSend gets the untrimmed text; returning true clears the field, which in
                    // turn hides the send button and reports an empty string through the text
                    // watcher.
                    boolean isReloadViews = chatListener.onSend(editText.getText().toString());
                    if (isReloadViews) {
                        editText.setText(null);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();


        }
    }

    /**
     * Sets the listener for this bar and passes it to all four panels; a null argument is ignored
     * and the previous listener is kept.
     */
    public void setChatToolBarListener(ChatListener chatListener) {
        if (chatListener != null) {
            this.chatListener = chatListener;

            this.stickerEmojiToolbar.setChatListener(this.chatListener);
            this.photoToolbar.setChatListener(this.chatListener);
            this.moreToolbar.setChatListener(this.chatListener);
            this.voiceToolbar.setChatListener(this.chatListener);

        }

    }

    /**
     * Stores the loader in the holder returned by ImageLoaderHolder.getInstance(), not in this
     * view.
     */
    public void setImageEngine(ImageLoader loader) {
        ImageLoaderHolder.getInstance().setLoader(loader);
    }

    /**
     * Applies the same rule as updateMenuVisibility: only 0 shows the icon, and any other value
     * hides it as GONE.
     */
    public void setMenuGiftVisibility(int visibility) {
        this.giftVisibility = visibility;
        menuGiftView.setVisibility(this.giftVisibility == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /**
     * Sizes the four panels and the placeholder to one shared height. Values of 300 px or less are
     * ignored, field included, so a keyboard close (height 0) or a small value keeps the last
     * valid height.
     */
    public void setToolBarHeight(int toolBarHeight) {
        if (toolBarHeight > 300) {
            this.toolBarHeight = toolBarHeight;
            voiceToolbar.setBarHeight(this.toolBarHeight);
            stickerEmojiToolbar.setBarHeight(this.toolBarHeight);
            photoToolbar.setBarHeight(this.toolBarHeight);
            moreToolbar.setBarHeight(this.toolBarHeight);

            // The cast needs the placeholder's parent to be a LinearLayout, since it reads
            // LinearLayout.LayoutParams; the params are set back so the new height takes effect.
            LayoutParams softParams = (LayoutParams) keyboardHeightView
                    .getLayoutParams();
            softParams.height = this.toolBarHeight;
            keyboardHeightView.setLayoutParams(softParams);

        }
    }
}
