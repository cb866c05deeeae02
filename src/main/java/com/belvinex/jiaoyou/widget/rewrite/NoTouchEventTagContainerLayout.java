/*
 * Tag container that neither intercepts nor consumes touches, so the enclosing list item handles
 * taps.
 */
package com.belvinex.jiaoyou.widget.rewrite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import co.lujun.androidtagview.TagContainerLayout;

/**
 * 不处理触摸事件的标签布局, 点击交给外层条目
 */
public class NoTouchEventTagContainerLayout extends TagContainerLayout {

    public NoTouchEventTagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because the down event is not consumed, the parent view receives the rest of the
        // gesture.
        return false;
    }
}
