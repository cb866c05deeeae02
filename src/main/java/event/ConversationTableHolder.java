/*
 * Carries one ConversationTable reference in a final field.
 */
package event;

import com.belvinex.jiaoyou.db.table.ConversationTable;

public class ConversationTableHolder {
    public final ConversationTable table;

    public ConversationTableHolder(ConversationTable table) {
        this.table = table;
    }
}
