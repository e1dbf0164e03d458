/*
 * Tracks an expanded flag and flips it while enabling or disabling an ExpandableItem;
 * toggleAndNotify also posts the new state as a ComponentExpandEvent.
 */
package com.alnerel.myaccount.component.view

import com.dalnenex.blueprint.event.ComponentEventManager
import com.dalnenex.blueprint.model.ComponentModel

class ExpandableToggle(
    private val manager: ComponentEventManager,
    startExpanded: Boolean = false
) {
    private var expanded = startExpanded
    val isExpanded: Boolean get() = expanded

    fun toggle(expandable: ExpandableItem) {
        // The choice uses the flag from before the flip: starting from false, the first call
        // disables the item and sets the flag to true.
        if (expanded) expandable.enable() else expandable.disable()
        expanded = !expanded
    }

    fun toggleAndNotify(expandable: ExpandableItem, componentModel: ComponentModel) {
        toggle(expandable)
        // This posts after toggle, so the event carries the flag's new value.
        manager.postEvent(ComponentExpandEvent(componentModel, expanded))
    }
}
