/*
 * Keeps one shared ObjectBox BoxStore in a static field, built from the application context the
 * first time getBoxStore finds it null.
 */
package app.store;

import android.content.Context;

import com.belvinex.jiaoyou.MyApplication;
import com.belvinex.jiaoyou.db.table.MyObjectBox;

import io.objectbox.BoxStore;

public class BoxStoreProvider {

    public static BoxStore boxStore;

    public static synchronized BoxStore getBoxStore() {
        if (boxStore == null) {
            initBoxStore(MyApplication.getContext());
        }
        return boxStore;
    }

    /**
     * Builds a fresh store and overwrites the field, whatever it held before.
     */
    public static void initBoxStore(Context context){
        boxStore = MyObjectBox.builder()
                .androidContext(context)
                .build();
    }
}
