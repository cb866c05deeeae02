/*
 * Carries a list of IMessageTable entries; the constructor stores the given list reference itself.
 */
package event;

import com.belvinex.jiaoyou.db.table.IMessageTable;

import java.util.List;

public class MessageTablesHolder {
    public final List<IMessageTable> list;

    public MessageTablesHolder(List<IMessageTable> list) {
        this.list = list;
    }
}
