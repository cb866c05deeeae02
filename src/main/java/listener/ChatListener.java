/*
 * Callbacks from the chat toolbar for typing, keyboard height, edit-mode switches, voice
 * recording, stickers, photo picking and the more panel.
 */
package listener;

import android.view.View;

import com.belvinex.library.chattoolbar.model.MediaModel;
import com.belvinex.library.chattoolbar.model.StickersModel;

import java.util.List;

import model.EditModel;

/**
 * 聊天工具条监听器
 */
public interface ChatListener {

    void onClick(View view);

    /**
     * 返回true时清空输入框
     */
    boolean onSend(String text);

    void onInputTextChanged(String text);

    void onKeyboardHeightChanged(int height);

    /**
     * Called when the toolbar switches among the EditModel panels.
     */
    void onEditModelChanged(EditModel editModel);

    /**
     * @param state 1按下，2松开
     */
    void onVoiceState(int state, boolean isCancel);

    void onStickerClick(StickersModel model);

    void onAddSticker();

    void onPhotoCancel();

    void onPhotoSend(List<String> paths, boolean isOriginal);

    /**
     * position selects one entry of mediaList.
     */
    void onPhotoPreview(List<MediaModel> mediaList, int position);

    void onMoreItemClick(int position);
}
