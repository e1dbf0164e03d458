/*
 * Seven fixed ordering choices: alphabetical, activation status, payments remaining, newest, or
 * data used.
 */
package com.alnerel.myaccount.component.model

@Suppress("EnumNaming")
enum class FilterOption {
    ALPHABETICALLY,
    ACTIVATION_STATUS,
    PAYMENTS_REMAINING_HIGH_TO_LOW,
    PAYMENTS_REMAINING_LOW_TO_HIGH,
    NEWEST,
    MOST_DATA_USED,
    LEAST_DATA_USED
}
