/*
 * ItemTouchHelper callback for long-press drag reordering in a RecyclerView. Each accepted move is
 * reported through onItemMove and then animated by the adapter. When the dragged view is released
 * in clearView, onDragCompleted fires once.
 */
package com.alnerel.myaccount.utility

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ReorderTouchCallback(
    private val onItemMove: (Int, Int) -> Unit,
    private val onDragCompleted: () -> Unit
) : ItemTouchHelper.Callback() {

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onDragCompleted()
    }

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        holder: RecyclerView.ViewHolder
    ): Int {
        // A negative position means the holder is no longer bound to an adapter item, so returning
        // 0 disables all movement for it.
        if (holder.adapterPosition < 0) {
            return 0
        }

        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // Swipe directions are 0, so only vertical drags are ever produced.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Row 0 is pinned: dragging row 3 onto row 0, or row 0 anywhere, is rejected, as is
        // crossing between view types.
        if (source.itemViewType != target.itemViewType ||
            source.adapterPosition == 0 || target.adapterPosition == 0) {
            return false
        }
        // The caller updates its data first so that notifyItemMoved animates a list already in the
        // new order.
        onItemMove(source.adapterPosition, target.adapterPosition)
        recyclerView.adapter?.notifyItemMoved(source.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
