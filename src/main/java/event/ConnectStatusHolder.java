/*
 * Carries one TIMConnectStatus value in a final field.
 */
package event;

import com.belvinex.tim.model.enums.TIMConnectStatus;

public class ConnectStatusHolder {
    public final TIMConnectStatus status;

    public ConnectStatusHolder(TIMConnectStatus status) {
        this.status = status;
    }
}
