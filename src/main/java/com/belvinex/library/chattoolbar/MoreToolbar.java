/*
 * A panel of extra action items shown in a RecyclerView, with a height that can be set. The
 * constructor inflates the layout and then creates a MoreAdapter over an empty list. setData
 * replaces the adapter's items, and a tap on an item reports only its position to the
 * ChatListener.
 */
package com.belvinex.library.chattoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.library.chattoolbar.model.MoreModel;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.sticker.MoreAdapter;

import listener.ChatListener;

public class MoreToolbar extends LinearLayout {

    public LinearLayout rootLayout;
    public RecyclerView recyclerView;

    public List<MoreModel> moreItems;
    public MoreAdapter adapter;

    public ChatListener chatListener;

    public MoreToolbar(Context context) {
        this(context, null);
    }

    public MoreToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoreToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
        setupAdapter();
    }

    public void setBarHeight(int height) {
        LayoutParams params = (LayoutParams) rootLayout.getLayoutParams();
        // The cast requires root_lay's params to be LinearLayout.LayoutParams.
        params.height = height;
        rootLayout.setLayoutParams(params);
    }


    public void setChatListener(ChatListener chatListener) {
        this.chatListener = chatListener;
    }

    public void setData(List<MoreModel> moreModels) {
        if (moreModels != null) {
            // Clearing and then adding replaces the whole list. A null list leaves the current
            // items, while an empty list empties the panel.
            adapter.getData().clear();
            adapter.addData(moreModels);

        }

    }

    public final void setupAdapter() {
        moreItems = new ArrayList<>();

        adapter = new MoreAdapter(moreItems);
        recyclerView.setAdapter(adapter);

        // Taps are routed through onItemClick, which needs the listener set by setChatListener.
        adapter.setOnItemClickListener((adapter, view, position) -> MoreToolbar.this.onItemClick(adapter, view, position));
    }

    public final void initViews(Context context) {
        View view = View.inflate(context, R.layout.more_toolbar_view, this);
        rootLayout = view.findViewById(R.id.root_lay);
        recyclerView = view.findViewById(R.id.recycler_view);

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the position is passed on, and with no ChatListener set, taps do nothing.
        if (chatListener != null) {
            chatListener.onMoreItemClick(position);
        }
    }

}
