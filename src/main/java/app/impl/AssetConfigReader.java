package app.impl;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the config file bundled in the package's assets; a missing file reads as empty.
 */
public class AssetConfigReader extends JsonConfigReader {

    public AssetConfigReader(Context context, String packageName) {
        super(open(context, packageName));
    }

    public static InputStream open(Context context, String packageName) {
        try {
            return context.getAssets().open("agconnect-services.json");
        } catch (IOException e) {
            Log.e("AssetConfigReader", "no config file for " + packageName + ": " + e.getMessage());
            return new ByteArrayInputStream(new byte[0]);
        }
    }
}
