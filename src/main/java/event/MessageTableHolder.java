/*
 * Carries one IMessageTable reference in a final field.
 */
package event;

import com.belvinex.jiaoyou.db.table.IMessageTable;

public class MessageTableHolder {
    public final IMessageTable table;

    public MessageTableHolder(IMessageTable table) {
        this.table = table;
    }
}
