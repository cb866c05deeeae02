/*
 * Builds a per-user key "uid_relationType": uid 42 with relationType 3 gives "42_3". It returns ""
 * when nobody is logged in or the uid is 0.
 */
package app.im.dispatch;

import app.config4.SessionManager;

public class ImKeyHelper {

    /**
     * 生成用户唯一密钥
     */
    public static String buildUserKey(int relationType) {
        return SessionManager.getInstance().getLoginUser() == null ||
                SessionManager.getInstance().getLoginUser().uid == 0
                ? ""
                : SessionManager.getInstance().getLoginUser().uid + "_" + relationType;
    }
}
