/*
 * Image view that measures its height under the width's constraint, so it comes out square when
 * the width is fixed.
 */
package com.belvinex.jiaoyou.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 高度等于宽度的图片
 */
public class SquareToWidthImageView extends AppCompatImageView {

    public SquareToWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both axes, so an exact width of 300 px also gives a height
        // of 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
