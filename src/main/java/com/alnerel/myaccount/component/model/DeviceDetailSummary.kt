/*
 * Describes one device; only the key may be null, and every other field must be supplied.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class DeviceDetailSummary(
    val deviceKey: String?,
    val make: String,
    val model: String,
    val capacity: String,
    val color: String,
    val is5GCapable: Boolean
) : ComponentModel
