/*
 * Single callback for a tapped sticker, which passes its StickersModel.
 */
package listener;

import com.belvinex.library.chattoolbar.model.StickersModel;

/**
 * 表情包中的表情点击
 */
public interface StickerClickListener {
    void onClick(StickersModel model);
}
