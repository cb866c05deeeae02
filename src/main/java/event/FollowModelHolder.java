/*
 * Carries one FollowModel reference in a final field.
 */
package event;

import com.belvinex.jiaoyou.model.FollowModel;

public class FollowModelHolder {
    public final FollowModel model;

    public FollowModelHolder(FollowModel model) {
        this.model = model;
    }
}
