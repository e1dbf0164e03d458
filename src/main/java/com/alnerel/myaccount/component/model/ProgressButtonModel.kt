/*
 * Wraps an action with a mutable progress state that starts IDLE.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class ProgressButtonModel(val action: Action) :
    ComponentModel {
    var state: ProgressState = ProgressState.IDLE

    /**
     * Equality, hash code and toString use only action, so models differing just in state compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgressButtonModel) return false

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }

    override fun toString(): String {
        return "ProgressButtonModel(action=$action)"
    }
}
