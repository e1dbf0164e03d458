/*
 * Pairs a required display name with an optional line key as a component model; equality and hash
 * use both, so a null key and any non-null key under the same name give unequal models.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

class PairedDeviceInfoModel(
    val displayName: String,
    val lineKey: String?
) : ComponentModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairedDeviceInfoModel) return false

        return displayName == other.displayName &&
                lineKey == other.lineKey
    }

    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + (lineKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PairedDeviceInfoModel(displayName=$displayName, lineKey=$lineKey)"
    }
}
