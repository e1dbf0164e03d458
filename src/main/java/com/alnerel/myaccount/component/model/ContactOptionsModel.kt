/*
 * Extends the call-wait-time model with exactly three contact options and passes the first four
 * arguments unchanged to the parent constructor.
 */
package com.alnerel.myaccount.component.model

import app.option.Option

class ContactOptionsModel(
    callWaitTimeInMinutes: Option<Int>,
    hasFacebook: Boolean,
    hasTexting: Boolean,
    hasCalling: Boolean,
    val contactOptions: Triple<ContactOption, ContactOption, ContactOption>
) : CallWaitTimeModel(callWaitTimeInMinutes, hasFacebook, hasTexting, hasCalling)
