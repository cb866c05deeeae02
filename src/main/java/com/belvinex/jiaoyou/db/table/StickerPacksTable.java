/*
 * Holds a sticker pack's stored fields, keyed by an ID the app may assign itself, plus two fields
 * that live only in memory. The constructor binds the sticker list to its relation description in
 * StickerPacksTable_.
 */
package com.belvinex.jiaoyou.db.table;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Backlink;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;
import io.objectbox.relation.ToMany;

import java.util.List;

/**
 * A sticker pack; its stored stickers are the StickersTable rows that link back to it.
 */
@Entity
public class StickerPacksTable {
    @Id(assignable = true)
    public long id;
    public String name;
    public String artist;
    public String description;
    public String iconUrl;
    public boolean isDefault;
    public boolean isMember;
    public long mtime;
    public String coverUrl;
    public boolean isAnim;

    /**
     * Each entry is a StickersTable row whose stickerPacks link, saved as stickerPacksId, holds
     * this pack's ID.
     */
    @Backlink(to = "stickerPacks")
    public ToMany<StickersTable> sticker;

    //接口返回的表情列表，不保存
    @Transient
    public List<StickersTable> stickers;
    //下载状态，不保存
    @Transient
    public int downloadStatus;

    public transient BoxStore __boxStore;

    public StickerPacksTable() {
        sticker = new ToMany<>(this, StickerPacksTable_.sticker);
    }
}
