package com.alnerel.myaccount.screen.presenter

import androidx.recyclerview.widget.DiffUtil
import com.dalnenex.blueprint.model.Component
import com.alnerel.myaccount.component.model.ToggleSwitch

/**
 * Calculates Component diffs, accounting for ToggleSwitch components and never registering them as the same.
 */
class ComponentDiffCallback(
    private val oldComponents: List<Component>,
    private val newComponents: List<Component>
) : DiffUtil.Callback() {
    /**
     * Only the new item's model is checked for ToggleSwitch, so an old item becoming a toggle also
     * counts as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // ToggleSwitch contents are always treated as changed
        return if (newComponents[newItemPosition].model is ToggleSwitch) {
            false
        } else {
            newComponents[newItemPosition].model == oldComponents[oldItemPosition].model
        }
    }

    /**
     * Items match on viewType alone, so two components with the same view type count as the same
     * item.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldComponents[oldItemPosition].viewType == newComponents[newItemPosition].viewType

    override fun getNewListSize() = newComponents.size

    override fun getOldListSize() = oldComponents.size
}
