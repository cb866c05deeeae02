/*
 * Draws a row of page dots for a pager indicator, growing the current page's dot from minRadius to
 * maxRadius and blending its colour from normalCircleColor to selectedCircleColor. Pager callbacks
 * are forwarded to a NavigatorHelper, which calls back onEnter, onLeave, onSelected and
 * onDeselected. Those callbacks store a radius per page index in radii and invalidate. Layout and
 * notifyDataSetChanged rebuild the dot centres in points, and onDraw reads points and radii
 * together. When touch is enabled, a tap with little movement reports the index of the dot nearest
 * in x to an OnCircleClickListener.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.NavigatorHelper;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 圆形指示器
 */
public class CircleIndicatorView extends View implements IPagerNavigator, NavigatorHelper.OnScrollListener {

    /**
     * Colour used at minRadius; selectedCircleColor is used at maxRadius, with blends for radii in
     * between.
     */
    public int normalCircleColor = Color.LTGRAY;
    public int selectedCircleColor = Color.GRAY;
    /**
     * Radius in pixels of a fully selected dot (5dp after init, with minRadius at 3dp); layout
     * reserves 2*maxRadius for the first dot but only 2*minRadius for each other dot.
     */
    public int maxRadius;
    public int minRadius;
    /**
     * Gap in pixels between neighbouring dots at minimum size, 8dp by default.
     */
    public int circleSpacing;
    /**
     * Number of dots, also passed to pageScrollHelper as its total count; zero or less gives no
     * dots.
     */
    public int circleCount;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot centres, one per index, rebuilt by calculatePoints; drawing and tap lookup iterate this
     * list rather than circleCount.
     */
    public List<PointF> points = new ArrayList<>();
    /**
     * Current radius per page index; an index that was never written is drawn at minRadius.
     */
    public SparseArray<Float> radii = new SparseArray<>();

    /**
     * When true the radius follows the scroll offset through onEnter and onLeave; when false only
     * onSelected and onDeselected change it, snapping to max or min.
     */
    public boolean followTouch = true;
    /**
     * Touches are consumed only when this is set, either directly or by setCircleClickListener.
     */
    public boolean touchable;
    public OnCircleClickListener circleClickListener;
    /**
     * Position of the last ACTION_DOWN, compared with the ACTION_UP position against touchSlop to
     * tell a tap from a drag.
     */
    public float touchDownX;
    public float touchDownY;
    public int touchSlop;
    public NavigatorHelper pageScrollHelper = new NavigatorHelper();
    /**
     * Shapes the 0..1 factor from the helper before it is mapped to a radius.
     */
    public Interpolator startInterpolator = new LinearInterpolator();

    public CircleIndicatorView(Context context) {
        super(context);
        init(context);
    }


    /**
     * Converts the default sizes to pixels for the screen density and registers this view as the
     * helper's scroll listener so radius callbacks arrive here.
     */
    public final void init(Context ctx) {
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        minRadius = UIUtil.dip2px(ctx, 3.0);
        maxRadius = UIUtil.dip2px(ctx, 5.0);
        circleSpacing = UIUtil.dip2px(ctx, 8.0);
        pageScrollHelper.setScrollListener(this);
        pageScrollHelper.setSkimOver(true);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }


    /**
     * A wrap-content or unspecified height is the diameter of the largest dot plus vertical
     * padding; an exact spec is used as given.
     */
    public final int measureHeight(int heightSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(heightSpec);
        int specSize = MeasureSpec.getSize(heightSpec);
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            int prefer = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
            result = prefer;
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    public final int measureWidth(int widthSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(widthSpec);
        int specSize = MeasureSpec.getSize(widthSpec);
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            // With no dots only horizontal padding is requested, which keeps the circleCount - 1
            // terms from going negative.
            if (circleCount <= 0) {
                result = getPaddingLeft() + getPaddingRight();
            } else {
                // One full-size dot plus circleCount - 1 minimum-size dots and the gaps between
                // them; e.g. maxRadius 10, minRadius 6, spacing 16, three dots and no padding give
                // 20 + 24 + 32 = 76.
                int prefer =
                        maxRadius * 2 + (circleCount - 1) * minRadius * 2 + (circleCount - 1) * circleSpacing +
                                getPaddingLeft()
                                + getPaddingRight();
                result = prefer;
            }
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Without touchable the down event goes to super, so this view does not claim the
                // gesture.
                if (!touchable) {
                    break;
                }

                touchDownX = x;
                touchDownY = y;

                // Returning true claims the gesture so the matching ACTION_UP is delivered here.
                return true;
            case MotionEvent.ACTION_UP:
                // Only a release within touchSlop of the down point on both axes counts as a tap.
                if (circleClickListener != null && Math.abs(x - this.touchDownX) <= touchSlop && Math.abs(y -
                        touchDownY) <= touchSlop) {
                    float min = Float.MAX_VALUE;
                    int result = 0;

                    // Picks the dot whose centre is nearest in x only; strict less-than keeps the
                    // lower index on ties, and an empty list leaves index 0.
                    for (int i = 0; i < points.size(); i++) {
                        PointF tempPoint = points.get(i);
                        float temp = Math.abs(tempPoint.x - x);

                        if (temp < min) {
                            min = temp;
                            result = i;
                        }
                    }

                    circleClickListener.onCircleClick(result);
                }
        }

        // ACTION_UP and every other action also reach super after the checks above.
        return super.onTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Centres depend on the current height and padding, so they are rebuilt on every layout
        // pass.
        calculatePoints();
    }

