/*
 * RelativeLayout that measures its height under the width's constraint, so it comes out square
 * when the width is fixed.
 */
package com.belvinex.jiaoyou.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 高度等于宽度的布局
 */
public class SquareToWidthRelativeLayout extends RelativeLayout {

    public SquareToWidthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both axes, so an exact width of 300 px also gives a height
        // of 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
