/*
 * Eleven usage categories: domestic, international, roaming and Mexico/Canada calls or messages,
 * roaming data, and two travel passes.
 */
package com.alnerel.myaccount.component.model

enum class UsageFilter {
    DOMESTIC_CALLS,
    DOMESTIC_MESSAGES,
    INTERNATIONAL_CALLS,
    INTERNATIONAL_MESSAGES,
    ROAMING_CALLS,
    ROAMING_MESSAGES,
    ROAMING_DATA,
    MEX_CAN_CALLS,
    MEX_CAN_MESSAGES,
    GLOBAL_TRAVEL_PASS,
    CANMEX_TRAVEL_PASS;
}
