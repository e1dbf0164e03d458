/*
 * Enum of eight device detail item kinds, from payments to paired devices.
 */
package com.alnerel.myaccount.component.model

enum class DeviceDetailsItemType {
    PAYMENTS,
    DAMAGED_LOST_STOLEN,
    SUSPEND_CANCEL_LINE,
    XMPP,
    DEVICE_UPGRADE,
    LEVEL_MOVE,
    ESIM_DOWNLOAD_HELP,
    PAIRED_DEVICES
}
