/*
 * Minimal SmartRefreshLayout header that shows only an indeterminate spinner for as long as the
 * header is visible. It ignores pull progress and state changes, so the same spinning drawable
 * appears while pulling, refreshing and closing.
 */
package app.ui.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.lilinet.tcspjy.R;

import com.github.ybq.android.spinkit.sprite.Sprite;

import com.github.ybq.android.spinkit.style.Circle;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.api.RefreshContent;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LoadingHeader extends LinearLayout implements RefreshHeader {


    public LoadingHeader(Context context) {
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

    public LoadingHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // Gravity centres the spinner only horizontally; vertically it keeps the top position.
        setGravity(Gravity.CENTER_HORIZONTAL);
        // The spinner is a 20dp ProgressBar drawing a spin-kit Circle in the accent colour, inside
        // a header at least 30dp high.
        ProgressBar progressBar = new ProgressBar(context);
        Sprite circleProgressDrawable = new Circle();
        circleProgressDrawable.setColor(getResources().getColor(R.color.colorAccent));
        progressBar.setIndeterminateDrawable(circleProgressDrawable);
        addView(progressBar, ConvertUtils.dp2px(20), ConvertUtils.dp2px(20));
        setMinimumHeight(ConvertUtils.dp2px(30));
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
        // Reports a finish duration of 0 to the refresh layout, whether or not the refresh
        // succeeded.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Keeps no state for no-more-data and always answers false.
        return false;
    }

    @Override
    public void onPullingProgress(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Reports horizontal drag as unsupported.
        return false;
    }
}
