/*
 * Wraps an inflated photo picker bar: a RecyclerView of MediaModel items run by PhotoAdapter, a
 * cancel text, a send button and a checkbox. The constructor inflates the views, then builds the
 * adapter over mediaList, then wires the clicks, and that order matters because each step reads
 * fields set by the one before. Callers fill the list through setData and receive cancel, send and
 * preview events through the ChatListener. This class only edits mediaList in place, so the list
 * object handed to the adapter stays the same one.
 */
package com.belvinex.library.chattoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.belvinex.library.chattoolbar.model.MediaModel;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.PhotoAdapter;

import listener.ChatListener;

public class PhotoToolbar extends LinearLayout {

    public RecyclerView recyclerView;
    public RelativeLayout rootLayout;
    public TextView cancelText;
    public FancyButton sendButton;
    public MaterialCheckBox originalCheckBox;
    public PhotoAdapter photoAdapter;
    public ChatListener chatListener;
    public List<MediaModel> mediaList;

    public PhotoToolbar(Context context) {
        this(context, null);
    }

    public PhotoToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        setupAdapter();
        setListeners();
    }

    public final void initViews(Context context) {
        View view = inflate(context, R.layout.photo_toolbar_view, this);
        recyclerView = view.findViewById(R.id.recycler_view);
        rootLayout = view.findViewById(R.id.root_lay);
        cancelText = view.findViewById(R.id.bar_01);
        sendButton = view.findViewById(R.id.send);
        originalCheckBox = view.findViewById(R.id.original);
    }

    public final void setupAdapter() {
        mediaList = new ArrayList<>();
        // The same mediaList object goes to the adapter together with sendButton; setData and
        // clearSelection later notify the adapter after editing that list.
        photoAdapter = new PhotoAdapter(mediaList, 0, sendButton);
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setItemClickListener(this::onItemClick);
    }

    public final void setListeners() {
        cancelText.setOnClickListener(this::onCancelClick);
        sendButton.setOnClickListener(this::onSendClick);
    }

    private void onCancelClick(View view) {
        if (chatListener != null) {
            chatListener.onPhotoCancel();
        }
    }

    private void onSendClick(View view) {
        try {
            // Paths follow the order getSelectedMedia returns, and an empty selection still
            // reaches the listener as an empty list. clearSelection runs after the callback even
            // with no listener set, but if anything here throws, the exception is printed and the
            // selection stays.
            List<MediaModel> selectedMedia = photoAdapter.getSelectedMedia();
            List<String> paths = new ArrayList<>();
            for (MediaModel media : selectedMedia) {
                paths.add(media.path);
            }
            if (chatListener != null) {
                chatListener.onPhotoSend(paths, originalCheckBox.isChecked());
            }
            clearSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onItemClick(BaseQuickAdapter holder, View view, int position) {
        if (chatListener != null) {
            // The whole list and the tapped adapter position are sent, not only the selected
            // items.
            chatListener.onPhotoPreview(mediaList, position);
        }
    }

    public void clearSelection() {
        try {
            if (mediaList != null) {
                for (int i = 0; i < mediaList.size(); i++) {
                    mediaList.get(i).selected = false;
                }
                photoAdapter.notifyDataSetChanged();
                photoAdapter.resetSelection();
                originalCheckBox.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBarHeight(int height) {
        // The cast needs rootLayout's params to be LinearLayout.LayoutParams; the same height is
        // then passed on to the adapter.
        LayoutParams params = (LayoutParams) rootLayout.getLayoutParams();
        params.height = height;
        rootLayout.setLayoutParams(params);
        photoAdapter.setItemHeight(height);
    }

    public void setData(List<MediaModel> data) {
        // A null or empty list is ignored, so the items already shown stay; otherwise the contents
        // are replaced in place.
        if (data != null && data.size() > 0) {
            mediaList.clear();
            mediaList.addAll(data);
            photoAdapter.notifyDataSetChanged();
        }
    }

    public void setChatListener(ChatListener listener) {
        this.chatListener = listener;
    }
}
