/*
 * Carries one IMessageTable reference in a final field.
 */
package event;

import com.belvinex.jiaoyou.db.table.IMessageTable;

public class MessageRecalledEvent {
    public final IMessageTable table;

    public MessageRecalledEvent(IMessageTable table) {
        this.table = table;
    }
}
