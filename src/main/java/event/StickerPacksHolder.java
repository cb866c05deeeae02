/*
 * Carries one StickerPacksTable reference in a final field.
 */
package event;

import com.belvinex.jiaoyou.db.table.StickerPacksTable;

public class StickerPacksHolder {
    public final StickerPacksTable table;

    public StickerPacksHolder(StickerPacksTable table) {
        this.table = table;
    }
}
