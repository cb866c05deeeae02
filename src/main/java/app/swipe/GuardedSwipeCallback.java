/*
 * Lets the user drag photos in an AvatarEditAdapter list to reorder them while keeping the add
 * slot, stored as a null entry, fixed in place. getMovementFlags stops the add slot from being
 * picked up, and canDropOver stops other items from landing on it; both rely on isAddItem.
 */
package app.swipe;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;

import app.adapter.AvatarEditAdapter;

/**
 * 照片拖动排序，末尾的添加项(null)不能拖动，也不能被换位
 */
public class GuardedSwipeCallback extends DragAndSwipeCallback {
    public final AvatarEditAdapter adapter;

    public GuardedSwipeCallback(AvatarEditAdapter adapter) {
        super(adapter.getDraggableModule());
        this.adapter = adapter;
    }

    public final boolean isAddItem(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // With data [a, b, null], position 2 is the add slot. A holder with no position (-1) or
        // one past the end of the data also counts, so it is never moved.
        return position < 0 || position >= adapter.getData().size() || adapter.getData().get(position) == null;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isAddItem(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return !isAddItem(target) && super.canDropOver(recyclerView, current, target);
    }
}
