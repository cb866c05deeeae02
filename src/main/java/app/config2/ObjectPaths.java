package app.config2;

import android.text.TextUtils;

/**
 * OSS object keys.
 */
public class ObjectPaths {

    /**
     * dir ends with "/"; the extension comes without its dot and may be empty, e.g.
     * ("v2/avatar/", id, "jpg") gives "v2/avatar/id.jpg".
     */
    public static String joinPath(String dir, String randomId, String extension) {
        return TextUtils.isEmpty(extension) ? dir + randomId : dir + randomId + "." + extension;
    }
}
