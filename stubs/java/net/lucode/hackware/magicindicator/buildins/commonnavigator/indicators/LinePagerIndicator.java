// Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator), which no registry serves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

/**
 * A rounded line along the bottom under the current title, moving toward the next one as the pager
 * scrolls. Mode 2 gives the line a fixed width centred under the title; other modes span the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> titleViews;
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int lineMode) {
        mode = lineMode;
    }

    public void setLineHeight(float height) {
        lineHeight = height;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setRoundRadius(float radius) {
        roundRadius = radius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    /**
     * This takes one colour; the library's setColors takes several and blends between them as the
     * pager moves.
     */
    public void setColors(int color) {
        paint.setColor(color);
    }

    @Override
    public void onPositionDataProvide(List<View> views) {
        titleViews = views;
    }

    @Override
    public void onPageScrolled(int pagePosition, float pageOffset, int pageOffsetPixels) {
        position = pagePosition;
        positionOffset = pageOffset;
        invalidate();
    }

    /** Drawn over the titles, it takes their size, not all the room a wrapping bar offers it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleViews == null || position >= titleViews.size()) return;
        View current = titleViews.get(position);
        View next = titleViews.get(Math.min(position + 1, titleViews.size() - 1));
        float left = startOf(current) + (startOf(next) - startOf(current)) * startInterpolator.getInterpolation(positionOffset);
        float right = endOf(current) + (endOf(next) - endOf(current)) * endInterpolator.getInterpolation(positionOffset);
        canvas.drawRoundRect(left, getHeight() - lineHeight, right, getHeight(), roundRadius, roundRadius, paint);
    }

    private float startOf(View title) {
        // Mode 1 is handled like mode 0 here, spanning the whole title; in the library, mode 1
        // spans only the title's content.
        return mode == 2 ? (title.getLeft() + title.getRight() - lineWidth) / 2 : title.getLeft();
    }

    private float endOf(View title) {
        return mode == 2 ? (title.getLeft() + title.getRight() + lineWidth) / 2 : title.getRight();
    }
}
