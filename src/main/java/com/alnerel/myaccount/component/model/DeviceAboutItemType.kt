/*
 * Enum of seven device item kinds, from phone number to color.
 */
package com.alnerel.myaccount.component.model

enum class DeviceAboutItemType {
    PHONE_NUMBER,
    ACCOUNT_NUMBER,
    IMEI,
    ICCID,
    MODEL,
    STORAGE,
    COLOR
}
