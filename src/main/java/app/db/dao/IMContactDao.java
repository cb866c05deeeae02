/*
 * Stores chat contacts in ObjectBox and looks them up by uid, with no scoping to the logged-in
 * user; ConversationDao uses the uid lookup to fill in names and avatars. Errors are printed and
 * become null or false.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.IMContactTable;
import com.belvinex.jiaoyou.db.table.IMContactTable_;

import java.util.List;

import app.store.BoxStoreProvider;

public class IMContactDao {

    public static List<IMContactTable> getAllContacts() {
        try {
            return BoxStoreProvider.getBoxStore().boxFor(IMContactTable.class).query().build().find();
        } catch (Exception e) {
            e.printStackTrace();
            // Returns null rather than an empty list on failure, so callers must check for it.
            return null;
        }
    }

    public static boolean hasContact(long uid) {
        try {
            return BoxStoreProvider.getBoxStore().boxFor(IMContactTable.class).query().equal(IMContactTable_.uid, uid).build().count() > 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static IMContactTable getContactByUid(int uid) {
        try {
            // Two rows with the same uid make findUnique throw, which ends in null just like a
            // missing contact.
            return BoxStoreProvider.getBoxStore().boxFor(IMContactTable.class).query().equal(IMContactTable_.uid, uid).build().findUnique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveContact(IMContactTable contact) {
        try {
            // put inserts when the entity id is 0 and otherwise overwrites the row with that id.
            BoxStoreProvider.getBoxStore().boxFor(IMContactTable.class).put(contact);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveContacts(List<IMContactTable> contacts) {
        try {
            BoxStoreProvider.getBoxStore().boxFor(IMContactTable.class).put(contacts);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
