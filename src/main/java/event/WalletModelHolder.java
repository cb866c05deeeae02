/*
 * Carries one WalletModel reference in a final field.
 */
package event;

import com.belvinex.jiaoyou.model.WalletModel;

public class WalletModelHolder {
    public final WalletModel model;

    public WalletModelHolder(WalletModel model) {
        this.model = model;
    }
}
