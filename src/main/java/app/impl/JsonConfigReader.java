/*
 * Loads a whole JSON config from a stream once, in the constructor, and answers lookups by
 * slash-separated path. A read or parse failure leaves an empty object, so every later lookup
 * returns its default. The stream is closed in every case.
 */
package app.impl;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads and closes the stream in the constructor; a path such as "/agcgw/url" walks the nested objects.
 */
public class JsonConfigReader implements ConfigReader {
    public final JSONObject json;

    public JsonConfigReader(InputStream stream) {
        // Stays as the result when reading or parsing fails.
        JSONObject parsed = new JSONObject();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoded as UTF-8 only after the whole stream is read.
            parsed = new JSONObject(out.toString("UTF-8"));
        } catch (IOException | JSONException | RuntimeException e) {
            Log.e("JsonConfigReader", "read config failed: " + e.getMessage());
        } finally {
            ConfigUtils.closeStream(stream);
        }
        this.json = parsed;
    }

    @Override
    public String getValue(String path, String defaultValue) {
        // A trailing slash names an object, not a value, so the default is returned.
        if (path.endsWith("/")) {
            return defaultValue;
        }
        // Drops the first character as the leading slash: e.g. "/agcgw/url" gives ["agcgw",
        // "url"], and every part but the last must be a nested object.
        String[] parts = path.substring(1).split("/");
        JSONObject node = json;
        for (int i = 0; i < parts.length - 1; i++) {
            node = node.optJSONObject(parts[i]);
            if (node == null) {
                return defaultValue;
            }
        }
        Object value = node.opt(parts[parts.length - 1]);
        // Missing keys and JSON null give the default; numbers and booleans come back as their
        // string form.
        return value == null || value == JSONObject.NULL ? defaultValue : String.valueOf(value);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
