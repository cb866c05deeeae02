/*
 * Deprecated static facade over KeyValueStore. Each method forwards its arguments unchanged to the
 * KeyValueStore method of the same name and returns that result as is. Behaviour on missing names,
 * null values or failed writes is therefore whatever KeyValueStore does.
 */
package ssl;

import android.content.Context;

import storage.KeyValueStore;

/**
 * Declared abstract with only static members, so it is never instantiated directly.
 */
@Deprecated
public abstract class SecureStorage {

    @Deprecated
    public static boolean saveSecret(Context context, String name, String value, String password) {
        return KeyValueStore.saveSecret(context, name, value, password);
    }


    @Deprecated
    public static boolean saveValue(Context context, String name, String value) {
        return KeyValueStore.saveValue(context, name, value);
    }

    @Deprecated
    public static byte[] loadBytes(Context context, String name) {
        return KeyValueStore.loadBytes(context, name);
    }

    @Deprecated
    public static String loadString(Context context, String name) {
        return KeyValueStore.loadString(context, name);
    }

    @Deprecated
    public static String loadDecrypted(Context context, String name) {
        return KeyValueStore.loadDecrypted(context, name);
    }

    @Deprecated
    public static byte[] loadRaw(Context context, String name) {
        return KeyValueStore.loadRaw(context, name);
    }


}
