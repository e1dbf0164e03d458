/*
 * Enum of three contact channels: TEXT, PHONE and MESSENGER.
 */
package com.alnerel.myaccount.component.model

enum class ContactOption {
    TEXT,
    PHONE,
    MESSENGER
}
