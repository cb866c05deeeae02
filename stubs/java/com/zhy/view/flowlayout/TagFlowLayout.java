// Stand-in for FlowLayout (com.zhy:flowlayout-lib), which no registry serves.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows the adapter's tags. A click toggles the tag's selection (a selected tag is setSelected(true));
 * with a maximum of 1 the new tag replaces the old one, with a higher maximum a full set takes no
 * more. The click listener is called after.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> tagAdapter) {
        adapter = tagAdapter;
        adapter.layout = this;
        showTags();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(adapter.selected);
    }

    void showTags() {
        removeAllViews();
        for (int i = 0; i < adapter.datas.size(); i++) {
            final int position = i;
            View tag = adapter.viewAt(this, i);
            tag.setSelected(adapter.selected.contains(i));
            tag.setOnClickListener(v -> onTagClick(v, position));
            addView(tag);
        }
    }

    private void onTagClick(View tag, int position) {
        if (adapter.selected.remove(position)) {
            tag.setSelected(false);
        } else if (maxSelectCount == 1 && !adapter.selected.isEmpty()) {
            int old = adapter.selected.iterator().next();
            adapter.selected.clear();
            getChildAt(old).setSelected(false);
            select(tag, position);
        } else if (maxSelectCount <= 0 || adapter.selected.size() < maxSelectCount) {
            select(tag, position);
        }
        if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
    }

    private void select(View tag, int position) {
        adapter.selected.add(position);
        tag.setSelected(true);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
