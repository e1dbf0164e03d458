/*
 * Names the four tabs that the banner and maintenance specs are keyed by.
 */
package com.alnerel.myaccount.model

enum class TabTag {
    ACTIVITY,
    BILLING,
    DEVICES,
    SUPPORT
}
