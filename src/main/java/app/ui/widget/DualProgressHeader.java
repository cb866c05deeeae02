/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a determinate ring while the user pulls
 * and swaps it for an indeterminate spinner while refreshing. Both 25dp children sit centred in a
 * LinearLayout, and the code switches them so that one is visible and the other gone.
 * onPullingProgress fills the ring from the pull percent and onStateChanged picks which child
 * shows. The other layout callbacks do nothing.
 */
package app.ui.widget;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.lilinet.tcspjy.R;

import com.github.ybq.android.spinkit.sprite.Sprite;

import com.github.ybq.android.spinkit.style.Circle;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class DualProgressHeader extends LinearLayout implements RefreshHeader {


    /**
     * Spinner drawn with a spin-kit Circle in the accent colour; shown in the Refreshing state.
     */
    public ProgressBar progressBar;
    /**
     * Ring that tracks pull distance from 0 to 100, starting at 270 degrees, with a transparent
     * unfinished track and no text.
     */
    public DonutProgress circleProgress;

    public DualProgressHeader(Context context) {
        this(context, null);
    }

    @Override
    public @NonNull
    View getView() {
        return this;
    }

    @Override
    public @NonNull
    SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Scale;
    }

    public DualProgressHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER);

        // Both children are created once here and kept for the view's life; the ring starts
        // visible at 0, the spinner gone.
        progressBar = new ProgressBar(context);
        Sprite circleProgressDrawable = new Circle();
        circleProgressDrawable.setColor(getResources().getColor(R.color.colorAccent));
        progressBar.setIndeterminateDrawable(circleProgressDrawable);
        addView(progressBar, ConvertUtils.dp2px(25), ConvertUtils.dp2px(25));

        circleProgress = new DonutProgress(context);
        circleProgress.setProgress(0);
        circleProgress.setUnfinishedStrokeColor(Color.TRANSPARENT);
        circleProgress.setText("");
        circleProgress.setFinishedStrokeColor(getResources().getColor(R.color.colorAccent));
        circleProgress.setFinishedStrokeWidth(ConvertUtils.dp2px(2));
        circleProgress.setUnfinishedStrokeWidth(ConvertUtils.dp2px(2));
        circleProgress.setStartingDegree(270);
        circleProgress.setMax(100);
        addView(circleProgress, ConvertUtils.dp2px(25), ConvertUtils.dp2px(25));
        // A 50dp minimum height leaves space around the 25dp children.
        setMinimumHeight(ConvertUtils.dp2px(50));

        progressBar.setVisibility(View.GONE);
        circleProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(float percent, int offset, int height) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshContent refreshContent, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Reports a 500 ms finish duration to the refresh layout, whether or not the refresh
        // succeeded.
        return 500;
    }

    @Override
    public void onPullingProgress(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // A percent of 1 means the pull has reached the header height; e.g. 0.4 fills 40, and an
        // overpull of 1.3 gives 130, clamped to 100.
        float value = percent * 100;
        circleProgress.setProgress(value > 100 ? 100 : value);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only None, PullDownToRefresh and Refreshing switch the children; other states keep
        // whichever child is showing, and the ring's progress changes only through
        // onPullingProgress.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                circleProgress.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
            case Refreshing:
                progressBar.setVisibility(View.VISIBLE);
                circleProgress.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }
}
