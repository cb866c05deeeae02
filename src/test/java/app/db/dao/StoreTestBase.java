/*
 * Gives each test a new ObjectBox store, installed in the static field BoxStoreProvider.boxStore,
 * with user ME logged in through SessionManager. Both are cleared after the test and the store's
 * files are deleted. login switches the user that the user-scoped DAOs filter by.
 */
package app.db.dao;

import com.belvinex.jiaoyou.db.table.MyObjectBox;
import com.belvinex.jiaoyou.model.UsersLoginModel;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config4.SessionManager;
import app.store.BoxStoreProvider;
import io.objectbox.BoxStore;

/**
 * Opens a fresh store in a temp dir as BoxStoreProvider's store, with user ME logged in. Robolectric
 * throughout: the store's native library can be loaded by one class loader only.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StoreTestBase {
    static final int ME = 1;

    public static void assumeNativeStore() {
        String arch = System.getProperty("os.arch");
        // On Arm hosts the test is skipped through a JUnit assumption instead of failing.
        Assume.assumeFalse("ObjectBox serves no Arm native library (os.arch " + arch + ")",
                "aarch64".equals(arch) || "arm64".equals(arch));
    }

    @Before
    public void openStore() throws Exception {
        assumeNativeStore();
        File dir = Files.createTempDirectory("db").toFile();
        // A new temp directory for each test means no rows carry over between tests.
        BoxStoreProvider.boxStore = MyObjectBox.builder().directory(dir).build();
        login(ME);
    }

    @After
    public void closeStore() {
        BoxStore store = BoxStoreProvider.boxStore;
        // The provider is cleared before the store closes, so it never hands out a closed store.
        BoxStoreProvider.boxStore = null;
        SessionManager.getInstance().setLoginUser(null);
        // store is null when the assumption skipped openStore before the build. JUnit still runs
        // this method in that case.
        if (store != null) {
            store.close();
            // Files are deleted only after the store is closed.
            store.deleteAllFiles();
        }
    }

    static void login(int uid) {
        UsersLoginModel user = new UsersLoginModel();
        user.uid = uid;
        SessionManager.getInstance().setLoginUser(user);
    }
}
