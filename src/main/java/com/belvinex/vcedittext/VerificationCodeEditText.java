/*
 * An EditText that draws its content as a fixed number of code cells. Each cell gets a background
 * box, its own centred character and an underline, and a blinking cursor marks the next empty
 * cell. onMeasure divides the width into figures equal cells, and onDraw lays everything out from
 * that width. The view's own TextWatcher callbacks keep textLength current, cut input beyond
 * figures and notify the listener. A Timer flips the cursor phase and requests redraws while the
 * view is attached. Styled attributes set the initial look, and the setters update the paints and
 * redraw.
 */
package com.belvinex.vcedittext;

import androidx.annotation.ColorRes;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Timer;
import java.util.TimerTask;

public class VerificationCodeEditText extends AppCompatEditText implements VerificationCodeView, TextWatcher {
    /**
     * Blink period in milliseconds, used as the timer's fixed rate.
     */
    public static final int DEFAULT_CURSOR_DURATION = 400;
    public TimerTask cursorTask;
    public Timer cursorTimer;

    /**
     * Number of cells; onMeasure divides by it, so it must be at least 1.
     */
    public int figures;
    public int verCodeMargin;
    public int selectedBackgroundColor;

    /**
     * currentBoxPaint fills only the cell at index textLength, the one to be typed next; every
     * other cell uses the transparent emptyBoxPaint.
     */
    public Paint currentBoxPaint;
    public Paint emptyBoxPaint;

    public float bottomLineHeight;
    public int bottomLineSelectedColor;
    public int bottomLineNormalColor;

    /**
     * Underlines of cells that hold a character use selectedLinePaint; the rest use
     * normalLinePaint.
     */
    public Paint selectedLinePaint;
    public Paint normalLinePaint;

    public int cursorWidth;
    /**
     * Flipped on the timer thread; when true, onDraw skips the cursor for that frame.
     */
    public boolean cursorBlinkOff;
    public int cursorDuration;
    public int cursorColor;
    public Paint cursorPaint;

    /**
     * Mirrors getText().length(); it is refreshed in each text callback and at the start of
     * onDraw.
     */
    public int textLength=0;


    public VerificationCodeView.OnVerificationCodeChangedListener onVerificationCodeChangedListener;

    /**
     * Cell width in pixels from the last onMeasure; it stays 0 until the first measure.
     */
    public int itemWidth=0;

    public VerificationCodeEditText(Context context) {
        this(context, null);
    }

