// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** The layout only reports state changes to its header children; the other calls are the headers' own. */
public interface RefreshHeader {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onMoving(float percent, int offset, int height);

    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    void onStartAnimator(RefreshContent refreshContent, int height, int maxDragHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    default boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    void onPullingProgress(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    boolean isSupportHorizontalDrag();
}
