/*
 * Wraps one WeChat SendAuth response in a final field so it can be passed as a single object.
 */
package event;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class AuthRespHolder {
    public final SendAuth.Resp resp;

    public AuthRespHolder(SendAuth.Resp resp) {
        this.resp = resp;
    }
}
