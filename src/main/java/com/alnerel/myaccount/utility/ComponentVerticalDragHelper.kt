/*
 * Lets the user reorder components by dragging them vertically in the activity's recycler_view.
 * ReorderTouchCallback receives onItemMove and onDragCompleted. attachComponents must run first:
 * it stores the list and listener those callbacks rely on, and the view must already be inflated.
 * Each move updates the caller's list in place, and the same list object is handed to the listener
 * when a drag ends.
 */
package com.alnerel.myaccount.utility

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import com.dalnenex.blueprint.model.Component
import com.alnerel.myaccount.R
import java.util.Collections

class ComponentVerticalDragHelper(private val activity: FragmentActivity) {
    /**
     * This is the caller's own list object, not a copy, so swaps show up in it at once.
     */
    private lateinit var components: MutableList<Component>
    private lateinit var componentsUpdatedBehavior: (List<Component>) -> Unit

    /**
     * Created once on first use, so repeated attachComponents calls reuse one helper.
     */
    private val itemTouchHelper by lazy {
        ItemTouchHelper(ReorderTouchCallback(::onItemMove, ::onDragCompleted))
    }

    fun attachComponents(components: MutableList<Component>, onComponentsUpdated: (List<Component>) -> Unit) {
        itemTouchHelper.attachToRecyclerView(activity.findViewById(R.id.recycler_view))
        this.components = components
        componentsUpdatedBehavior = onComponentsUpdated
    }

    /**
     * notify callers of the movement of the adapter items.
     */
    private fun onDragCompleted() {
        componentsUpdatedBehavior(components)
    }

    /**
     * The item moves by swapping with each neighbour in turn. For example, moving from 1 to 3
     * swaps (1,2) then (2,3), so the items formerly at 2 and 3 shift to 1 and 2. Moving from 3 to
     * 1 swaps (3,2) then (2,1).
     */
    private fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(components, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(components, i, i - 1)
            }
        }
    }
}
