package event;

import com.belvinex.jiaoyou.db.table.IMessageTable;

/**
 * Carries one IMessageTable, set once at construction and never reassigned afterwards.
 */
public class MessageTableHolder2 {
    public final IMessageTable table;

    public MessageTableHolder2(IMessageTable table) {
        this.table = table;
    }
}
