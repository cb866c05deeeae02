/*
 * Sticker pack: its id, icon URL and the stickers it holds.
 */
package com.belvinex.library.chattoolbar.model;

import java.util.List;

/**
 * 表情包
 */
public class StickerPacksModel {
    public long id;
    public String iconUrl;
    public List<StickersModel> stickers;
}