    public final void calculatePoints() {
        points.clear();

        if (circleCount <= 0) {
            return;
        }

        int cy = Math.round((float) getHeight() / 2);
        // The centre-to-centre step uses minRadius while the first centre is offset by maxRadius;
        // with the numbers above the centres land at 10, 38 and 66, so a last dot grown to radius
        // 10 ends exactly at 76.
        int tempSpacing = minRadius * 2 + circleSpacing;
        int startX = getPaddingLeft() + maxRadius;

        for (int i = 0; i < circleCount; i++) {
            PointF tempPoint = new PointF(startX, cy);
            points.add(tempPoint);

            startX += tempSpacing;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        int circleCount = points.size();
        for (int i = 0; i < circleCount; i++) {
            PointF point = points.get(i);
            // Indices not yet written fall back to minRadius.
            float radius = radii.get(i, (float) minRadius);
            // The colour fraction is how far the radius sits between min and max; e.g. radius 8
            // with 6 and 10 gives 0.5, an even blend of the two colours.
            paint.setColor(ArgbEvaluatorHolder.evaluate((radius - minRadius) / (float) (maxRadius - minRadius),
                    normalCircleColor, selectedCircleColor));
            // The y coordinate is taken from the current height instead of the stored point.y.
            canvas.drawCircle(point.x, (float) getHeight() / 2, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Scroll events are only forwarded; the helper turns them into the enter, leave, select
        // and deselect calls below.
        pageScrollHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        pageScrollHelper.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        pageScrollHelper.onPageScrollStateChanged(state);
    }

    @Override
    public void onDeselected(int position, int positionValue) {
        // In follow mode onLeave already shrinks the dot, so this snap only applies when following
        // is off.
        if (!followTouch) {
            radii.put(position, (float) minRadius);
            invalidate();
        }
    }

    @Override
    public void onEnter(int position, int positionValue, float radiusFactor, boolean isCurrent) {
        if (followTouch) {
            // Maps the interpolated factor from minRadius to maxRadius; with a linear
            // interpolator, radii 6 and 10 and factor 0.5 give 8.
            float radius = minRadius + (maxRadius - minRadius) * startInterpolator.getInterpolation(radiusFactor);
            radii.put(position, radius);
            invalidate();
        }
    }

    @Override
    public void onSelected(int position, int positionValue) {
        if (!followTouch) {
            radii.put(position, (float) maxRadius);
            invalidate();
        }
    }

    @Override
    public void onLeave(int position, int positionValue, float radiusFactor, boolean isCurrent) {
        if (followTouch) {
            // Mirror of onEnter: factor 0 keeps maxRadius and factor 1 reaches minRadius.
            float radius = maxRadius + (minRadius - maxRadius) * startInterpolator.getInterpolation(radiusFactor);
            radii.put(position, radius);
            invalidate();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Points are rebuilt at once for the current size, then requestLayout re-measures for the
        // new circleCount.
        calculatePoints();
        requestLayout();
    }

    @Override
    public void onAttachToIndicator() {

    }

    @Override
    public void onDetachFromIndicator() {

    }

    public void setNormalCircleColor(int normalCircleColor) {
        this.normalCircleColor = normalCircleColor;
        invalidate();
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        this.selectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
        // A new radius moves the centres, so points are rebuilt before the redraw; no new measure
        // is requested here.
        calculatePoints();
        invalidate();
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
        calculatePoints();
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        this.circleSpacing = circleSpacing;
        calculatePoints();
        invalidate();
    }

    public void setTouchable(boolean touchable) {
        this.touchable = touchable;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    /**
     * 点击view回调接口
     */
    public void setCircleClickListener(OnCircleClickListener listener) {
        // Setting a listener also enables touch handling; passing null leaves touchable as it was.
        if (!touchable) {
            touchable = true;
        }

        this.circleClickListener = listener;
    }

    public void setCircleCount(int count) {
        // Only the counts change here; points stay as they are until a layout pass or
        // notifyDataSetChanged runs.
        this.circleCount = count;
        pageScrollHelper.setTotalCount(count);
    }

    public void setSkimOver(boolean skimOver) {
        pageScrollHelper.setSkimOver(skimOver);
    }

    /**
     * Null falls back to a linear interpolator so onEnter and onLeave can always call it.
     */
    public void setStartInterpolator(Interpolator start) {
        this.startInterpolator = start;

        if (startInterpolator == null) {
            startInterpolator = new LinearInterpolator();
        }
    }

    public interface OnCircleClickListener {
        /**
         * 回调参数为指示器的下标，从0开始
         *
         * @param position 从0开始
         */
        void onCircleClick(int position);
    }
}
