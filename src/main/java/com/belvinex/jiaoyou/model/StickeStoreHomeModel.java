/*
 * Groups two lists of StickerPacksTable rows, toptic and hot, as plain public fields with no
 * behaviour.
 */
package com.belvinex.jiaoyou.model;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;

import java.util.List;

public class StickeStoreHomeModel {
    public List<StickerPacksTable> toptic;
    public List<StickerPacksTable> hot;
}