    public VerificationCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initPaints, which copies their colours and widths. The
     * transparent background leaves only the boxes drawn in onDraw, and registering the view as
     * its own TextWatcher drives textLength and the listener.
     */
    public VerificationCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        initPaints();
        initCursorTimer();
        setFocusableInTouchMode(true);
        super.addTextChangedListener(this);
    }

    /**
     * Converts using the display density and truncates; for example, 5dp at density 2.0 gives
     * 10px.
     */
    public final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public final int getColorFromRes(@ColorRes int res) {
        return ContextCompat.getColor(getContext(), res);
    }

    /**
     * Defaults when an attribute is absent: 4 cells, no gap, a 5dp underline, a 1dp cursor and a
     * 400 ms blink, with grey line, box and cursor colours.
     */
    public final void initAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.VerCodeEditText);
        figures = typedArray.getInteger(R.styleable.VerCodeEditText_figures, 4);
        verCodeMargin = (int) typedArray.getDimension(R.styleable.VerCodeEditText_verCodeMargin, 0);
        bottomLineSelectedColor = typedArray.getColor(R.styleable.VerCodeEditText_bottomLineSelectedColor, getCurrentTextColor());
        bottomLineNormalColor = typedArray
                .getColor(R.styleable.VerCodeEditText_bottomLineNormalColor, getColorFromRes(android.R.color.darker_gray));
        bottomLineHeight = typedArray.getDimension(R.styleable.VerCodeEditText_bottomLineHeight, dpToPx(5));
        selectedBackgroundColor = typedArray.getColor(R.styleable.VerCodeEditText_selectedBackgroundColor, getColorFromRes(android.R.color.darker_gray));
        cursorWidth = (int) typedArray.getDimension(R.styleable.VerCodeEditText_cursorWidth, dpToPx(1));
        cursorColor = typedArray.getColor(R.styleable.VerCodeEditText_cursorColor, getColorFromRes(android.R.color.darker_gray));
        cursorDuration = typedArray.getInteger(R.styleable.VerCodeEditText_cursorDuration, DEFAULT_CURSOR_DURATION);
        // The TypedArray is recycled once every value has been read and must not be used
        // afterwards.
        typedArray.recycle();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
    }

    public final void initPaints() {
        currentBoxPaint = new Paint();
        currentBoxPaint.setColor(selectedBackgroundColor);
        emptyBoxPaint = new Paint();
        emptyBoxPaint.setColor(getColorFromRes(android.R.color.transparent));
        selectedLinePaint = new Paint();
        normalLinePaint = new Paint();
        selectedLinePaint.setColor(bottomLineSelectedColor);
        normalLinePaint.setColor(bottomLineNormalColor);
        selectedLinePaint.setStrokeWidth(bottomLineHeight);
        normalLinePaint.setStrokeWidth(bottomLineHeight);
        cursorPaint = new Paint();
        cursorPaint.setAntiAlias(true);
        cursorPaint.setColor(cursorColor);
        cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        cursorPaint.setStrokeWidth(cursorWidth);
    }

    /**
     * A TimerTask can be scheduled only once, so a new task is built with each new Timer. The task
     * runs on the timer's thread, which is why it calls postInvalidate. Nothing is scheduled until
     * onAttachedToWindow.
     */
    public final void initCursorTimer() {
        cursorTask = new TimerTask() {
            @Override
            public void run() {
                cursorBlinkOff = !cursorBlinkOff;
                postInvalidate();
            }
        };
        cursorTimer = new Timer();
    }

    public void showSoftKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED requests the keyboard even though no explicit user request flag is passed.
        imm.showSoftInput(this, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Toggles the cursor every cursorDuration milliseconds, starting at once. A timer cancelled
        // at detach can't be scheduled again, so each attach starts a fresh one.
        cursorTimer.cancel();
        initCursorTimer();
        cursorTimer.scheduleAtFixedRate(cursorTask, 0, cursorDuration);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A cancelled Timer cannot be rescheduled; onAttachedToWindow replaces it on the next
        // attach.
        cursorTimer.cancel();
    }

    /**
     * When the code is full, the listener gets onCodeComplete; longer text is cut back to figures
     * characters. The delete re-enters this watcher. For example, with figures 4, pasting "123456"
     * deletes the last two characters, and the nested call sees "1234" and reports it complete.
     */
    @Override
    public void afterTextChanged(final Editable s) {
        textLength = getText().length();
        postInvalidate();
        if (getText().length() == figures){
            if (onVerificationCodeChangedListener!=null){
                onVerificationCodeChangedListener.onCodeComplete(getText());
            }
        }
        else if (getText().length()>figures) {
            getText().delete(figures,getText().length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // This runs before the edit, so it records the old length; the other two callbacks correct
        // it.
        textLength = getText().length();
        postInvalidate();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        textLength = getText().length();
        postInvalidate();
        // The listener receives the whole current text along with the edit's start, removed and
        // added counts.
        if (onVerificationCodeChangedListener!=null)
            onVerificationCodeChangedListener.onCodeChanged(getText(),start,before,count);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On ACTION_DOWN the view takes focus, moves the caret to the end so typing appends, and
        // asks for the keyboard. Returning false means the rest of the gesture is not delivered to
        // this view, so the base EditText's touch handling does not run for it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            setSelection(getText().length());
            showSoftKeyboard(getContext());
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        textLength = getText().length();
        // Cell width minus horizontal padding; cells begin at 0 and advance by width plus
        // verCodeMargin. For example, itemWidth 255, no padding and margin 20 put cell 2 at x 550.
        int width = itemWidth - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < figures; i++) {
            canvas.save();
            float startX = i * width + verCodeMargin * i;
            float stopX = startX + width;
            // When all cells are filled, textLength equals figures and no box is highlighted.
            if (i == textLength) {
                canvas.drawRect(startX, 0, stopX, height, currentBoxPaint);
            } else {
                canvas.drawRect(startX, 0, stopX, height, emptyBoxPaint);
            }
            canvas.restore();
        }
        // Draw verification code
        String text = getText().toString();
        // Draws one character per cell; afterTextChanged keeps the text length at most figures.
        for (int i =0; i < text.length(); i++) {
            canvas.save();
            // X is the cell's centre, which CENTER alignment uses as the text's midpoint.
            float startX = i * width + verCodeMargin * i + width / 2;
            TextPaint paint = getPaint();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(getCurrentTextColor());
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Centres the glyph box vertically; top is negative and bottom positive. For example,
            // with height 100, top -30 and bottom 8, the baseline is 62/2 + 30 = 61, so the glyphs
            // span 31 to 69 around the centre at 50.
            float baseline = (height - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
            canvas.drawText(String.valueOf(text.charAt(i)), startX, baseline, paint);
            canvas.restore();
        }
        for (int i = 0; i < figures; i++) {
            canvas.save();
            // The stroke is centred on y, so raising it by half its height makes the underline's
            // lower edge sit at the bottom of the cell.
            float y = height - bottomLineHeight / 2;
            float startX = i * width + verCodeMargin * i;
            float stopX = startX + width;
            if (i < textLength) {
                canvas.drawLine(startX, y, stopX, y, selectedLinePaint);
            } else {
                canvas.drawLine(startX, y, stopX, y, normalLinePaint);
            }
            canvas.restore();
        }
        // The cursor appears only in the blink-on phase, with the cursor visible, a free cell left
        // and the view focused.
        if (!cursorBlinkOff && isCursorVisible() && textLength < figures && hasFocus()) {
            canvas.save();
            // The cursor is centred in the next empty cell and covers the middle half of its
            // height.
            int x = textLength * (width + verCodeMargin) + width / 2;
            int rectPadding = height / 4;
            canvas.drawLine(x, rectPadding, x, height - rectPadding, cursorPaint);
            canvas.restore();
        }
    }

    /**
     * A width that is not EXACTLY falls back to the full screen width. Cells share the width left
     * after figures - 1 gaps, so 1080px with 4 cells and margin 20 gives (1080 - 60) / 4 = 255.
     * Without an exact height the view is itemWidth tall, so the cells are square.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = getScreenWidth(getContext());
        }
        itemWidth = (widthSize - verCodeMargin * (figures - 1)) / figures;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) heightSize = itemWidth;
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Reads the default display's metrics, so the result is the screen width in pixels and not the
     * parent's width.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    /**
     * Declared final; onDraw checks isCursorVisible() to decide whether to draw its own cursor.
     */
    @Override
    public final void setCursorVisible(boolean visible) {
        super.setCursorVisible(visible);
    }

    @Override
    public void setOnVerificationCodeChangedListener(VerificationCodeView.OnVerificationCodeChangedListener listener) {
        onVerificationCodeChangedListener = listener;
    }

    /**
     * The gap changes itemWidth, so a new layout pass is needed before the redraw.
     */
    @Override
    public void setVerCodeMargin(int margin) {
        this.verCodeMargin = margin;
        requestLayout();
        postInvalidate();
    }

    /**
     * The count sets both the cell width and the maximum text length, so a new layout pass is
     * needed.
     */
    @Override
    public void setFigures(int figures) {
        this.figures = figures;
        requestLayout();
        postInvalidate();
    }

    /**
     * This takes a colour resource id, not a colour value, and resolves it through the context.
     */
    @Override
    public void setSelectedBackgroundColor(@ColorRes int selectedColor) {
        this.selectedBackgroundColor = getColorFromRes(selectedColor);
        currentBoxPaint.setColor(selectedBackgroundColor);
        postInvalidate();
    }

    @Override
    public void setBottomSelectedColor(@ColorRes int color) {
        this.bottomLineSelectedColor = getColorFromRes(color);
        selectedLinePaint.setColor(bottomLineSelectedColor);
        postInvalidate();
    }

    @Override
    public void setBottomNormalColor(@ColorRes int color) {
        this.bottomLineNormalColor = getColorFromRes(color);
        normalLinePaint.setColor(bottomLineNormalColor);
        postInvalidate();
    }

    /**
     * The height is in pixels and applies to both line paints; cell sizes do not depend on it, so
     * only a redraw is requested.
     */
    @Override
    public void setBottomLineHeight(int height) {
        this.bottomLineHeight = height;
        selectedLinePaint.setStrokeWidth(bottomLineHeight);
        normalLinePaint.setStrokeWidth(bottomLineHeight);
        postInvalidate();
    }
}
