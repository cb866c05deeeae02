/*
 * Checks that BoxStoreProvider opens the database on first request, using the application context,
 * and hands back the same store on later requests.
 */
package app.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belvinex.jiaoyou.MyApplication;

import org.junit.Test;

import app.db.dao.StoreTestBase;
import io.objectbox.BoxStore;

public class StoreProviderTest extends StoreTestBase {

    @Test
    public void storeIsBuiltOnceFromTheApplicationContext() throws Exception {
        // Closed first so the open seen afterwards can only come from the provider.
        closeStore();
        assertFalse(BoxStore.isDatabaseOpen(MyApplication.getContext(), null));

        BoxStore store = BoxStoreProvider.getBoxStore();
        assertSame(store, BoxStoreProvider.getBoxStore());
        assertTrue(BoxStore.isDatabaseOpen(MyApplication.getContext(), null));
    }
}
