package app.config2;

/**
 * Where the backend lives. The system property jiaoyou.server (a base URL such as
 * http://localhost:18080) points every host the requests name, the OSS endpoint and the IM host
 * at one server.
 */
public class ApiUrls {

    public static String base() {
        return System.getProperty("jiaoyou.server", "http://localhost:18080");
    }

    /**
     * 用户协议
     */
    public static final String agreementUrl = base() + "/h5/agreement.html";
    /**
     * 隐私权政策
     */
    public static final String privacyPolicyUrl = base() + "/h5/privacy.html";
}
