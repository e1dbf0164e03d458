/*
 * Holds one add-on's display data for a line and implements ComponentModel. Name, plan, price,
 * state, end date, type and session are public; the line key, frequency, removal request code,
 * line status and disabled flag are private.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.AddOns

data class AddOnsSummary(
    val name: String,
    private val lineKey: String?,
    val planId: String,
    val price: Double,
    val state: State,
    private val frequency: Frequency,
    val endDate: String?,
    private val removalRequestCode: String?,
    private val lineStatus: LineStatus,
    val type: Type,
    val session: AddOns.AddOnsSession?,
    private val isDisabled: Boolean = false
) : ComponentModel {

    enum class State {
        ACTIVE, INACTIVE, PENDING_REMOVAL, NA
    }

    enum class Frequency {
        MONTHLY, DAILY
    }

    enum class Type {
        HD_PASS, MEX_CAN_PASS, GTP
    }
}
