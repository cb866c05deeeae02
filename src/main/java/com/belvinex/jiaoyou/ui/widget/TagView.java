/*
 * Text view for small labels: the text is centred on a single line, with an optional icon drawn to
 * its left.
 */
package com.belvinex.jiaoyou.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 标签: 左侧图标加文字 (性别年龄、星座、会员等)
 */
public class TagView extends AppCompatTextView {

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setSingleLine();
    }

    public void setText(String text) {
        super.setText(text);
    }

    public void setIconResource(int resId) {
        // The icon is drawn at its own size; passing 0 removes it, and this call always clears the
        // other three sides.
        setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }
}
