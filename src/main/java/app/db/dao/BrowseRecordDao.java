/*
 * Reads and writes one browse-record row per user id in the ObjectBox store, copying a user's
 * hometown and country into it as serialized strings. Both methods catch every exception and print
 * its stack trace, so callers get null or nothing instead of an error.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.UsersBrowseRecordTable;
import com.belvinex.jiaoyou.db.table.UsersBrowseRecordTable_;
import com.belvinex.jiaoyou.model.UsersModel;

import util.ObjectSerializer;

import app.store.BoxStoreProvider;

public class BrowseRecordDao {

    public static UsersBrowseRecordTable getBrowseRecord(long uid) {
        try {
            // findUnique returns null when no row has this uid. If more than one row matches it
            // throws, and the catch below turns that into null as well.
            return BoxStoreProvider.getBoxStore().boxFor(UsersBrowseRecordTable.class).query()
                    .equal(UsersBrowseRecordTable_.uid, uid)
                    .build()
                    .findUnique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveBrowseRecord(UsersModel usersModel) {
        try {
            // only records users of type 1
            if (usersModel.utype == 1) {
                UsersBrowseRecordTable table = new UsersBrowseRecordTable();
                table.uid = usersModel.uid;
                // A null source field is stored as an empty string; any other value is serialized
                // by a fresh ObjectSerializer.
                table.province = usersModel.hometownProvince == null ? 
                        "" : new ObjectSerializer().serialize(usersModel.hometownProvince);
                table.city = usersModel.hometownCity == null ? 
                        "" : new ObjectSerializer().serialize(usersModel.hometownCity);
                table.country = usersModel.country == null ? 
                        "" : new ObjectSerializer().serialize(usersModel.country);
                BoxStoreProvider.getBoxStore().boxFor(UsersBrowseRecordTable.class).put(table);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
