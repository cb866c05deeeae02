/*
 * Carries one WeChat PayResp in a final field; PayManager.onWxPayResponse receives it.
 */
package event;

import com.tencent.mm.opensdk.modelpay.PayResp;

public class PayRespHolder {
    public final PayResp resp;

    public PayRespHolder(PayResp resp) {
        this.resp = resp;
    }
}
