/*
 * Wraps a single non-null label string as a component model; equality, hash and text form depend
 * only on that label, so equal strings give equal models.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class DetailedUsageLabelModel(
    val label: String
) : ComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailedUsageLabelModel) return false

        return label == other.label
    }

    override fun hashCode(): Int {
        return label.hashCode()
    }

    override fun toString(): String {
        return "DetailedUsageLabelModel(label=$label)"
    }
}
