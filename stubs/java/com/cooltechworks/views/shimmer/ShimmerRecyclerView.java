// Stand-in for ShimmerRecyclerView (com.cooltechworks:shimmerrecyclerview), which no registry serves.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** While the placeholder is shown the list is empty; the adapter set meanwhile comes back when it is hidden. */
public class ShimmerRecyclerView extends RecyclerView {
    private Adapter actualAdapter;
    private boolean shimmering;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        shimmering = true;
        super.setAdapter(null);
    }

    public void hideShimmerAdapter() {
        shimmering = false;
        super.setAdapter(actualAdapter);
    }

    public void showLoading() {
        showShimmerAdapter();
    }

    public void hideLoading() {
        hideShimmerAdapter();
    }
}
