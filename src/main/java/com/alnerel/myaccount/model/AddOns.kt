/*
 * Describes one add-on as an immutable value. Name, plan id, price, state, billing frequency and
 * kind are required, while end date, removal code and session are optional. A session, when
 * present, always carries a countryCode.
 */
package com.alnerel.myaccount.model

data class AddOns(
    val name: String,
    val planId: String,
    val price: Double,
    val state: State,
    val frequency: Frequency,
    val endDate: String?,
    val removalRequestCode: String?,
    val type: Type,
    val session: AddOnsSession?
) {
    data class AddOnsSession(
        val description: String?,
        val countryCode: String,
        val startTime: String?,
        val endTime: String?
    )

    enum class State { ACTIVE, INACTIVE, PENDING_REMOVAL, NA }
    enum class Frequency { MONTHLY, DAILY }
    enum class Type { HD_PASS, MEX_CAN_PASS, GTP }
}
